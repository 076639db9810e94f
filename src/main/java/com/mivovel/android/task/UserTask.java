/*
 * Loads the user's home data by id and access token through HttpApi's getUserHomeData on a worker
 * thread.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 用户首页信息.
 */
public class UserTask extends DaNiuJunTuanTask {
	private String userId;
	private String accessToken;
	
	public UserTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String userId, String accessToken, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.userId = userId;
		this.accessToken = accessToken;
	}
	
	/**
	 * The pack is returned as is; the base task checks its code and picks the listener method.
	 */
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().getUserHomeData(userId, accessToken);
	}
}
