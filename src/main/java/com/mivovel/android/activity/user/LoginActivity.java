/*
 * Presents the login form inside the base activity's main layout, with its back button and bottom
 * bar hidden. The login button runs checkData, then LoginTask with the entered number and the MD5
 * of the password, so the plain password is never passed to the task. On success the returned data
 * is stored through UserModel before the screen closes. The other two controls open registration
 * or password reset.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.LoginTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.MD5Utils;

import org.apache.http.util.TextUtils;

public class LoginActivity extends BaseActivity {

	private EditText etLoginNumber;
	private EditText etLoginPwd;
	private Button btLoginAction;
	private TextView tvLoginReg;
	private Button btForgetPasswd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ctx must be set before initComponent, which uses it for the inflater, the listeners and
		// every toast.
		ctx = LoginActivity.this;
		initComponent();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	void initComponent() {
		super.getBtnGoBack().setVisibility(View.GONE);
		super.getTvTitle().setText("登录");
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		super.getBottomLayout().setVisibility(View.GONE);

		LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_login, null);
		super.getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		etLoginNumber = (EditText) findViewById(R.id.edLoginNumber);
		etLoginPwd = (EditText) findViewById(R.id.edLoginPwd);
		btLoginAction = (Button) findViewById(R.id.btLoginAction);
		tvLoginReg = (TextView) findViewById(R.id.tvLoginReg);
		btForgetPasswd = (Button) findViewById(R.id.btForgetPasswd);

		btLoginAction.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String username = etLoginNumber.getText().toString();
				String password = etLoginPwd.getText().toString();
				if (checkData(username, password)) {
					LoginTask task = new LoginTask(ctx, true, "正在登录...", username, MD5Utils.MD5(password), new OnTaskFinishedListener() {
						@Override
						public void onTaskSuccess(JsonPack jsonPack) {
									UserModel.getInstance().saveUserDto(jsonPack.getData().toString());
							// A getFromPage() of 1 skips opening UserActivity, so finish() just
							// returns to the screen underneath; any other value opens UserActivity
							// first, and finish() runs in both cases.
							if(UserModel.getInstance().getFromPage() !=1){
								ActivityUtils.jump(ctx, UserActivity.class);
							}
							finish();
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
		tvLoginReg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.jump(ctx, RegisterActivity.class);
			}
		});

		btForgetPasswd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// Whatever is typed in the number field, even an empty value, is handed to
				// ResetPasswordActivity under bundle_key_user_id.
				bundle.putString("bundle_key_user_id", etLoginNumber.getText().toString());
				ActivityUtils.jump(ctx, ResetPasswordActivity.class, bundle);
			}
		});

	}

	/**
	 * Checks the number before the password and toasts only the first problem found; true means
	 * both fields are non-empty, with no format check on either.
	 */
	private boolean checkData(String moblie, String password) {
		boolean ret = false;
		if (TextUtils.isEmpty(moblie)) {
			DialogUtils.showToastShort(ctx, "手机号不能为空");
		} else if (TextUtils.isEmpty(password)) {
			DialogUtils.showToastShort(ctx, "密码不能为空");
		} else {
			ret = true;
		}
		return ret;
	}

}
