/*
 * Handles BDLocation callbacks and accepts only GPS, offline or network fixes with usable
 * coordinates. Each accepted fix is stored through LocationUtils.toBaiduLoc, and then
 * stopLocationService is called.
 */
package com.mivovel.android.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 建立监听定位，
 */
public class MBDLocationListener implements BDLocationListener {

	@Override
	public void onReceiveLocation(BDLocation location) {
		//收到定位，判断是否正常.
		if (location != null) {
			if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeOffLineLocation || location.getLocType() == BDLocation.TypeNetWorkLocation) {
				// Double.MIN_VALUE here, and zero on the next check, are both treated as no
				// coordinate, so such fixes are dropped without being saved.
				if (location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE) {
					if (location.getLatitude() != 0 && location.getLongitude() != 0) {
						//如果定位到了，就保存一次.
						LocationUtils.toBaiduLoc(location);
						//当定位到了，就停止定位服务了.
						LocationUtils.stopLocationService();
					}
				}
			}
		}
	}
}
