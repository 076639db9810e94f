/*
 * Tests the order hall and the my-orders list, which both use the pull-to-refresh list found by
 * orderList. rows counts adapter rows minus list headers, and tests wait for totals such as 5, 7
 * or 6 as pages arrive. pullUp scrolls to the last row, idles the looper so the scroll settles,
 * then drags from y 300 to y 100 to ask for the next page. Other tests edit stub.state before or
 * during a screen's life to check resume reloads, revoked rights, expired tokens and version
 * prompts.
 */
package com.mivovel.android.activity.bangkan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.activity.user.MyBangkanOrderActivity;
import com.mivovel.android.activity.user.UserActivity;
import com.mivovel.android.view.pulltorefresh.PullToRefreshListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BangkanActivityTest extends AppTestCase {

	/** Drags the list up from its last row, as a finger does. */
	static void pullUp(PullToRefreshListView list) {
		ListView listView = list.getRefreshableView();
		// The list must sit at its last row, otherwise the drag is not read as a pull for more.
		listView.setSelection(listView.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
	}

	static PullToRefreshListView orderList(android.app.Activity activity) {
		return (PullToRefreshListView) activity.findViewById(R.id.lvBangKanOrderRecord);
	}

	static int rows(PullToRefreshListView list) {
		// The adapter also counts header rows, so subtracting them leaves only order rows; for
		// example, one header and five orders give an adapter count of six, and rows returns 5.
		return list.getRefreshableView().getAdapter().getCount() - list.getRefreshableView().getHeaderViewsCount();
	}

	@Test
	public void hallPagesByPullUpUntilTheLastPageAndOpensAnOrder() {
		loginAs(APPRAISER_MOBILE);
		BangkanActivity activity = Robolectric.buildActivity(BangkanActivity.class).setup().get();
		PullToRefreshListView list = orderList(activity);
		waitFor(() -> rows(list) == 5);

		pullUp(list);
		// The second page adds two rows, taking 5 to 7, and the refresh indicator has stopped.
		waitFor(() -> rows(list) == 7);
		assertFalse(list.isRefreshing());
		pullUp(list);
		// A pull with no further page only shows a toast and adds no rows.
		assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
		assertEquals(7, rows(list));

		ListView listView = list.getRefreshableView();
		// Clicking position 2 opens BK1002 as a hall order.
		listView.performItemClick(null, 2, 2);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(BangKanDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("BK1002", detail.getStringExtra("bundle_key_bangkan_order_id"));
		assertEquals("all", detail.getStringExtra("orderType"));
		// the status check the click starts ends here, not in a later test
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void everyResumeReloadsTheFirstPage() {
		loginAs(APPRAISER_MOBILE);
		ActivityController<BangkanActivity> controller = Robolectric.buildActivity(BangkanActivity.class).setup();
		PullToRefreshListView list = orderList(controller.get());
		waitFor(() -> rows(list) == 5);
		// Every open order (status 200) is marked as taken by another account directly in the
		// seed, so the next hall load returns none.
		for (JsonElement order : stub.state.seed.getAsJsonArray("orders")) {
			if (order.getAsJsonObject().get("status").getAsInt() == 200) {
				order.getAsJsonObject().addProperty("status", 300);
				order.getAsJsonObject().addProperty("takeUserId", 1003);
			}
		}

		// Pausing and resuming alone reloads the first page; no pull is needed.
		controller.pause().resume();
		waitFor(() -> rows(list) == 0);
		assertEquals(View.GONE, list.getRefreshableView().getVisibility());
		// With zero rows the list view hides and its empty view shows.
		assertEquals(View.VISIBLE, list.getRefreshableView().getEmptyView().getVisibility());
	}

	@Test
	public void aRevokedAppraiserIsSentToTheUserCentre() {
		loginAs(APPRAISER_MOBILE);
		// The appraiser flag is revoked in the stub after login, so the list still loads and only
		// the item click notices the change.
		stub.state.userById("1001").addProperty("isAppraiser", 0);
		BangkanActivity activity = Robolectric.buildActivity(BangkanActivity.class).setup().get();
		PullToRefreshListView list = orderList(activity);
		waitFor(() -> rows(list) == 5);

		list.getRefreshableView().performItemClick(null, 1, 1);
		waitFor(() -> activity.isFinishing());
		assertEquals("您的认证资格已被取消", ShadowToast.getTextOfLatestToast());
		// Two starts are queued, the user centre first and then the detail screen the click asked
		// for; each getNextStartedActivity consumes one in order.
		assertEquals(UserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(BangKanDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aNewerVersionShowsTheUpdateDialogForcedWhenBelowTheMinimum() {
		JsonObject release = stub.state.seed.getAsJsonObject("appVersion");
		// With both the newest and the minimum version set to 1.1, the dialog that appears is not
		// cancelable.
		release.addProperty("newVersion", "1.1");
		release.addProperty("minVersion", "1.1");
		loginAs(APPRAISER_MOBILE);
		BangkanActivity activity = Robolectric.buildActivity(BangkanActivity.class).setup().get();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(release.get("info").getAsString(), shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button's handler runs on the looper, and it starts an ACTION_VIEW on the
		// seed's download address.
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(release.get("downloadUrl").getAsString(), download.getDataString());
	}

	@Test
	public void theCurrentVersionShowsNoDialog() {
		loginAs(APPRAISER_MOBILE);
		BangkanActivity activity = Robolectric.buildActivity(BangkanActivity.class).setup().get();
		waitFor(() -> rows(orderList(activity)) == 5);
		// Keeps pumping the looper for another second of wall time, so a late version check would
		// have had time to show a dialog before the null check.
		long end = System.currentTimeMillis() + 1000;
		waitFor(() -> System.currentTimeMillis() > end);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void myOrdersListsTheTakenOrdersPagedAndOpensOne() {
		loginAs(APPRAISER_MOBILE);
		MyBangkanOrderActivity activity = Robolectric.buildActivity(MyBangkanOrderActivity.class).setup().get();
		PullToRefreshListView list = orderList(activity);
		waitFor(() -> rows(list) == 5);
		assertEquals("我的订单", activity.getTvTitle().getText().toString());

		// a failed page load ends the pull, so the next pull loads it
		JsonObject appraiser = stub.state.userById("1001");
		// The original token element is kept so that it can be restored after the one failed pull.
		JsonElement token = appraiser.get("accessToken");
		appraiser.addProperty("accessToken", "expired");
		pullUp(list);
		waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(list.isRefreshing());
		appraiser.add("accessToken", token);
		pullUp(list);
		// The second page of my orders holds one more row, taking 5 to 6.
		waitFor(() -> rows(list) == 6);
		pullUp(list);
		assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
		// The row at adapter position 6 is built straight from the adapter, so its status label
		// can be read without scrolling.
		TextView status = (TextView) list.getRefreshableView().getAdapter().getView(6, null, list.getRefreshableView()).findViewById(R.id.tvStatus);
		assertEquals("完成", status.getText().toString());

		// Opening an order from this list passes type "my" and finishes the list screen.
		list.getRefreshableView().performItemClick(null, 6, 6);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals("BK1014", detail.getStringExtra("bundle_key_bangkan_order_id"));
		assertEquals("my", detail.getStringExtra("orderType"));
		assertTrue(activity.isFinishing());
	}
}
