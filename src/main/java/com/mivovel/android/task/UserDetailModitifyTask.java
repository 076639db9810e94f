/*
 * Sends profile changes, head photo URL, nickname, wechatAccount and city code, with user id and
 * access token, through HttpApi's postUserDetails on a worker thread.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 修改个人资料.
 */
public class UserDetailModitifyTask extends DaNiuJunTuanTask {
	private String userId;
	private String accessToken;
	private String headPhotoUrl;
	private String nickName;
	private String wechatAccount;
	private String cityCode;
	
	/**
	 * The constructor takes the six values in the same order postUserDetails does, so the
	 * positional String arguments must not be swapped.
	 */
	public UserDetailModitifyTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String userId, String accessToken, String headPhotoUrl, String nickName, String wechatAccount, String cityCode, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.userId = userId;
		this.accessToken = accessToken;
		this.headPhotoUrl = headPhotoUrl;
		this.nickName = nickName;
		this.wechatAccount = wechatAccount;
		this.cityCode = cityCode;
	}
	
	/**
	 * cityCode is a String here, while UserDto holds the city as an int id.
	 */
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().postUserDetails(userId, accessToken, headPhotoUrl, nickName, wechatAccount, cityCode);
	}
}
