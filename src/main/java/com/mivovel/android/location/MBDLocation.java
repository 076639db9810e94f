/*
 * Holds a BDLocation and copies its coordinates into the inherited MapLocation fields.
 */
package com.mivovel.android.location;

import com.baidu.location.BDLocation;

/**
 * 百度地图
 */
public class MBDLocation extends MapLocation {
	
	private BDLocation bdLocation;

	public BDLocation getBdLocation() {
		return bdLocation;
	}

	public void setBdLocation(BDLocation bdLocation) {
		this.bdLocation = bdLocation;
		// A null location is still stored, but the previous coordinates and timestamp are kept.
		if (bdLocation != null) {
			super.setLatitude(bdLocation.getLatitude());
			super.setLongitude(bdLocation.getLongitude());
			super.setTimestamp(System.currentTimeMillis());
		}
	}
}
