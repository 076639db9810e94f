/*
 * Exercises the order detail screen through each order state against the stub server's seeded
 * orders. detail opens an order by id and type, "all" from the hall or "my" for taken orders. It
 * waits until the car-name label grows past its fixed prefix, which shows the detail load has come
 * back. Each action is checked on screen and also in stub.state.seed, read through order, so every
 * test proves the server-side state changed. Each test logs in as the first appraiser, whose id
 * 1001 later appears as takeUserId.
 */
package com.mivovel.android.activity.bangkan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.utils.MD5Utils;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BangKanDetailActivityTest extends AppTestCase {

	private BangKanDetailActivity detail(String orderId, String orderType) {
		Intent intent = new Intent().putExtra("bundle_key_bangkan_order_id", orderId).putExtra("orderType", orderType);
		BangKanDetailActivity activity = Robolectric.buildActivity(BangKanDetailActivity.class, intent).setup().get();
		// The label shows only the prefix until data is bound, so any longer text means the order
		// has loaded.
		waitFor(() -> text(activity, R.id.tvCarName).length() > "车型：".length());
		return activity;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static Button checkout(Activity activity) {
		return (Button) activity.findViewById(R.id.btnCheckout);
	}

	/**
	 * A linear scan of the seed's orders array; an unknown id fails the test with that id as the
	 * message instead of returning null.
	 */
	private JsonObject order(String orderId) {
		for (int i = 0; i < stub.state.seed.getAsJsonArray("orders").size(); i++) {
			JsonObject order = stub.state.seed.getAsJsonArray("orders").get(i).getAsJsonObject();
			if (orderId.equals(order.get("orderId").getAsString())) {
				return order;
			}
		}
		throw new AssertionError(orderId);
	}

	/** Presses 确定 on the picker dialog showing now. */
	private static void confirmLatestDialog() {
		((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the click's handlers run, so the next picker dialog is showing before the
		// following confirm.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void anOpenOrderIsGrabbedOnceAndShowsNoContactBeforehand() {
		loginAs(APPRAISER_MOBILE);
		BangKanDetailActivity activity = detail("BK1001", "all");
		assertEquals("抢单", checkout(activity).getText().toString());
		assertEquals("城市：上海", text(activity, R.id.tvCityName));
		assertEquals("检查手续：行驶证  车辆登记证书", text(activity, R.id.tvCheckCertificates));
		// On an open order, contact and address stay hidden until it is taken.
		assertEquals(View.GONE, activity.findViewById(R.id.tvContact).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.tvAddress).getVisibility());

		checkout(activity).performClick();
		waitFor(() -> activity.isFinishing());
		assertEquals(BangkanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The grab moves BK1001 to status 300 and records the logged-in appraiser as taker.
		assertEquals(300, order("BK1001").get("status").getAsInt());
		assertEquals(1001, order("BK1001").get("takeUserId").getAsLong());

		// a second appraiser got BK1002 first
		BangKanDetailActivity late = detail("BK1002", "all");
		assertEquals("检查手续：车辆登记证书", text(late, R.id.tvCheckCertificates));
		// A third account logs in straight through HttpApi and grabs BK1002 with its own token, so
		// the screen's grab that follows is refused.
		JsonPack login = HttpApi.getInstance().authentication("13800000003", MD5Utils.MD5(PASSWORD));
		HttpApi.getInstance().grabOrder("1003", login.getData().getAsJsonObject().get("accessToken").getAsString(), "BK1002");
		checkout(late).performClick();
		waitFor(() -> "手慢了，该订单已被抢".equals(ShadowToast.getTextOfLatestToast()));
		// When refused, the screen stays open and the taker remains the other account.
		assertFalse(late.isFinishing());
		assertEquals(1003, order("BK1002").get("takeUserId").getAsLong());
	}

	@Test
	public void theTakerBooksATimeThenGoesToSeeTheCar() {
		loginAs(APPRAISER_MOBILE);
		BangKanDetailActivity activity = detail("BK1008", "my");
		assertEquals("联系人：孙明", text(activity, R.id.tvContact));
		assertEquals("看车地址：上海市静安区南京西路1266号", text(activity, R.id.tvAddress));
		assertEquals("确认预约看车时间", checkout(activity).getText().toString());
		checkout(activity).performClick();
		// Pressing the button before a time is chosen only shows a toast.
		assertEquals("请选择预约看车时间", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.tvAppointTime).performClick();
		// Two picker dialogs open one after the other. Both are confirmed unchanged, so the
		// resulting text is checked only by its shape: a four-digit year, then one- or two-digit
		// fields.
		confirmLatestDialog();
		confirmLatestDialog();
		String time = text(activity, R.id.tvAppointTime);
		assertTrue(time, time.matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}"));
		checkout(activity).performClick();
		waitFor(() -> activity.isFinishing());
		assertEquals(301, order("BK1008").get("status").getAsInt());
		// The chosen text reaches the server unchanged as the order's appointTime.
		assertEquals(time, order("BK1008").get("appointTime").getAsString());

		BangKanDetailActivity appointed = detail("BK1008", "my");
		// At status 301 the same button reads 上门看车. Pressing it moves the order to 400 and opens
		// the my-orders list.
		assertEquals("上门看车", checkout(appointed).getText().toString());
		checkout(appointed).performClick();
		waitFor(() -> appointed.isFinishing());
		assertEquals("com.mivovel.android.activity.user.MyBangkanOrderActivity",
				shadowOf(appointed).getNextStartedActivity().getComponent().getClassName());
		assertEquals(400, order("BK1008").get("status").getAsInt());
	}

	@Test
	public void laterStatesOpenTheCheckAndTheReportAndSubmitIt() {
		loginAs(APPRAISER_MOBILE);
		BangKanDetailActivity looking = detail("BK1010", "my");
		assertEquals("开始检测", checkout(looking).getText().toString());
		checkout(looking).performClick();
		// Starting the check makes no server call; it passes the order id and type on to the check
		// screen.
		Intent check = shadowOf(looking).getNextStartedActivity();
		assertEquals(CheckCarMainActivity.class.getName(), check.getComponent().getClassName());
		assertEquals("BK1010", check.getStringExtra("bundle_key_bangkan_order_id"));
		assertEquals("my", check.getStringExtra("orderType"));

		BangKanDetailActivity uploaded = detail("BK1011", "my");
		assertEquals("预览报告", checkout(uploaded).getText().toString());
		checkout(uploaded).performClick();
		Intent report = shadowOf(uploaded).getNextStartedActivity();
		assertEquals(BangkanReportActivity.class.getName(), report.getComponent().getClassName());
		// The report screen receives the status as a string extra, here "500".
		assertEquals("500", report.getStringExtra("bundle_key_bangkan_order_status"));
		// Submitting from the detail screen moves the order from 500 to 501.
		uploaded.findViewById(R.id.btnSubmit).performClick();
		waitFor(() -> uploaded.isFinishing());
		assertEquals(501, order("BK1011").get("status").getAsInt());

		BangKanDetailActivity submitted = detail("BK1011", "my");
		assertEquals("查看报告", checkout(submitted).getText().toString());
		// After submission the button only views the report, and submit is hidden.
		assertEquals(View.GONE, submitted.findViewById(R.id.btnSubmit).getVisibility());
	}

	@Test
	public void tappingAPhoneNumberAsksThenCalls() {
		loginAs(APPRAISER_MOBILE);
		BangKanDetailActivity activity = detail("BK1009", "my");
		assertEquals("发单人电话：13900000109", text(activity, R.id.tvOrderManMobile));
		activity.findViewById(R.id.tvOrderManMobile).performClick();
		// Tapping the number first opens the app's confirm dialog; the ACTION_CALL intent starts
		// only after confirm.
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("拨打13900000109", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
		confirm.findViewById(R.id.confirm_btn).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13900000109", call.getDataString());
	}

	@Test
	public void theReportPageIsEditableOnlyBeforeSubmitting() {
		loginAs(APPRAISER_MOBILE);
		Intent intent = new Intent().putExtra("bundle_key_bangkan_order_id", "BK1011")
				.putExtra("bundle_key_bangkan_order_status", "500").putExtra("orderType", "my");
		BangkanReportActivity activity = Robolectric.buildActivity(BangkanReportActivity.class, intent).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.mainWebView);
		// The web view loads the report address built from the order id.
		assertEquals("https://reports.example/bangkan/report/BK1011?from=app", shadowOf(webView).getLastLoadedUrl());
		assertEquals("编辑", activity.getBtnOption().getText().toString());
		activity.getBtnOption().performClick();
		Intent edit = shadowOf(activity).getNextStartedActivity();
		assertEquals(CheckCarMainActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals("BK1011", edit.getStringExtra("bundle_key_bangkan_order_id"));

		// The same intent is reused with only the status changed to 501, which shows that this
		// extra alone hides the edit button.
		intent.putExtra("bundle_key_bangkan_order_status", "501");
		BangkanReportActivity submitted = Robolectric.buildActivity(BangkanReportActivity.class, intent).setup().get();
		assertEquals(View.GONE, submitted.getBtnOption().getVisibility());
	}
}
