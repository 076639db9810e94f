/*
 * Sends feedback text with a wechatAccount and mobile through HttpApi's sendAppFeedback, off the
 * main thread, without a user id or token.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 反馈信息.
 */
public class SendAppFeedbackTask extends DaNiuJunTuanTask {
	private String wechatAccount;
	private String content;
	private String mobile;
	
	public SendAppFeedbackTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String wechatAccount, String content, String mobile, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.wechatAccount = wechatAccount;
		this.content = content;
		this.mobile = mobile;
	}
	
	/**
	 * Arguments keep the constructor's order; a throw or null here ends in onTaskFail with code 0.
	 */
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().sendAppFeedback(wechatAccount, content, mobile);
	}
}
