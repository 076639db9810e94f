/*
 * Runs four step screens, body, outer, inner and machine, for an order with no stored record,
 * answering items one at a time with the Next button. It then checks how the answers and photos
 * land in the check record. An item is answered with the rbYes or rbNo radio, the defect
 * checkboxes tagged chk1 and chk2, and photos delivered as a faked camera result. The last item
 * shows the save layout instead of moving on. Stored values read ",2" for an item marked abnormal
 * with defect 2 and "0" for a normal one.
 */
package com.mivovel.android.activity.bangkan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.mivovel.android.AppCommon;
import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.dto.CheckCarPhotoDto;
import com.mivovel.android.utils.JsonHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The four step screens, each opened first for an order that has no stored record. */
public class CheckCarStepsTest extends AppTestCase {
	/**
	 * The nanosecond suffix makes the order id differ between test instances, so each test starts
	 * without a stored record.
	 */
	private final String orderId = "steps" + System.nanoTime();


	@Test
	public void bodyStoresAnAbnormalItemWithItsPhotoAndTheRestNormal() throws Exception {
		String photo = answerFirstAbnormalRestNormal(open(CheckCarBodyActivity.class), true);
		CheckCarDto dto = AppCommon.dbHelper.getCheckCarInfo(orderId);
		assertEquals(",2", dto.getHood());
		assertEquals(Arrays.asList(photo), dto.getHoodPhotoList());
		assertEquals("0", dto.getWaterBox());
		assertEquals("0", dto.getQianJinDing());
	}

	@Test
	public void outerStoresAnAbnormalItemWithItsPhotoAndTheRestNormal() throws Exception {
		String photo = answerFirstAbnormalRestNormal(open(CheckCarOuterActivity.class), true);
		CheckCarDto dto = AppCommon.dbHelper.getCheckCarInfo(orderId);
		assertEquals(",2", dto.getCheDing());
		assertEquals(Arrays.asList(photo), dto.getCheDingPhotoList());
		assertEquals("0", dto.getJiGai());
		assertEquals("0", dto.getRightQunBian());
	}

	@Test
	public void innerStoresAnAbnormalItemWithItsPhotoAndTheRestNormal() throws Exception {
		String photo = answerFirstAbnormalRestNormal(open(CheckCarInnerActivity.class), true);
		CheckCarDto dto = AppCommon.dbHelper.getCheckCarInfo(orderId);
		assertEquals(",2", dto.getDashBoard());
		assertEquals(Arrays.asList(photo), dto.getDashBoardPhotoList());
		assertEquals("0", dto.getSteeringWheel());
		assertEquals("0", dto.getRightFrontDoorWood());
	}

	@Test
	public void machineStoresAnAbnormalItemAndTheRestNormal() throws Exception {
		// The machine screen is answered without the photo step.
		answerFirstAbnormalRestNormal(open(CheckCarMachineActivity.class), false);
		CheckCarDto dto = AppCommon.dbHelper.getCheckCarInfo(orderId);
		assertEquals(",2", dto.getMotor());
		assertEquals("0", dto.getGearBox());
		assertEquals("0", dto.getLightSystem());
	}

	@Test
	public void aDeletedPhotoAndAnItemTurnedNormalLeaveNoPhotoRows() throws Exception {
		CheckCarBodyActivity a = open(CheckCarBodyActivity.class);
		click(a, R.id.rbNo);
		// Marks the hood abnormal with defect 1 and takes two photos; the delete removes the
		// second, latest one, and the first stays shown.
		click(a, "chk1");
		String kept = takePhoto(a);
		String deleted = takePhoto(a);
		click(a, R.id.btnDeletePhoto);
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
		assertFalse(new File(deleted).exists());
		assertEquals(View.VISIBLE, a.findViewById(R.id.ivPhoto).getVisibility());
		// Next stores the item, and only the kept photo remains in its list.
		click(a, R.id.btnNext);
		assertEquals(Arrays.asList(kept), AppCommon.dbHelper.getCheckCarInfo(orderId).getHoodPhotoList());

		// Going back restores the abnormal answer, its defect box and its photo.
		click(a, R.id.btnPre);
		assertTrue(((RadioButton) a.findViewById(R.id.rbNo)).isChecked());
		assertTrue(((CheckBox) view(a, "chk1")).isChecked());
		assertEquals(View.VISIBLE, a.findViewById(R.id.ivPhoto).getVisibility());
		// Turning the item normal drops its defect and photos too: the hood is stored as "0" with
		// an empty photo list.
		click(a, R.id.rbYes);
		click(a, R.id.btnNext);
		CheckCarDto dto = AppCommon.dbHelper.getCheckCarInfo(orderId);
		assertEquals("0", dto.getHood());
		assertTrue(dto.getHoodPhotoList().isEmpty());
	}

