/*
 * Exercises the car query flow: the brand list with its letter side bar and series drawer, the
 * series search screen, and the model list that ends the flow. Each test builds the screens
 * through Robolectric and waits with waitFor for lists the screens fill later. Rows are inspected
 * by building them through the list adapters. Picking a model finishes every open query screen and
 * leaves the choice on the CarModel singleton, which the base info screen reads.
 */
package com.mivovel.android.activity.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.dto.CarBrandDto;
import com.mivovel.android.model.CarModel;
import com.mivovel.android.view.SideBar;
import com.mivovel.android.view.pulltorefresh.PullToRefreshListView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class QueryCarActivityTest extends AppTestCase {

	@Before
	public void startAsTheBaseInfoScreenDoes() {
		// Clears the chosen car as well, so a previous test's pick cannot show.
		CarModel.getInstance().setFromPage(2);
		CarModel.getInstance().setCurrentQueryCarType("all");
		CarModel.getInstance().setCheckCarModelDto(null);
	}

	private static ListView list(Activity activity, int id) {
		// The lists are wrapped in pull-to-refresh views; the rows live in the inner ListView.
		return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
	}

	/** The text of a view in row position pos of the list. */
	private static TextView rowText(ListView list, int pos, int id) {
		// Builds a fresh row view from the adapter with nothing to reuse, so a row can be read
		// whether or not it is on screen.
		return (TextView) list.getAdapter().getView(pos, null, list).findViewById(id);
	}

	@Test
	public void brandsJumpByLetterAndOpenTheirSeriesInTheDrawer() {
		QueryCarActivity activity = Robolectric.buildActivity(QueryCarActivity.class).setup().get();
		ListView brands = list(activity, R.id.lvCarLogo);
		assertEquals("查车", activity.getTvTitle().getText().toString());
		// The adapter holds two rows ahead of the eleven brands; the first brand row, at position
		// 2, carries the letter A.
		assertEquals(2 + 11, brands.getAdapter().getCount());
		assertEquals("A", rowText(brands, 2, R.id.tvFirstLetter).getText().toString());

		SideBar sideBar = (SideBar) activity.findViewById(R.id.sideBar);
		// Each indexer letter gets an equal slice of the side bar's height less two; y aims at the
		// middle of B's slice, so with a 262 high bar, 26 letters and B at index 1, a slice is 10
		// and y is 15.
		int slot = (sideBar.getHeight() - 2) / AppCommon.INDEXER_CHARS.length;
		int y = slot * new String(AppCommon.INDEXER_CHARS).indexOf('B') + slot / 2;
		long t = SystemClock.uptimeMillis();
		// Touching down shows the letter in the overlay; the brand list scrolls once the main
		// looper is idled.
		sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
		assertEquals("B", ((TextView) activity.findViewById(R.id.tvCarLogoSelected)).getText().toString());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("宝马", ((CarBrandDto) brands.getItemAtPosition(brands.getFirstVisiblePosition())).getName());
		// Lifting the finger hides the overlay again.
		sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, y, 0));
		assertEquals(View.GONE, activity.findViewById(R.id.tvCarLogoSelected).getVisibility());

		// Clicking a brand opens the series drawer, which fills its list later, hence the wait for
		// one extra row plus three series.
		brands.performItemClick(null, 2, 2);
		View drawer = activity.findViewById(R.id.carModelLayout);
		assertEquals(View.VISIBLE, drawer.getVisibility());
		ListView series = list(activity, R.id.lvCarSeries);
		waitFor(() -> series.getAdapter().getCount() == 1 + 3);
		// A group name shows on the first series row of its group and is hidden on the next row of
		// the same group.
		assertEquals("一汽-大众奥迪", rowText(series, 1, R.id.tvCarSeriesGroupName).getText().toString());
		assertEquals(View.GONE, rowText(series, 2, R.id.tvCarSeriesGroupName).getVisibility());
		assertEquals("奥迪(进口)", rowText(series, 3, R.id.tvCarSeriesGroupName).getText().toString());
		assertEquals("25.78万-32.48万", rowText(series, 1, R.id.tvLowerPrice).getText().toString());

		// Back closes the open drawer and is reported as handled, leaving the screen running.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(View.GONE, drawer.getVisibility());
		assertFalse(activity.isFinishing());

		brands.performItemClick(null, 2, 2);
		assertEquals(View.VISIBLE, drawer.getVisibility());
		waitFor(() -> series.getAdapter().getCount() == 1 + 3);
		// Choosing a series opens the model list with the series id and name as extras.
		series.performItemClick(null, 1, 1);
		Intent models = shadowOf(activity).getNextStartedActivity();
		assertEquals(CarModelListActivity.class.getName(), models.getComponent().getClassName());
		assertEquals("11", models.getStringExtra("bundle_key_query_car_series_id"));
		assertEquals("奥迪A4L", models.getStringExtra("bundle_key_query_car_car_mode_name"));
	}

	@Test
	public void searchFindsSeriesByNameAndSaysWhenNothingMatches() {
		SearchCarSeriesActivity activity = Robolectric.buildActivity(SearchCarSeriesActivity.class).setup().get();
		TextView search = (TextView) activity.findViewById(R.id.etSearch);
		ListView results = (ListView) activity.findViewById(R.id.lvSearchList);
		search.setText("a4");
		// Advancing the looper 300 ms lets the delayed search run before waiting for its results.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		waitFor(() -> results.getAdapter().getCount() == 1);
		assertEquals("奥迪A4L", rowText(results, 0, R.id.tvCarSeries).getText().toString());
		results.performItemClick(null, 0, 0);
		Intent models = shadowOf(activity).getNextStartedActivity();
		assertEquals(CarModelListActivity.class.getName(), models.getComponent().getClassName());
		assertEquals("11", models.getStringExtra("bundle_key_query_car_series_id"));

		// A query with no match empties the list and shows the no-result text.
		search.setText("a4不存在");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		waitFor(() -> results.getAdapter().getCount() == 0);
		assertEquals("搜索无结果", ((TextView) activity.findViewById(R.id.tvNoResult)).getText().toString());
	}

	@Test
	public void modelsGroupByYearAndChoosingOneClosesTheQueryScreens() {
		// The query and search screens are started first so the test can check that choosing a
		// model finishes them too.
		QueryCarActivity query = Robolectric.buildActivity(QueryCarActivity.class).setup().get();
		SearchCarSeriesActivity search = Robolectric.buildActivity(SearchCarSeriesActivity.class).setup().get();
		Intent intent = new Intent().putExtra("bundle_key_query_car_series_id", "11").putExtra("bundle_key_query_car_car_mode_name", "奥迪A4L");
		CarModelListActivity activity = Robolectric.buildActivity(CarModelListActivity.class, intent).setup().get();
		LinearLayout years = (LinearLayout) activity.findViewById(R.id.headerYearLayout);
		// The model list loads later; each year gets a button, and the first, 2016款, is shown with
		// its price range.
		waitFor(() -> years.getChildCount() == 2);
		assertEquals("2016款", ((Button) years.getChildAt(0)).getText().toString());
		assertEquals("27.28万", ((TextView) activity.findViewById(R.id.tvLowerReferencePrice)).getText().toString());
		assertEquals("32.48万", ((TextView) activity.findViewById(R.id.tvMaximumReferencePrice)).getText().toString());
		ListView models = list(activity, R.id.lvCarModel);
		// Two rows come ahead of three models; an engine group name shows only on the first row of
		// its group.
		assertEquals(2 + 3, models.getAdapter().getCount());
		assertEquals("1.8T", rowText(models, 2, R.id.tvCarModelGroupName).getText().toString());
		assertEquals("2.0T", rowText(models, 3, R.id.tvCarModelGroupName).getText().toString());
		assertEquals(View.GONE, rowText(models, 4, R.id.tvCarModelGroupName).getVisibility());
		assertEquals("指导价：29.88万", rowText(models, 3, R.id.tvReferPrice).getText().toString());

		// Choosing the second year refills the list with its two models and its own price range.
		years.getChildAt(1).performClick();
		assertEquals(2 + 2, models.getAdapter().getCount());
		assertEquals("25.78万", ((TextView) activity.findViewById(R.id.tvLowerReferencePrice)).getText().toString());
		// Clicking position 1, ahead of the model rows, finishes nothing; picking the model at 3
		// finishes all three screens and stores the car, whose show name joins brand, series and
		// model.
		models.performItemClick(null, 1, 1);
		assertFalse(activity.isFinishing());
		models.performItemClick(null, 3, 3);
		assertTrue(activity.isFinishing());
		assertTrue(query.isFinishing());
		assertTrue(search.isFinishing());
		assertEquals("奥迪/奥迪A4L/2015款 2.0T 自动豪华型", CarModel.getInstance().getCheckCarModelDto().getShowName());
	}
}
