/*
 * Runs one request per execute() call: an optional non-cancelable loading dialog is shown, a new
 * thread calls the subclass's getData(), a throw or null is turned into a default failure pack,
 * and finish() is posted to the main thread to dismiss the dialog and then call the listener.
 */
package com.mivovel.android.task.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.utils.LogUtils;
import com.mivovel.android.utils.ViewUtils;

/**
 * 异步任务: getData() runs on a worker thread; the pack is handed to the listener on the main
 * thread, code 100 to onTaskSuccess and anything else to onTaskFail. A loading dialog shows
 * meanwhile when asked for.
 */
public abstract class DaNiuJunTuanTask {
	private Context context;
	private boolean isShowLoadingDialog;
	private String loadingTitle;
	private OnTaskFinishedListener listener;
	private Dialog loadingDialog;

	public DaNiuJunTuanTask(Context context, boolean isShowLoadingDialog, String loadingTitle, OnTaskFinishedListener listener) {
		this.context = context;
		this.isShowLoadingDialog = isShowLoadingDialog;
		this.loadingTitle = loadingTitle;
		this.listener = listener;
	}

	/**
	 * 请求数据, on the worker thread.
	 */
	public abstract JsonPack getData();

	public void execute() {
		// A dialog needs a live Activity window, so a plain Context or a finishing activity gets
		// no dialog.
		if (isShowLoadingDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
			loadingDialog = new Dialog(context, R.style.Custom_Dialog);
			View view = ViewUtils.inflateView(context, R.layout.base_loading);
			((TextView) view.findViewById(R.id.base_loading_tvMsg)).setText(loadingTitle);
			loadingDialog.setContentView(view);
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		}
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				JsonPack pack;
				try {
					pack = getData();
				} catch (Exception e) {
					LogUtils.logE(e);
					pack = null;
				}
				// A throw or null gives new JsonPack(): code 0, so e.g. a timeout in getData ends
				// in onTaskFail with the default network message.
				final JsonPack result = pack == null ? new JsonPack() : pack;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						finish(result);
					}
				});
			}
		}).start();
	}

	private void finish(JsonPack pack) {
		// Dismissed before the listener runs, so the listener may open its own dialog or screen.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		if (listener == null) {
			return;
		}
		// Only exactly 100 counts as success; e.g. code 0 or 200 goes to onTaskFail.
		if (pack.getCode() == JsonPack.CODE_SUCCESS) {
			listener.onTaskSuccess(pack);
		} else {
			listener.onTaskFail(pack);
		}
	}
}
