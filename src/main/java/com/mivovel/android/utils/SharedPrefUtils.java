/*
 * Reads and writes booleans and strings in one private preference file fetched from
 * Settings.GLOBAL_CONTEXT, which must already hold a context before any call.
 */
package com.mivovel.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivovel.android.Settings;

/**
 * SharedPreferences 工具类, over one preference file of the app.
 */
public class SharedPrefUtils {
	private static final String PREF_NAME = "mivovel_pref";

	private static SharedPreferences getPref() {
		return Settings.GLOBAL_CONTEXT.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return getPref().getBoolean(key, defValue);
	}

	public static void putBoolean(String key, boolean value) {
		// commit writes to disk on the calling thread before returning; its success result is
		// dropped.
		getPref().edit().putBoolean(key, value).commit();
	}

	public static String getString(String key, String defValue) {
		return getPref().getString(key, defValue);
	}

	public static void putString(String key, String value) {
		getPref().edit().putString(key, value).commit();
	}

	public static void remove(String key) {
		getPref().edit().remove(key).commit();
	}
}
