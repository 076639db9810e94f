package com.mivovel.android;

import android.app.Activity;

import com.mivovel.android.persistence.DBHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局共用数据.
 */
public class AppCommon {

	/** 本地数据库, created by MivovelApplication. */
	public static DBHelper dbHelper;

	/** 打开的页面, keyed by getClass().getName(). */
	public static Map<String, Activity> activityMap = new HashMap<String, Activity>();

	/** SideBar 的字母. */
	public static final char[] INDEXER_CHARS = { '#', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
			'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };

	/** 亮点配置, in the order of CheckCarDto's fields. */
	public static final String[] CAR_HIGH_SETTINGS = { "多功能方向盘", "定速巡航", "氙气大灯", "GPS导航", "倒车影像", "一键启动",
			"电动天窗", "自动空调", "真皮座椅", "座椅加热", "电动座椅" };

	/** 上传头像. */
	public static final String[] UPLOAD_IMAGE_ITEMS = { "从相册选择", "拍照" };

	/** 使用性质. */
	public static final String[] CAR_USER_TYPE = { "非营运", "营运", "营转非", "租赁" };

	/** 变速箱类型. */
	public static final String[] CAR_GEARBOX_TYPE = { "手动", "自动", "手自一体", "无级变速", "双离合" };

	/** 钥匙数量. */
	public static final String[] CAR_KEY_NUM = { "1把", "2把", "3把及以上" };

	/** 过户次数. */
	public static final String[] CAR_TRANSFERRING_NUM = { "0次", "1次", "2次", "3次及以上" };
}
