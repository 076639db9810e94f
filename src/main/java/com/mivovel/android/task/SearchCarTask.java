/*
 * Runs a car-series search by keyword and scope through HttpApi's searchCar on the base task's
 * worker thread.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 搜索车系.
 */
public class SearchCarTask extends DaNiuJunTuanTask {
	private String keyword;
	private String scope;
	
	public SearchCarTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String keyword, String scope, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.keyword = keyword;
		this.scope = scope;
	}
	
	/**
	 * Any exception or null result from searchCar reaches the listener as onTaskFail with a code-0
	 * pack.
	 */
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().searchCar(keyword, scope);
	}
}
