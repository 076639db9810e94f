/*
 * Stores a mobile number, password and captcha, and in getData passes them to HttpApi.userRegister
 * in that order, returning its JsonPack. The context, dialog flag, title and listener go to
 * DaNiuJunTuanTask.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 注册接口.
 */
public class RegisterTask extends DaNiuJunTuanTask {
	private String mobile, password, captcha;
	
	public RegisterTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String mobile, String password, String captcha, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.mobile = mobile;
		this.password = password;
		this.captcha = captcha;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().userRegister(mobile, password, captcha);
	}
}
