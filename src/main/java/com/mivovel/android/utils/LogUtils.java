/*
 * Writes error logs under a fixed or given tag; String.valueOf turns a null message, including a
 * missing exception message, into the text "null".
 */
package com.mivovel.android.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {
	private static final String TAG = "mivovel";

	public static void logE(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void logE(Throwable throwable) {
		Log.e(TAG, String.valueOf(throwable.getLocalizedMessage()), throwable);
	}

	public static void logE(String tag, Throwable throwable) {
		Log.e(tag, String.valueOf(throwable.getLocalizedMessage()), throwable);
	}

	public static void logE(String tag, String msg, Throwable throwable) {
		Log.e(tag, String.valueOf(msg), throwable);
	}
}
