/*
 * Uploads the images an ImageDto describes, with user id and access token, through HttpApi's
 * uploadImage on a worker thread.
 */
package com.mivovel.android.task;

import android.content.Context;

import com.mivovel.android.dto.ImageDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.task.frame.DaNiuJunTuanTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;

/**
 * 上传图片.
 */
public class UploadImageTask extends DaNiuJunTuanTask {
	private String userId;
	private String accessToken;
	private ImageDto imageDto;
	
	/**
	 * The ImageDto is held by reference, so changes made to it before the worker thread reads it
	 * are what gets sent.
	 */
	public UploadImageTask(Context context, boolean isShowLoadingDialog, String loadingTitle, String userId, String accessToken, ImageDto imageDto, OnTaskFinishedListener task) {
		super(context, isShowLoadingDialog, loadingTitle, task);
		this.userId = userId;
		this.accessToken = accessToken;
		this.imageDto = imageDto;
	}
	
	@Override
	public JsonPack getData() {
		return HttpApi.getInstance().uploadImage(userId, accessToken, imageDto);
	}
}
