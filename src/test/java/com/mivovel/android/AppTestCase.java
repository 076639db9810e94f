package com.mivovel.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.utils.MD5Utils;
import com.mivovel.stub.StubServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: the stub server runs on 127.0.0.1 for each test and api.url points at it;
 * the app starts as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	public static final String APPRAISER_MOBILE = "13800000001";
	public static final String USER_MOBILE = "13800000002";
	public static final String PASSWORD = "123456";

	protected StubServer stub;

	/**
	 * The device's media provider: an app targeting SDK 22 hands the camera a file Uri, which the
	 * system passes through the media scanner on the way out. This one keeps the file where it is.
	 */
	public static class MediaScanner extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void startStub() throws Exception {
		stub = StubServer.start("127.0.0.1", 0);
		System.setProperty("api.url", stub.baseUrl());
		new File("/sdcard/mivovel").mkdirs();
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		AppCommon.activityMap.clear();
		UserModel.getInstance().logout();
	}

	@After
	public void stopStub() {
		stub.stop();
	}

	/** Runs the main looper until the condition holds, as background tasks report on it. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		fail("timed out");
	}

	/** Logs the user in through the app's own call and stores the user as the login screen does. */
	public static void loginAs(String mobile) {
		JsonPack pack = HttpApi.getInstance().authentication(mobile, MD5Utils.MD5(PASSWORD));
		UserModel.getInstance().saveUserDto(pack.getData().toString());
	}
}
