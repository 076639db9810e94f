/*
 * Checks the introduction screen. Creating it clears the show flag, its gallery holds four
 * pictures, and a left fling past the last picture starts login. gallery() takes the first child
 * of the content root as the gallery. flingLeft sends a down, two moves and an up at mid height,
 * with the finger travelling from x 300 to x 100 within 30 ms, which the gallery reads as a
 * leftward fling.
 */
package com.mivovel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Gallery;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.Settings;
import com.mivovel.android.activity.user.LoginActivity;
import com.mivovel.android.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NewFeatureActivityTest extends AppTestCase {

	private static void flingLeft(Gallery gallery) {
		long t = SystemClock.uptimeMillis();
		// Half the laid-out height keeps every touch inside the gallery vertically.
		float y = gallery.getHeight() / 2f;
		gallery.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
		gallery.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250, y, 0));
		gallery.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, y, 0));
		gallery.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y, 0));
	}

	private static Gallery gallery(NewFeatureActivity activity) {
		return (Gallery) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void fourPicturesAndAFlingPastTheLastOpensLogin() {
		// a fling starts Gallery's scroll animation, which never ends on the paused clock: one fling, last
		ActivityController<NewFeatureActivity> controller = Robolectric.buildActivity(NewFeatureActivity.class).create();
		// The flag is already false after create alone, before the screen is started or shown.
		assertFalse(SharedPrefUtils.getBoolean(Settings.IS_SHOW_NEW_FEATURE, true));
		assertEquals(4, gallery(controller.get()).getAdapter().getCount());
		// The selection is set before the screen is started and shown. Only one fling can run, so
		// jumping to index 3, the last of four, makes that single fling the one past the end.
		gallery(controller.get()).setSelection(3);
		NewFeatureActivity last = controller.start().resume().visible().get();
		flingLeft(gallery(last));
		assertEquals(LoginActivity.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
	}
}
