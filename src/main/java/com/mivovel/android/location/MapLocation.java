/*
 * A mutable holder for latitude, longitude and a timestamp; nothing updates the timestamp when the
 * coordinates change, so the caller sets all three.
 */
package com.mivovel.android.location;

/**
 * 定位信息: coordinates and when they were stored.
 */
public class MapLocation {
	private double latitude;
	private double longitude;
	private long timestamp;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
