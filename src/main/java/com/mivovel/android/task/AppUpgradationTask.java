/*
 * DaNiuJunTuanTask subclass whose getData passes the version given at construction to
 * HttpApi.upgradation and returns the resulting JsonPack. The context, loading-dialog flag, title
 * and listener go to the superclass unchanged.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * App 版本更新接口.
 */
public class AppUpgradationTask extends DaNiuJunTuanTask {
	private String currentVersion;

	public AppUpgradationTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String version, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.currentVersion = version;
	}

	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().upgradation(currentVersion);
	}
}
