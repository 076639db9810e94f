/*
 * DaNiuJunTuanTask subclass that stores a brand id and a car scope. In getData it returns the
 * JsonPack from HttpApi.carSeries for them. The context, dialog flag, loading title and listener
 * pass straight to the superclass.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
* 查询车系接口.
*/
public class CarSeriesTask extends DaNiuJunTuanTask {
	private String cityId;
	private String brandId;
	private String carScope; 
	
	public CarSeriesTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String brandId, String carScope, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.brandId = brandId;
		this.carScope = carScope;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().carSeries(brandId, carScope);
	}
}
