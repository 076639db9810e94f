package com.mivovel.android.task.frame;

import com.mivovel.android.dto.JsonPack;

/**
 * 任务完成回调, called on the main thread.
 */
public interface OnTaskFinishedListener {

	/** code 100. */
	void onTaskSuccess(JsonPack jsonPack);

	/** any other code, or no answer. */
	void onTaskFail(JsonPack jsonPack);
}
