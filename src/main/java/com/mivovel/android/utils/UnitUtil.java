/*
 * Converts dp to pixels with the screen density of the global context.
 */
package com.mivovel.android.utils;

import com.mivovel.android.Settings;

/**
 * 单位转换
 */
public class UnitUtil {

	public static int dip2px(float dip) {
		float scale = Settings.GLOBAL_CONTEXT.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds: 3dp at density 1.5 is 4.5, giving 5 px.
		return (int) (dip * scale + 0.5f);
	}
}
