/*
 * Lets a logged-in user change the mobile number on the account in two steps: request an SMS code
 * for a new number, then submit the number with that code. The verify button runs GetSmsCodeTask
 * and, on success, locks itself behind a 60-second countdown whose label is driven by
 * millisInFuture. The reset button validates through checkData and runs UserModifyMobileTask. Both
 * paths compare against oldPhoneNumber, read from UserModel, to reject an unchanged number.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.GetSmsCodeTask;
import com.mivovel.android.task.UserModifyMobileTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.StringUtils;

public class ModifyPhoneActivity extends BaseActivity {

	private EditText etPhoneNumber;
	private EditText etVerifyCode;
	private Button btVerifyPhone;
	private Button btResetAction;
	private String oldPhoneNumber;
	/**
	 * Counter shared by the countdown's label and its reset: it starts at 60000 and is put back to
	 * 60000 in onFinish.
	 */
	private long millisInFuture = 60000;
	private CountDownTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = ModifyPhoneActivity.this;
		initComponent();
		// oldPhoneNumber is filled after initComponent, which works because it is only read later,
		// from the click handlers and checkData.
		this.oldPhoneNumber = UserModel.getInstance().getUserDto().getMobile();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops a running countdown from updating btVerifyPhone after the activity
		// is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	void initComponent() {
		super.getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText("修改手机号码");
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));

		LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_user_modify_phone, null);
		super.getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		etPhoneNumber = (EditText) findViewById(R.id.etPhoneNumber);
		etVerifyCode = (EditText) findViewById(R.id.etVerifyCode);
		btVerifyPhone = (Button) findViewById(R.id.btVerifyPhone);
		btResetAction = (Button) findViewById(R.id.btResetAction);

		btResetAction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phoneNumber = etPhoneNumber.getText().toString();
				String verifyCode = etVerifyCode.getText().toString();
				if (checkData(phoneNumber, verifyCode)) {
					UserModifyMobileTask task = new UserModifyMobileTask(ctx, true, "正在提交中...", phoneNumber, verifyCode, new OnTaskFinishedListener() {
						@Override
						public void onTaskSuccess(JsonPack jsonPack) {
							// Success only toasts the server message; the screen stays open and
							// oldPhoneNumber keeps its old value.
							DialogUtils.showToastShort(ctx, jsonPack.getMessage());
						}

						@Override
						public void onTaskFail(JsonPack jsonPack) {
							DialogUtils.showToastShort(ctx, jsonPack.getMessage());
						}
					});
					task.execute();

				}
			}
		});
		btVerifyPhone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String phoneNumber = etPhoneNumber.getText().toString();
				if (TextUtils.isEmpty(phoneNumber)) {
					DialogUtils.showToastShort(ctx, "手机号不能为空");
				} else if (TextUtils.equals(oldPhoneNumber, phoneNumber)) {
					DialogUtils.showToastShort(ctx, "手机号没有发生变化");
				} else {

					GetSmsCodeTask task = new GetSmsCodeTask(ctx, true, "获取验证码中。。。", phoneNumber, "3000", new OnTaskFinishedListener() {
						@Override
						public void onTaskSuccess(JsonPack jsonPack) {
							// The button stays unclickable until onFinish, so a second code cannot
							// be requested during the countdown.
							btVerifyPhone.setClickable(false);
							countDownTimer = new CountDownTimer(millisInFuture, 1000) {
								@Override
								public void onTick(long millisUntilFinished) {
									btVerifyPhone.setText(StringUtils.objToStr((millisInFuture / 1000)) + "秒");
									// Trace: the first tick shows "60秒" and leaves 59000, the next
									// shows "59秒", and so on. The timer itself was built with the
									// 60000 value, so this field only feeds the label.
									millisInFuture = ((millisInFuture / 1000) - 1) * 1000;
								}

								@Override
								public void onFinish() {
									btVerifyPhone.setText("获取");
									btVerifyPhone.setClickable(true);
									// restore the full countdown for the next request
									millisInFuture = 60000;
								}
							}.start();
							DialogUtils.showToastShort(ctx, jsonPack.getMessage());
						}

						@Override
						public void onTaskFail(JsonPack jsonPack) {
							DialogUtils.showToastShort(ctx, jsonPack.getMessage());
						}
					});
					task.execute();
				}
			}
		});
	}

	private boolean checkData(String phoneNumber, String verifyCode) {
		boolean ret = false;
		if (TextUtils.isEmpty(phoneNumber)) {
			DialogUtils.showToastShort(ctx, "手机号不能为空");
		} else if (TextUtils.equals(oldPhoneNumber, phoneNumber)) {
			DialogUtils.showToastShort(ctx, "手机号没有发生变化");
		} else if (TextUtils.isEmpty(verifyCode)) {
			DialogUtils.showToastShort(ctx, "短信验证码不能为空");
		} else if (verifyCode.length() != 4) {
			DialogUtils.showToastShort(ctx, "短信验证码不能少于4位");
		} else {
			ret = true;
		}
		return ret;
	}

}
