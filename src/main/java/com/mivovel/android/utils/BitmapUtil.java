package com.mivovel.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;

/**
 * 图片工具类
 */
public class BitmapUtil {

	/**
	 * Scales the picture at src so that its longer side is at most maxSize and writes it to dest as
	 * JPEG; a smaller picture is written unscaled.
	 */
	public static void compressBitmap(String src, String dest, float maxSize) {
		Bitmap bitmap = BitmapFactory.decodeFile(src);
		if (bitmap == null) {
			return;
		}
		float scale = maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
		if (scale < 1) {
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
					Math.round(bitmap.getHeight() * scale), true);
		}
		try (FileOutputStream out = new FileOutputStream(dest)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (Exception e) {
			LogUtils.logE(e);
		}
	}
}
