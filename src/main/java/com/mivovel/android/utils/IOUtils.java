package com.mivovel.android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 文件工具类
 */
public class IOUtils {

	/**
	 * true only for an existing file (not a folder).
	 */
	public static boolean isFile(String path) {
		return !CheckUtils.isEmpty(path) && new File(path).isFile();
	}

	/**
	 * 读取 assets 下的文本文件 (UTF-8); null on error.
	 */
	public static String readStringFromAssets(Context context, String fileName) {
		try (InputStream in = context.getAssets().open(fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toString("UTF-8");
		} catch (Exception e) {
			LogUtils.logE(e);
			return null;
		}
	}

	/**
	 * 保存照片 as JPEG dir + name, creating the folder and overwriting the file.
	 */
	public static boolean savePhoto(Bitmap bitmap, String dir, String name) {
		if (bitmap == null) {
			return false;
		}
		File folder = new File(dir);
		if (!folder.exists() && !folder.mkdirs()) {
			return false;
		}
		try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (Exception e) {
			LogUtils.logE(e);
			return false;
		}
	}
}
