/*
 * Sends a mobile number, new password and SMS code through HttpApi's modifyPasswd on the base
 * task's worker thread; no user id or token is involved.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 忘记密码(暨修改密码).
 */
public class ResetPwdTask extends DaNiuJunTuanTask {
	private String mobile;
	private String newPasswd;
	private String smsCode;
	
	public ResetPwdTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String mobile, String newPasswd, String smsCode, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.mobile = mobile;
		this.newPasswd = newPasswd;
		this.smsCode = smsCode;
	}
	
	/**
	 * Arguments keep the constructor's order: mobile, newPasswd, smsCode; a throw or null result
	 * becomes a failure pack in the base task.
	 */
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().modifyPasswd(mobile, newPasswd, smsCode);
	}
}
