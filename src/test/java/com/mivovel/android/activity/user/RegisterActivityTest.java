/*
 * Tests the registration screen for a new number. requestCode asks for an SMS code and checks the
 * countdown. One test then completes registration with the code the server holds, and the other
 * walks each refusal in order. Each test sets the shared activity field before requestCode or type
 * touch it.
 */
package com.mivovel.android.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.model.UserModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends AppTestCase {
	private static final String NEW_MOBILE = "13900000009";

	private RegisterActivity activity;

	private void type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private void requestCode() {
		type(R.id.edRegNumber, NEW_MOBILE);
		Button btVerifyPhone = (Button) activity.findViewById(R.id.btVerifyPhone);
		btVerifyPhone.performClick();
		// The code request is awaited because its toast follows the server's answer; the button
		// then stays disabled and shows 60 seconds.
		waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(btVerifyPhone.isClickable());
		assertEquals("60秒", btVerifyPhone.getText().toString());
	}

	@Test
	public void aNewUserRegistersWithTheSmsCodeAndOpensUserCentre() {
		activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		requestCode();
		type(R.id.edRegPwd, "abc123");
		type(R.id.edRegRepwd, "abc123");
		// The right code is read from the server state held by stub for this number.
		type(R.id.etVerifyCode, stub.state.smsCode(NEW_MOBILE, "1000"));
		activity.findViewById(R.id.btRegAction).performClick();

		waitFor(() -> activity.isFinishing());
		assertEquals(NEW_MOBILE, UserModel.getInstance().getUserDto().getMobile());
		assertEquals(UserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theChecksRunInOrderAndTheServerRefusesAWrongCode() {
		activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		activity.findViewById(R.id.btVerifyPhone).performClick();
		// With no number, the code request is refused at once.
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

		requestCode();
		type(R.id.edRegPwd, "abc123");
		activity.findViewById(R.id.btRegAction).performClick();
		// After the code request the checks are: empty confirmation, then mismatched passwords,
		// then a code shorter than four characters.
		assertEquals("确认密码不能为空", ShadowToast.getTextOfLatestToast());
		type(R.id.edRegRepwd, "abc124");
		activity.findViewById(R.id.btRegAction).performClick();
		assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
		type(R.id.edRegRepwd, "abc123");
		type(R.id.etVerifyCode, "12");
		activity.findViewById(R.id.btRegAction).performClick();
		assertEquals("短信验证码不能少于4位", ShadowToast.getTextOfLatestToast());

		String code = stub.state.smsCode(NEW_MOBILE, "1000");
		// Picks a code that is sure to differ from the real one: 1111 if the real code is 0000,
		// and 0000 otherwise.
		type(R.id.etVerifyCode, code.equals("0000") ? "1111" : "0000");
		activity.findViewById(R.id.btRegAction).performClick();
		waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// The server's refusal leaves the screen open and nobody logged in.
		assertTrue(!activity.isFinishing() && !UserModel.getInstance().isLogin());
	}
}
