/*
 * Sends an appointment time for one order, with the user's id and access token, through HttpApi's
 * setAppointmentOrder on a worker thread.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 确认预约看车时间.
 */
public class SetAppointmentOrderTask extends DaNiuJunTuanTask {
	private String userId;
	private String accessToken;
	private String orderId;
	private String appointTime;
	
	/**
	 * Only stores the four values; nothing is sent until execute() is called.
	 */
	public SetAppointmentOrderTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String userId, String accessToken, String orderId, String appointTime, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.userId = userId;
		this.accessToken = accessToken;
		this.orderId = orderId;
		this.appointTime = appointTime;
	}
	
	/**
	 * appointTime goes on as the String it was given; its format is not checked here.
	 */
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().setAppointmentOrder(userId, accessToken, orderId, appointTime);
	}
}
