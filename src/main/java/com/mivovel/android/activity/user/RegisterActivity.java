/*
 * Registers a new account by phone number. The code button checks that the number is non-empty,
 * requests an SMS code with GetSmsCodeTask and, once that succeeds, disables itself for a
 * 60-second countdown shown on its label. The register button runs checkData over the four inputs
 * and, if they pass, sends RegisterTask with the MD5 of the password. On success the returned user
 * data is saved to shared preferences, an open LoginActivity is closed, UserActivity is opened
 * unless getFromPage() is 1, and this screen finishes.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.GetSmsCodeTask;
import com.mivovel.android.task.RegisterTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.MD5Utils;
import com.mivovel.android.utils.SharedPrefUtils;
import com.mivovel.android.utils.StringUtils;

public class RegisterActivity extends BaseActivity {

	private Button btRegAction;

	private Button btVerifyPhone;

	private EditText etVerifyCode;

	private EditText etRegNumber;

	private EditText etRegPwd;

	private EditText etRegRepwd;

	private Context ctx;

	/**
	 * Holds the countdown value in milliseconds. The tick handler lowers it by 1000 on each tick
	 * and onFinish puts it back to 60000, and the label reads this field rather than the timer's
	 * own value.
	 */
	private long millisInFuture = 60 * 1000;

	private CountDownTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		ctx = this;

		initComponent();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Cancelling the timer stops further ticks from writing to the button after the screen is
	 * destroyed.
	 */
	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();

	}

	/**
	 * 组件初始化操作
	 */
	void initComponent() {

		super.getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(
				getResources().getText(R.string.activity_user_reg_title));
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(R.color.text_color_white));
		super.getBottomLayout().setVisibility(View.GONE);

		// 主体是个后加载内容
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		View contextView = inflater.inflate(R.layout.activity_user_register,
				null);

		getMainLayout().addView(contextView,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		// endOf=======> 添加页面主体

		etRegNumber = (EditText) contextView.findViewById(R.id.edRegNumber); // 手机号
		etRegPwd = (EditText) contextView.findViewById(R.id.edRegPwd); // 密码
		etRegRepwd = (EditText) contextView.findViewById(R.id.edRegRepwd);// 再确认
		btRegAction = (Button) contextView.findViewById(R.id.btRegAction); // 注册
		etVerifyCode = (EditText) contextView.findViewById(R.id.etVerifyCode); // 短信验证码
		btVerifyPhone = (Button) contextView.findViewById(R.id.btVerifyPhone);// 获取短信验证码

		btVerifyPhone.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				String phoneNumber = etRegNumber.getText().toString();
				if (TextUtils.isEmpty(phoneNumber)) {
					DialogUtils.showToastShort(RegisterActivity.this.ctx,
							"手机号不能为空");
				} else {
					// The fixed "1000" is the value this screen sends with the code request;
					// ResetPasswordActivity sends "2000" instead.
					GetSmsCodeTask task = new GetSmsCodeTask(
							RegisterActivity.this.ctx, true, "获取验证码中。。。",
							phoneNumber, "1000", new OnTaskFinishedListener() {
								@SuppressWarnings("deprecation")
								@Override
								public void onTaskSuccess(JsonPack jsonPack) {
									// The button is made unclickable before the countdown starts,
									// so no second code request can begin until onFinish
									// re-enables it.
									btVerifyPhone.setClickable(false);
									// The timer's length is fixed from the field when the timer is
									// built; later changes to millisInFuture only change the
									// label.
									countDownTimer = new CountDownTimer(millisInFuture, 1000) {
										public void onTick(
												long millisUntilFinished) {
											// The label shows the field, not millisUntilFinished:
											// the first tick shows 60秒 and sets the field to
											// 59000, the next shows 59秒, and so on.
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
											.showToastShort(RegisterActivity.this.ctx,
													jsonPack.getMessage());

								}

								@Override
								public void onTaskFail(JsonPack jsonPack) {
									DialogUtils
											.showToastShort(RegisterActivity.this.ctx,
													jsonPack.getMessage());
								}
							});
					task.execute();

				}

			}
		});

		btRegAction.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				String phoneNumber = etRegNumber.getText().toString();
				String password = etRegPwd.getText().toString();
				String rePassword = etRegRepwd.getText().toString();
				String verifyCode = etVerifyCode.getText().toString();

				// 数据合理性判断
				if (checkData(phoneNumber, password, rePassword, verifyCode)) {

					// Only the MD5 result of the password is sent, never the typed text.
					RegisterTask regTask = new RegisterTask(
							RegisterActivity.this.ctx, true, "正在注册...",
							phoneNumber, MD5Utils.MD5(password), verifyCode,
							new OnTaskFinishedListener() {
								@Override
								public void onTaskSuccess(JsonPack jsonPack) {

									DialogUtils
											.showToastShort(RegisterActivity.this.ctx,
													jsonPack.getMessage());

									// The server's data payload is stored as text under
									// pref_user_info.
									SharedPrefUtils.putString(
											"pref_user_info",
											jsonPack.getData().toString());

									// 关闭已打开的登录页
									if (AppCommon.activityMap
											.get(LoginActivity.class.getName()) != null) {
										// The login screen, found by class name in
										// AppCommon.activityMap, is finished only when present, so
										// going back does not land on it.
										AppCommon.activityMap
												.get(LoginActivity.class
														.getName()).finish();
									}

									// 非主页进入时跳转到用户中心
									if (UserModel.getInstance().getFromPage() != 1) {
										ActivityUtils.jump(RegisterActivity.this.ctx,
												UserActivity.class);
									}

									RegisterActivity.this.finish();

								}

								@Override
								public void onTaskFail(JsonPack jsonPack) {
									DialogUtils
											.showToastShort(RegisterActivity.this.ctx,
													jsonPack.getMessage());
								}
							});

					regTask.execute();
				}
			}

		});

	}

	/**
	 * 输入框信息数据验证
	 */
	private boolean checkData(String phoneNumber, String password,
			String rePassword, String verifyCode) {
		// The checks run in order and stop at the first failure, which shows one toast; flag stays
		// false unless every check passes.
		boolean flag = false;

		// 数据验证
		if (TextUtils.isEmpty(phoneNumber)) {

			DialogUtils.showToastShort(ctx, "手机号不能为空");
		} else if (TextUtils.isEmpty(password)) {

			DialogUtils.showToastShort(ctx, "密码不能为空");
		} else if (TextUtils.isEmpty(rePassword)) {

			DialogUtils.showToastShort(ctx, "确认密码不能为空");
		} else if (!TextUtils.equals(password, rePassword)) {

			DialogUtils.showToastShort(ctx, "两次输入密码不一致");
		} else if (TextUtils.isEmpty(verifyCode)) {
			DialogUtils.showToastShort(ctx, "短信验证码不能为空");
		} else if (password.length() < 6 || rePassword.length() < 6) {
			// Length rules come after the emptiness and match checks, so a matching "abc12" passes
			// equality and is then rejected here for having five characters.
			DialogUtils.showToastShort(ctx, "密码和确认密码不得少于6位");
		} else if (verifyCode.length() != 4) {
			// The code must be exactly four characters, so "12345" is rejected as well as "123".
			DialogUtils.showToastShort(ctx, "短信验证码不能少于4位");
		} else {
			flag = true;
		}

		return flag;

	}
}
