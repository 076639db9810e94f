/*
 * Resets a forgotten password by phone number and SMS code. onCreate builds the screen, then fills
 * the phone field from the "bundle_key_user_id" extra if one was passed. The code button mirrors
 * the registration flow, requesting a code with GetSmsCodeTask and running a 60-second countdown
 * on its label. The reset button validates the four inputs with checkData, sends ResetPwdTask with
 * the MD5 of the new password, and finishes this screen on success.
 */
package com.mivovel.android.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.task.GetSmsCodeTask;
import com.mivovel.android.task.ResetPwdTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.MD5Utils;
import com.mivovel.android.utils.StringUtils;

public class ResetPasswordActivity extends BaseActivity {

	private EditText etPhoneNumber, etResetPasswd;

	private EditText etDoubleResetPasswd;

	private EditText etVerifyCode;

	private Button btVerifyPhone, btResetAction;

	private long millisInFuture = 60 * 1000;

	private CountDownTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		ctx = this;

		initComponent();

		// Extras are read after initComponent because etPhoneNumber is only assigned there;
		// reading them first would leave the field null.
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			etPhoneNumber.setText(bundle
					.getString("bundle_key_user_id"));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		// Cancelling stops pending ticks from touching the button once the screen is gone; the
		// timer stays null until a code request has succeeded.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();

	}

	/**
	 * 组件初始化
	 */
	void initComponent() {
		super.getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(
				getResources().getText(R.string.activity_user_reset_title));
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(R.color.text_color_white));
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		View contextView = inflater.inflate(
				R.layout.activity_user_reset_password, null);

		getMainLayout().addView(contextView,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		// Views are found through the activity rather than contextView, which works because
		// contextView was already added to the main layout above.
		etPhoneNumber = (EditText) findViewById(R.id.etPhoneNumber);
		etResetPasswd = (EditText) findViewById(R.id.etResetPasswd);
		etDoubleResetPasswd = (EditText) findViewById(R.id.etDoubleResetPasswd);
		etVerifyCode = (EditText) findViewById(R.id.etVerifyCode);

		btVerifyPhone = (Button) findViewById(R.id.btVerifyPhone);
		btResetAction = (Button) findViewById(R.id.btResetAction);

		btResetAction.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				// 数据验证
				String phoneNumber = etPhoneNumber.getText().toString();
				String password = etResetPasswd.getText().toString();
				String verifyCode = etVerifyCode.getText().toString();
				String doubleResetPasswd = etDoubleResetPasswd.getText()
						.toString();

				if (checkData(phoneNumber, password, verifyCode,
						doubleResetPasswd)) {

					// 后台数据交互
					// 修改密码
					ResetPwdTask resetPwdTask = new ResetPwdTask(ctx, true,
							"正在提交中...", phoneNumber, MD5Utils.MD5(password),
							verifyCode, new OnTaskFinishedListener() {

								@Override
								public void onTaskSuccess(JsonPack jsonPack) {

									DialogUtils.showToastShort(ctx,
											jsonPack.getMessage());
									// On success the screen just closes after showing the server
									// message; no other screen is opened.
									finish();
								}

								@Override
								public void onTaskFail(JsonPack jsonPack) {
									DialogUtils.showToastShort(ctx,
											jsonPack.getMessage());

								}
							});
					resetPwdTask.execute();
				}
			}

		});

		btVerifyPhone.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				String phoneNumber = etPhoneNumber.getText().toString();
				if (TextUtils.isEmpty(phoneNumber)) {
					DialogUtils.showToastShort(ResetPasswordActivity.this.ctx,
							"手机号不能为空");
				} else {

					// The fixed "2000" is what this screen sends with the code request, where
					// registration sends "1000".
					GetSmsCodeTask task = new GetSmsCodeTask(
							ResetPasswordActivity.this.ctx, true, "获取验证码中。。。",
							phoneNumber, "2000", new OnTaskFinishedListener() {
								@SuppressWarnings("deprecation")
								@Override
								public void onTaskSuccess(JsonPack jsonPack) {
									// Clicks stay blocked until the countdown's onFinish makes the
									// button clickable again.
									btVerifyPhone.setClickable(false);
									countDownTimer = new CountDownTimer(millisInFuture, 1000) {
										public void onTick(
												long millisUntilFinished) {
											// The label reads the field, which is lowered by 1000
											// on each tick, so it counts 60秒, 59秒 and so on; the
											// timer's length was fixed from the field when the
											// timer was built.
											btVerifyPhone
													.setText(StringUtils
															.objToStr(millisInFuture / 1000)
															+ "秒");
											millisInFuture = (millisInFuture / 1000 - 1) * 1000;
										}

										public void onFinish() {
											btVerifyPhone.setText("获取");
											btVerifyPhone.setClickable(true);
											// 重置倒计时，供下次获取验证码使用
											millisInFuture = 60 * 1000;
										}
									}.start();
									DialogUtils
											.showToastShort(
													ResetPasswordActivity.this.ctx,
													jsonPack.getMessage());

								}

								@Override
								public void onTaskFail(JsonPack jsonPack) {
									DialogUtils
											.showToastShort(
													ResetPasswordActivity.this.ctx,
													jsonPack.getMessage());
								}
							});
					task.execute();

				}
			}
		});
	}

	/**
	 * 数据验证
	 */
	private boolean checkData(String phoneNumber, String password,
			String verifyCode, String doubleResetPasswd) {

		// The first failing check shows its toast and leaves flag false, and later checks are not
		// reached.
		boolean flag = false;

		// 数据验证
		if (TextUtils.isEmpty(phoneNumber)) {
			DialogUtils.showToastShort(ctx, "手机号不能为空");
		} else if (TextUtils.isEmpty(password)) {
			DialogUtils.showToastShort(ctx, "密码不能为空");
		} else if (TextUtils.isEmpty(verifyCode)) {
			DialogUtils.showToastShort(ctx, "短信验证码不能为空");
		} else if (!TextUtils.equals(password, doubleResetPasswd)) {
			// There is no separate emptiness check for the confirmation: with a non-empty
			// password, an empty confirmation fails this equality test.
			DialogUtils.showToastShort(ctx, "两次输入密码不同");

		} else if (password.length() < 6) {
			// Only the password length is checked, since by this point the confirmation is known
			// to match it; "12345" typed twice is rejected here.
			DialogUtils.showToastShort(ctx, "密码和确认密码不得少于6位");
		} else if (verifyCode.length() != 4) {
			// Exactly four characters are accepted, so both "123" and "12345" fail.
			DialogUtils.showToastShort(ctx, "短信验证码不能少于4位");
		} else {
			flag = true;
		}

		return flag;
	}

}
