package com.mivovel.android.utils;

import com.google.gson.Gson;

/**
 * Bean 转 JSON.
 */
public class JsonHelper {

	/**
	 * The bean as a JSON tree (fields by name, lists as arrays, nulls left out); toString() gives
	 * the JSON text.
	 */
	public static Object toJSON(Object bean) {
		return new Gson().toJsonTree(bean);
	}
}
