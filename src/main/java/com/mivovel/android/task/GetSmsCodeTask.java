/*
 * Stores a mobile number and a type string, and in getData passes both to HttpApi.getSMSCode,
 * returning its JsonPack. The remaining constructor arguments go to DaNiuJunTuanTask unchanged.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 发送短信验证码接口.
 */
public class GetSmsCodeTask extends DaNiuJunTuanTask {
	private String mobile, type;
	
	public GetSmsCodeTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String mobile, String type, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.mobile = mobile;
		this.type = type;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().getSMSCode(mobile, type);
	}
}
