/*
 * Submits the report for one order, with user id and access token, through HttpApi's
 * submitReportOrder on a worker thread.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 提交报告.
 */
public class SubmitReportOrderTask extends DaNiuJunTuanTask {
	private String userId;
	private String accessToken;
	private String orderId;
	
	/**
	 * Stores the values only; execute() starts the request.
	 */
	public SubmitReportOrderTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String userId, String accessToken, String orderId, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.userId = userId;
		this.accessToken = accessToken;
		this.orderId = orderId;
	}
	
	/**
	 * A code of exactly 100 in the returned pack reaches onTaskSuccess; any other code, a null or
	 * a throw reaches onTaskFail.
	 */
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().submitReportOrder(userId, accessToken, orderId);
	}
}
