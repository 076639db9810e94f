package com.mivovel.android.utils;

import com.google.gson.Gson;

/**
 * JSON 工具类: keys are the field names of the classes.
 */
public class JsonUtils {
	private static final Gson GSON = new Gson();

	/**
	 * Returns null for empty or malformed input.
	 */
	public static <T> T fromJson(String json, Class<T> clazz) {
		try {
			return GSON.fromJson(json, clazz);
		} catch (Exception e) {
			LogUtils.logE(e);
			return null;
		}
	}

	public static String toJson(Object object) {
		return GSON.toJson(object);
	}
}
