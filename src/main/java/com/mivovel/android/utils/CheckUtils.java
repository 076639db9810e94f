package com.mivovel.android.utils;

/**
 * 校验工具类
 */
public class CheckUtils {

	/**
	 * null 或 "" 为空.
	 */
	public static boolean isEmpty(String string) {
		return string == null || string.length() == 0;
	}
}
