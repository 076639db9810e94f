package com.mivovel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.activity.bangkan.BangkanActivity;
import com.mivovel.android.activity.discover.DiscoverActivity;
import com.mivovel.android.activity.user.RegisterActivity;
import com.mivovel.android.activity.user.UserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Checks the shared bottom tab bar on the three tab screens and the plain back button on other
 * screens. TABS and SCREENS are parallel arrays: the button at index i of TABS should open the
 * screen at index i of SCREENS. On each screen every tab is clicked in turn. Only the screen's own
 * tab becomes selected and starts nothing, and the other two tabs start their screens.
 */
public class BaseActivityTest extends AppTestCase {
	private static final int[] TABS = { R.id.frame_button1, R.id.frame_button2, R.id.frame_button3 };
	private static final Class<?>[] SCREENS = { BangkanActivity.class, DiscoverActivity.class, UserActivity.class };

	@Test
	public void eachTabScreenShowsTheBarAndItsTabsOpenTheOtherTwo() {
		// The tab screens include the order hall, so they are built for a logged-in appraiser.
		loginAs(APPRAISER_MOBILE);
		for (int current = 0; current < SCREENS.length; current++) {
			Activity activity = Robolectric.buildActivity(SCREENS[current].asSubclass(Activity.class)).setup().get();
			assertEquals(View.VISIBLE, activity.findViewById(R.id.main_frame_llBottom).getVisibility());
			for (int tab = 0; tab < TABS.length; tab++) {
				View button = activity.findViewById(TABS[tab]);
				button.performClick();
				// For example, on DiscoverActivity (current 1), clicking tab 1 only marks that tab
				// selected, while tabs 0 and 2 queue BangkanActivity and UserActivity.
				if (tab == current) {
					assertTrue(button.isSelected());
					assertNull(shadowOf(activity).getNextStartedActivity());
				} else {
					assertEquals(SCREENS[tab].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
				}
			}
			// Clicking another tab finishes the current screen, so switching tabs replaces screens
			// instead of stacking them.
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void otherScreensHideTheBarAndBackClosesThem() {
		// A screen outside the tab set, built here with no login, hides both the bar and the
		// option button.
		Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		assertEquals(View.GONE, register.findViewById(R.id.main_frame_llBottom).getVisibility());
		assertEquals(View.GONE, register.findViewById(R.id.main_frame_btnOption).getVisibility());
		register.findViewById(R.id.main_frame_btnGoBack).performClick();
		assertTrue(register.isFinishing());
	}
}
