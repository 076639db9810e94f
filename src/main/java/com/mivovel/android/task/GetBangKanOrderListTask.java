/*
 * Carries the user id, access token and page number from the constructor to
 * HttpApi.getBangKanOrderList when getData runs, and returns its JsonPack. The context, dialog
 * flag, loading title and listener are passed to the DaNiuJunTuanTask constructor.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 获取 BangKan 订单列表.
 */
public class GetBangKanOrderListTask extends DaNiuJunTuanTask {
	private String userId, accessToken;
	private int page;
	
	public GetBangKanOrderListTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String userId, String accessToken, int page, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.userId = userId;
		this.accessToken = accessToken;
		this.page = page;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().getBangKanOrderList(userId, accessToken, page);
	}
}
