/*
 * Requests a withdrawal of an int money amount to a wechatAccount under a real name, with user id
 * and access token, through HttpApi's postUserWalleteWithdrawDepositData on a worker thread.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 提现.
 */
public class WalleteWithdrawDepositSendTask extends DaNiuJunTuanTask {
	private String userId;
	private String accessToken;
	/**
	 * An int, passed on unchanged; no range or sign check happens here.
	 */
	private int money;
	private String wechatAccount;
	private String realName;
	
	public WalleteWithdrawDepositSendTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String userId, String accessToken, int money, String wechatAccount, String realName, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.userId = userId;
		this.accessToken = accessToken;
		this.money = money;
		this.wechatAccount = wechatAccount;
		this.realName = realName;
	}
	
	/**
	 * The values are those stored at construction, read on the worker thread.
	 */
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().postUserWalleteWithdrawDepositData(userId, accessToken, money, wechatAccount, realName);
	}
}
