/*
 * Follows the forgotten-password path from the login screen. The number typed there is carried to
 * ResetPasswordActivity and a code is requested for it. The reset is then checked by logging in
 * through HttpApi with the new and the old password.
 */
package com.mivovel.android.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.utils.MD5Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ResetPasswordActivityTest extends AppTestCase {

	@Test
	public void theLoginScreensNumberGetsACodeAndTheNewPasswordLogsIn() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.edLoginNumber)).setText(USER_MOBILE);
		// The reset screen is built from the forget button's intent, so the prefilled number shows
		// that it was passed along.
		login.findViewById(R.id.btForgetPasswd).performClick();
		Intent intent = shadowOf(login).getNextStartedActivity();
		ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
		assertEquals(USER_MOBILE, ((EditText) activity.findViewById(R.id.etPhoneNumber)).getText().toString());

		activity.findViewById(R.id.btVerifyPhone).performClick();
		waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) activity.findViewById(R.id.etResetPasswd)).setText("newpass");
		((EditText) activity.findViewById(R.id.etVerifyCode)).setText(stub.state.smsCode(USER_MOBILE, "2000"));
		activity.findViewById(R.id.btResetAction).performClick();
		// Only the first password is filled, so the mismatch check fires before any server call.
		assertEquals("两次输入密码不同", ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.etDoubleResetPasswd)).setText("newpass");
		activity.findViewById(R.id.btResetAction).performClick();
		waitFor(() -> activity.isFinishing());
		// Passwords go to authentication as MD5 hashes. The test expects success code 100 for the
		// new password and a refusal for the old one.
		assertEquals(100, HttpApi.getInstance().authentication(USER_MOBILE, MD5Utils.MD5("newpass")).getCode());
		assertEquals("密码错误", HttpApi.getInstance().authentication(USER_MOBILE, MD5Utils.MD5(PASSWORD)).getMessage());
	}
}
