/*
 * Shared base for the check screen tests. Around each test it resets the check and car singletons
 * and the T8- order photo folders. It also adds orders to the stub's seed data and builds the
 * intent an order detail screen opens a check with. Photos are answered as camera results, with a
 * small JPEG written at the path the screen asked for.
 */
package com.mivovel.android.activity.bangkan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.JsonObject;
import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.model.CarModel;
import com.mivovel.android.model.CheckCarModel;
import com.mivovel.stub.StubState;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The check screens' tests: orders on the stub, an order's extras, photos as camera results. */
public abstract class CheckCarTestCase extends AppTestCase {
	/**
	 * Extra key that carries the order id into each check screen.
	 */
	static final String ORDER_KEY = "bundle_key_bangkan_order_id";
	/**
	 * Folder the order photos are written under, one subfolder per order id.
	 */
	static final String ROOT = "/sdcard/mivovel/";
	/** Button backgrounds of the photo slots: taken, missing, selected. */
	static final int TAKEN = R.drawable.btn_red, MISSING = R.drawable.ic_bg_button,
			SELECTED = R.drawable.ic_bg_button_hover;


	@Before
	public void forgetLastCheck() {
		// These singletons outlive an activity, so a check or car left by an earlier test would
		// otherwise show on the next screen.
		CheckCarModel.getInstance().setCheckCarDto(null);
		CarModel.getInstance().setCheckCarModelDto(null);
		deleteOrderFolders();
	}

	@After
	public void deleteOrderFolders() {
		// Only folders whose names start with T8- are removed, one level deep; listFiles gives
		// null when ROOT does not exist, and the loop treats that as empty.
		File[] dirs = new File(ROOT).listFiles((dir, name) -> name.startsWith("T8-"));
		for (File dir : dirs == null ? new File[0] : dirs) {
			for (File f : dir.listFiles()) {
				f.delete();
			}
			dir.delete();
		}
	}

	/** An order at the status, taken by the user, on the stub. */
	void addOrder(String orderId, int status, long takeUserId) {
		JsonObject order = new JsonObject();
		order.addProperty("orderId", orderId);
		order.addProperty("status", status);
		order.addProperty("takeUserId", takeUserId);
		// The order is appended to the orders array of the stub's seed data.
		stub.state.seed.getAsJsonArray("orders").add(order);
	}

	JsonObject stubOrder(String orderId) {
		return StubState.find(stub.state.seed.getAsJsonArray("orders"), "orderId", orderId);
	}

	/** The extras the order detail screen opens the check with. */
	static Intent orderIntent(Class<?> cls, String orderId) {
		// Sets the component from the app package plus the orderType extra my, which assertOpens
		// expects each following screen to pass on.
		return new Intent().setClassName("com.mivovel.android", cls.getName()).putExtra(ORDER_KEY, orderId)
				.putExtra("orderType", "my");
	}

	static void assertOpens(Intent next, Class<?> cls, String orderId) {
		assertEquals(cls.getName(), next.getComponent().getClassName());
		assertEquals(orderId, next.getStringExtra(ORDER_KEY));
		assertEquals("my", next.getStringExtra("orderType"));
	}

	static void writeJpeg(String path) throws Exception {
		// Creates the order folder first, since the file stream cannot create directories itself.
		new File(path).getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(path)) {
			Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/** Clicks the take button and answers the camera with a real JPEG at its output path. */
	static String takePhoto(Activity activity, int buttonId) throws Exception {
		activity.findViewById(buttonId).performClick();
		IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		// The click must start an image capture for a result; the output path comes from its
		// EXTRA_OUTPUT Uri.
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		String path = ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
		writeJpeg(path);
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
		return path;
	}

	static int background(View view) {
		// Returns the drawable resource the background was created from, for comparison with
		// TAKEN, MISSING and SELECTED.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
