/*
 * Stores the phoneNumber and passwd arguments as mobile and password, and in getData passes them
 * to HttpApi.authentication, returning its JsonPack. The remaining arguments go to
 * DaNiuJunTuanTask.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 登录接口.
 */
public class LoginTask extends DaNiuJunTuanTask {
	private String mobile, password;
	
	public LoginTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String phoneNumber, String passwd, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		mobile = phoneNumber;
		password = passwd;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().authentication(mobile, password);
	}
}
