/*
 * Drives the login screen under Robolectric. One test types the known mobile and password and
 * expects the stored user and a jump to UserActivity. The other walks the refusals in the order
 * the screen checks them. Both tests read their results from UserModel's singleton and from the
 * activity's shadow.
 */
package com.mivovel.android.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.model.UserModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

	@Test
	public void goodCredentialsStoreTheUserAndOpenUserCentre() {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.edLoginNumber)).setText(USER_MOBILE);
		((EditText) activity.findViewById(R.id.edLoginPwd)).setText(PASSWORD);
		activity.findViewById(R.id.btLoginAction).performClick();

		// Finishing is awaited rather than asserted at once, because the stored user and the next
		// screen only follow the login call; 1002 is the id the test expects for USER_MOBILE.
		waitFor(() -> activity.isFinishing());
		assertEquals("1002", UserModel.getInstance().getUserDto().getUserId());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void emptyFieldsAndAWrongPasswordAreRefused() {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		activity.findViewById(R.id.btLoginAction).performClick();
		// Empty fields are refused on the click itself, so a plain assert on the latest toast is
		// enough; the number is checked before the password.
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.edLoginNumber)).setText(USER_MOBILE);
		activity.findViewById(R.id.btLoginAction).performClick();
		assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.edLoginPwd)).setText("000000");
		activity.findViewById(R.id.btLoginAction).performClick();
		// Only the wrong password needs the server, so its toast is awaited; afterwards the screen
		// stays open and UserModel still holds no user.
		waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!activity.isFinishing());
		assertNull(UserModel.getInstance().getUserDto());
	}
}
