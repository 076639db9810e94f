/*
 * Changes the account's phone number. The user enters a new number and requests an SMS code of
 * type "3000", which starts a 60-second countdown on the send button. They then submit the code
 * with their current password and the old number taken from the incoming extras. On a success
 * code, the same extras bundle is sent back to MyDetailsActivity with "mobile" replaced; the back
 * button returns it unchanged.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.GetSmsCodeTask;
import com.mivovel.android.task.RequestPhoneCheckTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.StringUtils;

import org.json.JSONObject;

/**
 * 我的手机号
 */
public class MyPhoneNumActivity extends BaseActivity {
private EditText edtVerification,edtNums,edtOriginMobilePwd;
/**
 * Countdown length in milliseconds, lowered by one second on each tick and reset to 60000 when the
 * timer finishes.
 */
private long millisInFuture = 60000;
private boolean isResult = false;
/**
 * First holds the server's captcha from sendSMS; it is overwritten with the typed code each time
 * Finish is pressed.
 */
private String verifyCode = "";
private int num = 0;
private String mobile;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	initComponent();
}
	void initComponent() {
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(getResources().getText(R.string.activity_my_phone_num));
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		getBottomLayout().setVisibility(View.GONE);
		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The received extras are passed back so the details screen keeps every value it
				// had.
				ActivityUtils.jump(ctx, MyDetailsActivity.class,getIntent().getExtras());
				finish();
			}
		});
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_my_phone_num, null);
		getMainLayout().addView(contextView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		
		final Button btnSendVerification = (Button) contextView.findViewById(R.id.btnSendVerification);
		Button btnFinish = (Button) contextView.findViewById(R.id.btnFinish);
		edtVerification = (EditText) contextView.findViewById(R.id.edtVerification);
		edtOriginMobilePwd = (EditText) contextView.findViewById(R.id.edtOriginMobilePwd);
		edtNums = (EditText) contextView.findViewById(R.id.edtNums);
		btnSendVerification.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if ("".equals(edtNums.getText().toString())) {
					DialogUtils.showToastShort(ctx, "手机号不能为空");
				} else if (edtNums.getText().toString().length() != 11) {
					DialogUtils.showToastShort(ctx, "请输入11位手机号");
				} else {
					mobile = edtNums.getText().toString();
					// Type "3000" is also what enables the countdown inside sendSMS.
					sendSMS(btnSendVerification,edtNums.getText().toString(), "3000");
				}
			}
		});
		
		btnFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				verifyCode = edtVerification.getText().toString();
				// Checks run in order: number present, password at least 6 chars, code present,
				// then code exactly 4 chars; the first failure shows a toast and stops.
				if ("".equals(edtNums.getText().toString())) {
					DialogUtils.showToastShort(ctx, "手机号不能为空");
				} else if (edtOriginMobilePwd.getText().toString().length()<6) {
					DialogUtils.showToastShort(ctx, "密码不得少于6位");
				} else if ("".equals(edtVerification.getText().toString())) {
					DialogUtils.showToastShort(ctx, "请输入新手机验证码");
				} else if (edtVerification.getText().toString().length()!=4) {
					DialogUtils.showToastShort(ctx, "验证码不得少于4位");
				} else {
					executeTask();
				}
			}
		});

	}
	
	private void sendSMS(final Button btnSendVerification, String num, final String type) {

		GetSmsCodeTask task = new GetSmsCodeTask(ctx, true, "获取验证码中。。。", num, type,
				new OnTaskFinishedListener() {

					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						// The button is disabled only after a successful request, so a failed
						// request leaves it usable for a retry.
						btnSendVerification.setClickable(false);
						try {
							// A missing or malformed "captchaCode" is only logged; the toast and
							// countdown still run.
							verifyCode = new JSONObject(jsonPack.getData().toString()).getString("captchaCode");
						} catch (Exception e) {
							e.printStackTrace();
						}
						isResult = true;
						
						if ("3000".equals(type)) {
							new CountDownTimer(millisInFuture, 1000) {
								@Override
								public void onTick(long millisUntilFinished) {
									// The label comes from the field, not millisUntilFinished:
									// 60000 shows "60秒" and then becomes 59000 for the next tick.
									btnSendVerification.setText(StringUtils.objToStr(millisInFuture / 1000)+ "秒");
									millisInFuture = (millisInFuture / 1000 - 1)* 1000;
								}
								@Override
								public void onFinish() {
									btnSendVerification.setText("获取");
									btnSendVerification.setClickable(true);
									// 重置倒计时，供下次获取验证码使用
									millisInFuture = 60000;
								}

							}.start();
						}
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}
				});

		task.execute();
	}
	
	private void executeTask() {

		RequestPhoneCheckTask task = new RequestPhoneCheckTask(ctx, true, "正在验证...", UserModel
				.getInstance().getUserDto().getUserId(), UserModel
				.getInstance().getUserDto().getAccessToken(), 
				edtNums.getText().toString(),
				edtVerification.getText().toString(),
				getIntent().getExtras().getString("mobile"),
				edtOriginMobilePwd.getText().toString(),
				new OnTaskFinishedListener() {

					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						// Even in the success callback, the code is checked again; only
						// CODE_SUCCESS updates the bundle and leaves the screen.
						if (JsonPack.CODE_SUCCESS == jsonPack.getCode()) {
							DialogUtils.showToastShort(ctx, jsonPack.getMessage());
							Bundle bundle = getIntent().getExtras();
							bundle.putString("mobile",edtNums.getText().toString());
							ActivityUtils.jump(ctx, MyDetailsActivity.class,bundle);
							finish();
						}

					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}
				});
		task.execute();

	}

}
