/*
 * Holds check-car data that the caller has already turned into a JSON string. In getData it passes
 * that string to HttpApi.uploadCheckCarInfo and returns the JsonPack. The context, dialog flag,
 * title and listener go to DaNiuJunTuanTask.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 创建或更新查询信息.
 */
public class CreateOrUpdateCheckCarInfoTask extends DaNiuJunTuanTask {
	private String strCheckCarDtoJson;
	
	public CreateOrUpdateCheckCarInfoTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String strCheckCarDtoJson, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.strCheckCarDtoJson = strCheckCarDtoJson;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().uploadCheckCarInfo(strCheckCarDtoJson);
	}
}
