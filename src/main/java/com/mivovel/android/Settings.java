package com.mivovel.android;

import android.content.Context;

import com.mivovel.android.location.MBDLocation;

/**
 * 全局设置.
 */
public class Settings {

	/** Application context, set by MivovelApplication. */
	public static Context GLOBAL_CONTEXT;

	/** 是否显示新功能介绍. */
	public static final String IS_SHOW_NEW_FEATURE = "is_show_new_feature";

	/** 最近一次定位. */
	public static MBDLocation bdLocation;
}
