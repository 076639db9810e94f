/*
 * Carries the user id, access token and order id from the constructor to HttpApi.grabOrder when
 * getData runs, and returns its JsonPack. The context, dialog flag, title and listener are passed
 * to the DaNiuJunTuanTask constructor.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 抢单任务.
 */
public class GrabOrderTask extends DaNiuJunTuanTask {
	private String userId, accessToken, orderId;
	
	public GrabOrderTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String userId, String accessToken, String orderId, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.userId = userId;
		this.accessToken = accessToken;
		this.orderId = orderId;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().grabOrder(userId, accessToken, orderId);
	}
}
