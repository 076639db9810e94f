/*
 * Carries the user id, access token and page number from the constructor to
 * HttpApi.getMyBangKanOrderList when getData runs, and returns its JsonPack. The context, dialog
 * flag, loading title and listener are passed to the DaNiuJunTuanTask constructor.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 获取我的 BangKan 订单列表.
 */
public class GetMyBangKanOrderListTask extends DaNiuJunTuanTask {
	private String userId, accessToken;
	private int page;
	
	public GetMyBangKanOrderListTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String userId, String accessToken, int page, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.userId = userId;
		this.accessToken = accessToken;
		this.page = page;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().getMyBangKanOrderList(userId, accessToken, page);
	}
}
