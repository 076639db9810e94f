/*
 * Small app helpers: a dashless random id, the installed version name, and a direct phone call.
 */
package com.mivovel.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.UUID;

/**
 * App 工具类
 */
public class AppUtils {

	/**
	 * A random UUID has 36 characters with four hyphens, so the result is 32 hex characters.
	 */
	public static String generateUuid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 当前版本名称, "" if unknown.
	 */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			LogUtils.logE(e);
			return "";
		}
	}

	/**
	 * 拨打电话.
	 */
	public static void makeCall(Context context, String phone) {
		// Dials at once without a dialer screen; the platform requires the CALL_PHONE permission
		// for this.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
