/*
 * Sends a new mobile number and its SMS code through HttpApi's modifyMobile on a worker thread,
 * without a user id or token.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 修改手机号.
 */
public class UserModifyMobileTask extends DaNiuJunTuanTask {
	private String mobile;
	private String smsCode;
	
	public UserModifyMobileTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String mobile, String smsCode, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.mobile = mobile;
		this.smsCode = smsCode;
	}
	
	/**
	 * A throw or null result from modifyMobile becomes a code-0 failure pack.
	 */
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().modifyMobile(mobile, smsCode);
	}
}
