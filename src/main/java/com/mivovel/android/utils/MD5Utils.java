/*
 * Hashes a string to lower-case hex MD5; any failure, including a null input, comes out as an
 * IllegalStateException.
 */
package com.mivovel.android.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 工具类
 */
public class MD5Utils {

	/**
	 * 32 位小写 MD5 of the UTF-8 bytes.
	 */
	public static String MD5(String string) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff keeps each byte positive: byte -1 becomes "ff", and byte 10
				// becomes "0a".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
