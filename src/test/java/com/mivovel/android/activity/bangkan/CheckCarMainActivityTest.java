/*
 * Tests the check-car main screen. It shows ten section states, enables upload only when all are
 * done, and sends the stored record to the stub. completeRecord saves a record with every section
 * filled into the app's database and writes photo files numbered 12 to 21 under the order's
 * folder; open builds the main screen for an order id. Before uploading, tests add orders to the
 * stub with a status and a taker, so the server's status rule is exercised.
 */
package com.mivovel.android.activity.bangkan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.activity.user.LoginActivity;
import com.mivovel.android.activity.user.MyBangkanOrderActivity;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.dto.CarModelDto;
import com.mivovel.android.model.CarModel;
import com.mivovel.android.model.UserModel;
import com.mivovel.stub.StubServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CheckCarMainActivityTest extends CheckCarTestCase {
	/**
	 * Ten labels, one per section, each reading 已完成 or 未完成.
	 */
	private static final int[] STATES = { R.id.tvCheckCarBaseInfo, R.id.tvCheckCarCertificate, R.id.tvCheckCarPhoto,
			R.id.tvCheckCarHighSettings, R.id.tvCheckCarChangeInfo, R.id.tvCheckCarDescription, R.id.tvCheckCarBody,
			R.id.tvCheckCarOuter, R.id.tvCheckCarInner, R.id.tvCheckCarMachine };

	/** A record with all ten sections done, and its photo files. */
	private static CheckCarDto completeRecord(String orderId) throws Exception {
		CheckCarDto dto = new CheckCarDto();
		// The check id is derived from the order id, so each order's record has its own id.
		dto.setCheckId("check-" + orderId);
		dto.setOrderId(orderId);
		dto.setCarId(5);
		dto.setCarName("大众/帕萨特/2016款");
		dto.setVinCodePhoto(ROOT + orderId + "/12.jpg");
		dto.setMultiFunctionSteeringWheel(1);
		dto.setAdditionDescription("");
		dto.setCarDesc("车况良好");
		dto.setQianJinDing("0");
		dto.setRightQunBian("0");
		dto.setRightFrontDoorWood("0");
		dto.setLightSystem("0");
		// Later edits go through this same call, so changing this dto and saving it again updates
		// the stored record.
		AppCommon.dbHelper.createOrModifyCheckCarInfo(dto);
		// Ten files, 12.jpg through 21.jpg, are written so every photo path the record may name
		// exists; the VIN photo is 12.jpg.
		for (int n = 12; n <= 21; n++) {
			writeJpeg(ROOT + orderId + "/" + n + ".jpg");
		}
		return dto;
	}

	private static CheckCarMainActivity open(String orderId) {
		return Robolectric.buildActivity(CheckCarMainActivity.class, orderIntent(CheckCarMainActivity.class, orderId))
				.setup().get();
	}

	@Test
	public void uploadStoresTheReportOnTheOrderAndReturnsToTheList() throws Exception {
		loginAs(APPRAISER_MOBILE);
		// An order at status 400 taken by appraiser 1001 is one the server accepts a report for.
		addOrder("T8-1", 400, 1001);
		CheckCarDto dto = completeRecord("T8-1");
		CheckCarMainActivity main = open("T8-1");
		for (int id : STATES) {
			assertEquals("已完成", ((TextView) main.findViewById(id)).getText().toString());
		}
		assertTrue(main.getTvUpload().isEnabled());

		main.getTvUpload().performClick();
		waitFor(() -> main.isFinishing());
		assertEquals(MyBangkanOrderActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Upload moves the order from 400 to 500 and stores the record's fields as its report, for
		// example carId 5.
		assertEquals(500, stubOrder("T8-1").get("status").getAsInt());
		assertEquals(5, stubOrder("T8-1").getAsJsonObject("report").get("carId").getAsInt());

		// 编辑后再次上传：报告被替换
		dto.setCarDesc("左前门有划痕");
		AppCommon.dbHelper.createOrModifyCheckCarInfo(dto);
		CheckCarMainActivity edit = open("T8-1");
		edit.getTvUpload().performClick();
		waitFor(() -> edit.isFinishing());
		// A second upload at status 500 is accepted and replaces the stored report.
		assertEquals(500, stubOrder("T8-1").get("status").getAsInt());
		assertEquals("左前门有划痕", stubOrder("T8-1").getAsJsonObject("report").get("carDesc").getAsString());
	}

	@Test
	public void aFailedPhotoUploadKeepsTheScreenOpen() throws Exception {
		loginAs(APPRAISER_MOBILE);
		addOrder("T8-7", 400, 1001);
		CheckCarDto dto = completeRecord("T8-7");
		// A hood photo list makes the upload send a photo to /upload.
		dto.setHoodPhotoList(new ArrayList<String>(Arrays.asList(ROOT + "T8-7/12.jpg")));
		AppCommon.dbHelper.createOrModifyCheckCarInfo(dto);
		CheckCarMainActivity main = open("T8-7");
		main.getTvUpload().performClick();
		waitFor(() -> main.isFinishing());

		// After the first upload succeeds, /upload is routed to a refusal, so the second upload's
		// photo step fails and the stub's message is appended to the toast.
		stub.route("/upload", request -> {
			throw new StubServer.Refusal("保存失败");
		});
		CheckCarMainActivity again = open("T8-7");
		again.getTvUpload().performClick();
		// The wait also requires the progress dialog to close, so nothing carries into later
		// tests.
		waitFor(() -> "图片上传失败，保存失败".equals(ShadowToast.getTextOfLatestToast())
				&& !ShadowDialog.getLatestDialog().isShowing());
		assertFalse(again.isFinishing());
	}

	@Test
	public void uploadNeedsAllTenSectionsALoginAndAnOrderTheServerAccepts() throws Exception {
		// With no stored record every section reads 未完成 and upload is disabled.
		CheckCarMainActivity empty = open("T8-2");
		assertEquals("未完成", ((TextView) empty.findViewById(R.id.tvCheckCarBaseInfo)).getText().toString());
		assertFalse(empty.getTvUpload().isEnabled());

		completeRecord("T8-3");
		CheckCarMainActivity main = open("T8-3");
		// With no login, the tap shows a confirm dialog instead of calling the server; confirming
		// opens login and sets the from-page to 1.
		main.getTvUpload().performClick();
		assertEquals("您还没登录，请先登录",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, UserModel.getInstance().getFromPage());

		loginAs(APPRAISER_MOBILE);
		// After logging in, the same screen is used again. The order at status 300 is refused, and
		// its status stays 300.
		addOrder("T8-3", 300, 1001);
		main.getTvUpload().performClick();
		waitFor(() -> "该订单当前状态不能提交检测报告".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(main.isFinishing());
		assertEquals(300, stubOrder("T8-3").get("status").getAsInt());
	}

	@Test
	public void everySectionReturnsToTheMainScreenOfItsOrder() {
		CheckCarMainActivity main = open("T8-4");
		int[] rows = { R.id.linerLayoutCheckCarBaseInfo, R.id.linerLayoutCheckCarCertificate,
				R.id.linerLayoutCheckCarPhoto, R.id.linerLayoutCheckCarHighSettings,
				R.id.linerLayoutCheckCarChangeInfo, R.id.linerLayoutCheckCarDescription };
		Class<?>[] screens = { CheckCarBaseInfoActivity.class, CheckCarCertificationActivity.class,
				CheckCarPhotoActivity.class, CheckCarHighSettingsActivity.class, CheckCarChangeActivity.class,
				CheckCarDescriptionActivity.class };
		// Each section opens from its row and carries the order id, and its back button reopens
		// the main screen for that order. The main screen is rebuilt from that intent, so the next
		// pass starts from it.
		for (int i = 0; i < rows.length; i++) {
			main.findViewById(rows[i]).performClick();
			Intent opened = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), opened.getComponent().getClassName());
			assertEquals("T8-4", opened.getStringExtra(ORDER_KEY));
			Activity section = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), opened).setup().get();
			((BaseActivity) section).getBtnGoBack().performClick();
			Intent back = shadowOf(section).getNextStartedActivity();
			assertOpens(back, CheckCarMainActivity.class, "T8-4");
			main = Robolectric.buildActivity(CheckCarMainActivity.class, back).setup().get();
		}
		// Back from the main screen leads to the detail screen of the same order.
		main.getBtnGoBack().performClick();
		assertOpens(shadowOf(main).getNextStartedActivity(), BangKanDetailActivity.class, "T8-4");
	}

	@Test
	public void eachOrderGetsItsOwnRecordAndCarModel() {
		for (String orderId : new String[] { "T8-5", "T8-6" }) {
			// Each order's main screen is opened first, and base info then shows an empty car
			// model.
			open(orderId);
			CheckCarBaseInfoActivity baseInfo = Robolectric.buildActivity(CheckCarBaseInfoActivity.class,
					orderIntent(CheckCarBaseInfoActivity.class, orderId)).setup().get();
			assertEquals("", ((TextView) baseInfo.findViewById(R.id.tvCarModel)).getText().toString());
			CarModelDto car = new CarModelDto();
			car.setCarId(9);
			// The car model is set on the shared CarModel before the change screen saves.
			CarModel.getInstance().setCheckCarModelDto(car);
			CheckCarChangeActivity change = Robolectric.buildActivity(CheckCarChangeActivity.class,
					orderIntent(CheckCarChangeActivity.class, orderId)).setup().get();
			change.findViewById(R.id.btnSave).performClick();
			assertTrue(change.isFinishing());
		}
		CheckCarDto first = AppCommon.dbHelper.getCheckCarInfo("T8-5");
		CheckCarDto second = AppCommon.dbHelper.getCheckCarInfo("T8-6");
		// The second order's record has its own check id and an empty addition description, so
		// saving one order leaves the other's record separate.
		assertEquals("", second.getAdditionDescription());
		assertNotEquals(first.getCheckId(), second.getCheckId());
	}
}
