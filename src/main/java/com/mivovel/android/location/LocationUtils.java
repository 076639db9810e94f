/*
 * Static helpers that start and stop the BaiduLocationManager singleton, and copy each received
 * BDLocation into the shared Settings.bdLocation holder, creating that holder on first use.
 */
package com.mivovel.android.location;

import com.baidu.location.BDLocation;
import com.mivovel.android.Settings;

public final class LocationUtils {

	/**
	 * 启动定位服务
	 */
	public static void startupLocationService() {
		// 初始化百度地图定位管理类.
		BaiduLocationManager.getIntance().start();
	}

	/**
	 * 停止定位服务
	 */
	public static void stopLocationService() {
		BaiduLocationManager.getIntance().stop();
	}
	
	public static void toBaiduLoc(BDLocation bdLocation) {
		if (Settings.bdLocation == null) {
			Settings.bdLocation = new MBDLocation();
		}
		Settings.bdLocation.setBdLocation(bdLocation);
	}
}
