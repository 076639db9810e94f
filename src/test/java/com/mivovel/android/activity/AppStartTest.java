/*
 * Drives the app's launcher entry the way a home screen would and checks which screen the splash
 * routes to. launch resolves the launcher intent from the package manager, builds that activity
 * through setup, pumps the main looper through waitFor until the splash has queued a start, and
 * returns that start's class name. The route depends on the stored introduction flag and the saved
 * user, so each test sets preferences or logs in before calling launch.
 */
package com.mivovel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.Settings;
import com.mivovel.android.activity.bangkan.BangkanActivity;
import com.mivovel.android.activity.user.LoginActivity;
import com.mivovel.android.activity.user.UserActivity;
import com.mivovel.android.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the launcher activity of the manifest, then the screen it routes to. The README's
 * start command runs {@link #start()}.
 */
public class AppStartTest extends AppTestCase {

	/** Launches the app as the launcher does and returns the screen the start opens. */
	private String launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher class comes from the manifest rather than being named, so the equality
		// check below also confirms that the manifest declares the splash as launcher.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
		// Peeking does not consume the queued intent, so the return line can still read it.
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(SplashActivity.class, launcher);
		return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void start() throws Exception {
		String opened = launch();
		System.out.println("打开的页面: " + opened);
		// startStub only logs out and stores no introduction flag, so a bare launch lands on the
		// introduction screen.
		assertEquals(NewFeatureActivity.class.getName(), opened);
	}

	@Test
	public void afterTheIntroductionTheStoredUserDecidesTheScreen() throws Exception {
		// With the introduction marked as seen and nobody logged in, the login screen opens.
		SharedPrefUtils.putBoolean(Settings.IS_SHOW_NEW_FEATURE, false);
		assertEquals(LoginActivity.class.getName(), launch());

		// Each loginAs overwrites the stored user, so the same launch routes by account: the
		// appraiser to the order hall and the plain user to the user centre.
		loginAs(APPRAISER_MOBILE);
		assertEquals(BangkanActivity.class.getName(), launch());

		loginAs(USER_MOBILE);
		assertEquals(UserActivity.class.getName(), launch());
		// Repeated launches never set the introduction flag back to true.
		assertFalse(SharedPrefUtils.getBoolean(Settings.IS_SHOW_NEW_FEATURE, true));
	}
}
