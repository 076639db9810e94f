/*
 * DaNiuJunTuanTask subclass that stores a series id and a car scope. In getData it returns the
 * JsonPack from HttpApi.carModel for them. The context, dialog flag, loading title and listener
 * pass straight to the superclass.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
* 查询车型接口.
*/
public class CarModelTask extends DaNiuJunTuanTask {
	private String cityId;
	private String seriesId;
	private String carScope;
	
	public CarModelTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String seriesId, String carScope, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.seriesId = seriesId;
		this.carScope = carScope;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().carModel(seriesId, carScope);
	}
}
