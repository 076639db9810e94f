/*
 * Shows a feedback form under the base activity's title bar and turns the title bar's option
 * button into a submit button. A click checks the content length and the WeChat field against reg,
 * then asks for confirmation. Only the second dialog listener builds SendAppFeedbackTask from the
 * three fields. A successful send toasts and closes the screen; a failed one toasts the server
 * message and leaves the form open for another try.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.task.SendAppFeedbackTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.DialogUtils;

public class FeedBackActivity extends BaseActivity {

	EditText edtWeChatNum;
	EditText edtMobilePhone;
	private EditText etContent;
	/**
	 * Worked example: "a12345" passes, being a letter followed by five allowed characters, while
	 * "1abcde" fails on its first character and a 21-character value fails on length.
	 */
	private String reg = "^[a-zA-Z][a-zA-Z0-9_]{5,19}$"; // 字母开头，可含数字、大小写字母、下划线，6-20位

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTvTitle().setText("反馈");
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.app_user_feedback, null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		edtMobilePhone = (EditText) contextView.findViewById(R.id.edtMobilePhone);
		edtWeChatNum = (EditText) contextView.findViewById(R.id.edtWeChatNum);

		getBtnOption().setVisibility(View.VISIBLE);
		getBtnOption().setText("提交");
		getBtnOption().setTextColor(getResources().getColor(R.color.text_color_white));
		getBtnOption().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// etContent is read at click time; it is assigned at the end of onCreate, so any
				// click after creation finds it set.
				String noteContent = etContent.getText().toString();
				// A note of "abcd" is rejected with a toast, and "abcde" is the shortest note
				// accepted.
				if (TextUtils.isEmpty(noteContent) || noteContent.length() < 5) {
					DialogUtils.showToastLong(ctx, "内容不能为空且不得少于5个字符");
				} else if (!edtWeChatNum.getText().toString().matches(reg)) {
					DialogUtils.showToastLong(ctx, "" + getResources().getText(R.string.title_fail_hint));
				} else {
					DialogUtils.showIOSConfirm(ctx, "确认提交？", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							SendAppFeedbackTask task = new SendAppFeedbackTask(ctx, true, "正在提交中...", edtWeChatNum.getText().toString(), etContent.getText()
									.toString(), "".equals(edtMobilePhone.getText().toString()) ? null : edtMobilePhone.getText().toString(), new OnTaskFinishedListener() {
								@Override
								public void onTaskSuccess(JsonPack jsonPack) {
									DialogUtils.showToastShort(ctx, "提交成功");
									finish();
								}

								@Override
								public void onTaskFail(JsonPack jsonPack) {
									DialogUtils.showToastShort(ctx, jsonPack.getMessage());
								}
							});
							task.execute();
							dialog.dismiss();
						}
					});
				}

			}
		});

		this.etContent = (EditText) this.findViewById(R.id.etContent);
	}

}
