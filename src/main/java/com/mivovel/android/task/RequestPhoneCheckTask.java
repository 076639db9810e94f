/*
 * Stores six strings for HttpApi.requestPhoneCheckSmsData: user id, access token, a mobile number
 * with its captcha, and an origin mobile with its own captcha. getData forwards all six and
 * returns the JsonPack. The context, dialog flag, title and listener go to DaNiuJunTuanTask.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 安卓端创建验证码请求短信校验单.
 */
public class RequestPhoneCheckTask extends DaNiuJunTuanTask {
	private String userId, accessToken, mobile, captcha, originMobile, originMobileCaptcha;
	
	public RequestPhoneCheckTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String userId, String accessToken, String mobile, String captcha,
								 String originMobile, String originMobileCaptcha, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.userId = userId;
		this.accessToken = accessToken;
		this.mobile = mobile;
		this.captcha = captcha;
		this.originMobileCaptcha = originMobileCaptcha;
		this.originMobile = originMobile;
	}

	@Override
	public JsonPack getData() {
		// The order is mobile and captcha, then originMobile and originMobileCaptcha. Since all
		// six are strings, the compiler cannot catch a swapped pair.
		return HttpApi.getInstance().requestPhoneCheckSmsData(userId, accessToken, mobile, captcha, originMobile, originMobileCaptcha);
	}
}
