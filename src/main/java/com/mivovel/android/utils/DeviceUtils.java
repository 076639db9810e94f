/*
 * Reports whether external storage is mounted for reading and writing, by comparing its state to
 * MEDIA_MOUNTED.
 */
package com.mivovel.android.utils;

import android.os.Environment;

/**
 * 设备工具类
 */
public class DeviceUtils {

	/**
	 * SD 卡是否可用.
	 */
	public static boolean isSDCardMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
