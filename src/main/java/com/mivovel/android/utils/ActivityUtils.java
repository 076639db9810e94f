package com.mivovel.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivovel.android.AppCommon;

import java.util.ArrayList;

/**
 * 页面跳转工具类
 */
public class ActivityUtils {

	public static void jump(Context context, Class<?> cls) {
		jump(context, cls, null);
	}

	/**
	 * The target always gets a Bundle as its extras: an empty one when none is given.
	 */
	public static void jump(Context context, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		intent.putExtras(bundle == null ? new Bundle() : bundle);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * @param isAnim 是否使用切换动画
	 */
	public static void jump(Context context, Class<?> cls, boolean isAnim) {
		jump(context, cls);
		if (isAnim && context instanceof Activity) {
			((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
	}

	/**
	 * 退出应用: closes every open screen and the given one, then ends the process.
	 */
	public static void exitApp(Activity activity) {
		for (Activity opened : new ArrayList<Activity>(AppCommon.activityMap.values())) {
			opened.finish();
		}
		AppCommon.activityMap.clear();
		activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
