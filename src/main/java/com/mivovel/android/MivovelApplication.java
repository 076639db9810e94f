/*
 * Sets up process-wide state at start: the global context, the shared DBHelper in AppCommon,
 * one-time seed data and the image loader.
 */
package com.mivovel.android;

import android.app.Application;

import com.mivovel.android.persistence.DBHelper;
import com.mivovel.android.utils.SharedPrefUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用启动: global context, the local database (seeded on the first start only) and the image
 * loader.
 */
public class MivovelApplication extends Application {

	private static final String DB_NAME = "mivovel.db";
	private static final int DB_VERSION = 1;
	private static final String PREF_DB_SEEDED = "pref_db_seeded";

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, because BaiduLocationManager's constructor builds its LocationClient from
		// this context.
		Settings.GLOBAL_CONTEXT = getApplicationContext();

		AppCommon.dbHelper = new DBHelper(this, DB_NAME, null, DB_VERSION);
		// The flag is written only after initData returns, so a throw during seeding leaves it
		// false and seeding runs again on the next start.
		if (!SharedPrefUtils.getBoolean(PREF_DB_SEEDED, false)) {
			AppCommon.dbHelper.initData();
			SharedPrefUtils.putBoolean(PREF_DB_SEEDED, true);
		}

		// Empty URIs and failed loads both show the gray background color.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.showImageForEmptyUri(R.color.background_color_gray).showImageOnFail(R.color.background_color_gray).build();
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(options).build());
	}
}
