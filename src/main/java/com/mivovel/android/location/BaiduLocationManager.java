package com.mivovel.android.location;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.mivovel.android.Settings;

/**
 * 百度地图定位管理类: one LocationClient on the app context, with at most one listener of the
 * app registered at a time.
 */
public class BaiduLocationManager {
	private static BaiduLocationManager instance;

	private LocationClient locationClient;
	private BDLocationListener listener;

	private BaiduLocationManager() {
		locationClient = new LocationClient(Settings.GLOBAL_CONTEXT);
	}

	public static synchronized BaiduLocationManager getIntance() {
		if (instance == null) {
			instance = new BaiduLocationManager();
		}
		return instance;
	}

	/**
	 * Replaces the listener set before, if any.
	 */
	public void setMBDLocationListener(BDLocationListener listener) {
		if (this.listener != null) {
			locationClient.unRegisterLocationListener(this.listener);
		}
		this.listener = listener;
		locationClient.registerLocationListener(listener);
	}

	public void start() {
		locationClient.start();
	}

	public void stop() {
		locationClient.stop();
	}
}