	@Test
	public void normalOnTheLastItemDropsItsPhoto() throws Exception {
		// The three arrays run in parallel: each screen, its last item's id, and that item's field
		// name in the JSON from JsonHelper.toJSON.
		Class<?>[] screens = { CheckCarBodyActivity.class, CheckCarOuterActivity.class, CheckCarInnerActivity.class };
		int[] lastItems = { 10025, 20036, 30013 };
		String[] fields = { "qianJinDing", "rightQunBian", "rightFrontDoorWood" };
		for (int i = 0; i < screens.length; i++) {
			// The first pass stores the last item abnormal with a photo; the second, on a freshly
			// opened screen, turns it normal.
			Activity a = toLastItem(open(screens[i].asSubclass(Activity.class)));
			click(a, R.id.rbNo);
			click(a, "chk2");
			takePhoto(a);
			click(a, R.id.btnSave);
			a = toLastItem(open(screens[i].asSubclass(Activity.class)));
			assertEquals(View.VISIBLE, a.findViewById(R.id.ivPhoto).getVisibility());
			click(a, R.id.rbYes);
			click(a, R.id.btnSave);
			assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

			CheckCarDto dto = AppCommon.dbHelper.getCheckCarInfo(orderId);
			// No photo row for the last item may remain, and the JSON must show it as "0" with an
			// empty photo list.
			for (CheckCarPhotoDto row : AppCommon.dbHelper.getAllPhotoList(dto.getCheckId())) {
				assertNotEquals(lastItems[i], row.getCheckItemId());
			}
			JsonObject sent = (JsonObject) JsonHelper.toJSON(dto);
			assertEquals("0", sent.get(fields[i]).getAsString());
			assertEquals(0, sent.getAsJsonArray(fields[i] + "PhotoList").size());
		}
	}

	private static Activity toLastItem(Activity a) {
		// Presses Next until the save layout shows; the cap of 40 presses ends the loop on a
		// screen where it never appears, leaving the asserts to fail.
		for (int i = 0; i < 40 && a.findViewById(R.id.layoutButtonSave).getVisibility() != View.VISIBLE; i++) {
			click(a, R.id.btnNext);
		}
		return a;
	}

	private <T extends Activity> T open(Class<T> screen) {
		// Only the order id extra is given, without the orderType extra that the other check tests
		// pass.
		Intent intent = new Intent().putExtra("bundle_key_bangkan_order_id", orderId);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Answers the first item abnormal with defect 2 (and a photo where the screen asks for one),
	 * meeting the screen's refusals on the way, then every other item normal, and saves on the last.
	 */
	private String answerFirstAbnormalRestNormal(Activity a, boolean photo) throws Exception {
		// Next with an abnormal answer but no defect chosen is refused; on a photo screen, Next
		// with defect 2 chosen is refused again until a photo is taken.
		click(a, R.id.rbNo);
		click(a, R.id.btnNext);
		assertEquals("请选择异常情况", ShadowToast.getTextOfLatestToast());
		click(a, "chk2");
		String path = null;
		if (photo) {
			click(a, R.id.btnNext);
			assertEquals("请对异常情况拍摄照片", ShadowToast.getTextOfLatestToast());
			path = takePhoto(a);
			assertEquals(View.VISIBLE, a.findViewById(R.id.ivPhoto).getVisibility());
		}
		// Every later item keeps its default answer, which the stored "0" values show is normal.
		toLastItem(a);
		click(a, R.id.btnSave);
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
		return path;
	}

	/** Answers the camera with a real JPEG at the path the screen asked for. */
	private String takePhoto(Activity a) throws Exception {
		click(a, R.id.btnNewPhoto);
		IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
		// The screen names the photo's path in the camera intent's output extra.
		String path = ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
		// Unlike the base class helper it creates no folder, so the write succeeds only if the
		// directory at that path already exists.
		try (FileOutputStream out = new FileOutputStream(path)) {
			Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// Delivering RESULT_OK to the request makes the screen take up the written file as the
		// item's photo.
		shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
		return path;
	}

	/**
	 * Searches from the decor view so any view in the window can be found by tag.
	 */
	private static View view(Activity a, String tag) {
		return a.getWindow().getDecorView().findViewWithTag(tag);
	}

	private static void click(Activity a, String tag) {
		view(a, tag).performClick();
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}
}
