/*
 * Passes the latitude and longitude strings given at construction to HttpApi.cityLBS in getData
 * and returns its JsonPack. The other arguments are handed to the DaNiuJunTuanTask constructor.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

public class CityLBSTask extends DaNiuJunTuanTask {
	private String lat, lng;
	
	public CityLBSTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String lat, String lng, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.lat = lat;
		this.lng = lng;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().cityLBS(lat, lng);
	}
}
