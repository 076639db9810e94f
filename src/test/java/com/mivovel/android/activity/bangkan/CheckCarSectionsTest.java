/*
 * Drives six screens of a vehicle check through Robolectric: base info, certificates, car photos,
 * highlights, added equipment and description. Each uses its own order id, from T8-10 to T8-15.
 * Each test fills a screen by clicking its views and checks the toasts that refuse an incomplete
 * save. It then reads the record back through AppCommon.dbHelper and, where it reopens the screen,
 * checks that the stored values are shown again. The helpers and cleanup come from
 * CheckCarTestCase, whose folder deletion covers the T8- photo folders these orders write.
 */
package com.mivovel.android.activity.bangkan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.car.QueryCarActivity;
import com.mivovel.android.dto.CarModelDto;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.model.CarModel;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CheckCarSectionsTest extends CheckCarTestCase {

	/**
	 * Builds the screen with the same extras the order detail screen uses and runs it through the
	 * setup lifecycle, so its views are ready to click.
	 */
	private static <T extends Activity> T open(Class<T> cls, String orderId) {
		return Robolectric.buildActivity(cls, orderIntent(cls, orderId)).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Asserts the latest toast rather than any return value, so a refusal and a success are told
	 * apart only by their message text.
	 */
	private static void save(Activity activity, String toast) {
		activity.findViewById(R.id.btnSave).performClick();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void baseInfoTakesTheCarFromTheQueryScreensAndIsShownAgain() {
		// Keeps the controller rather than just the activity so the test can pause and resume the
		// screen after a car is picked.
		ActivityController<CheckCarBaseInfoActivity> controller = Robolectric.buildActivity(
				CheckCarBaseInfoActivity.class, orderIntent(CheckCarBaseInfoActivity.class, "T8-10")).setup();
		CheckCarBaseInfoActivity activity = controller.get();
		// With nothing filled in, the first refusal is the one asking for a car model.
		save(activity, "请选择车型");

		// Tapping the model field starts the query screen; the test does not run it but sets the
		// chosen car on the shared CarModel singleton instead.
		activity.findViewById(R.id.tvCarModel).performClick();
		assertEquals(QueryCarActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		CarModelDto car = new CarModelDto();
		car.setCarId(7);
		car.setCarBrandName("大众");
		car.setCarSeriesName("帕萨特");
		car.setCarModelName("2016款 1.8T");
		CarModel.getInstance().setCheckCarModelDto(car);
		// Pausing and resuming makes the screen pick up the car from the singleton; the shown name
		// joins brand, series and model with slashes.
		controller.pause().resume();
		assertEquals("大众/帕萨特/2016款 1.8T", text(activity, R.id.tvCarModel));
		save(activity, "请选择出厂日期");

		activity.findViewById(R.id.tvProductDate).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based, so month 2 with day 15 is shown as 2016-3-15, and
		// reopening the picker starts on month index 2 again.
		picker.updateDate(2016, 2, 15);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The date text is set from the dialog's callback, which runs only once the main looper is
		// idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2016-3-15", text(activity, R.id.tvProductDate));
		activity.findViewById(R.id.tvProductDate).performClick();
		DatePickerDialog again = (DatePickerDialog) ShadowDialog.getLatestDialog();
		assertEquals(2, again.getDatePicker().getMonth());
		again.dismiss();

		((EditText) activity.findViewById(R.id.etMileage)).setText("36000");
		((EditText) activity.findViewById(R.id.etVinCode)).setText("LSVAB1234567890XY");
		save(activity, "请填写交强险到期时间");
		// After these three boxes are checked the later save is no longer refused for the
		// insurance date; the yearly inspection date field is hidden and the stored inspection
		// expiry is empty.
		for (int id : new int[] { R.id.chkJiaoQiangXian, R.id.chkShangXian, R.id.chkNianJian }) {
			activity.findViewById(id).performClick();
		}
		assertEquals(View.GONE, activity.findViewById(R.id.tvNianJianDate).getVisibility());
		activity.findViewById(R.id.btCity).performClick();
		// The province grid's items are built through its adapter, so each one is created with
		// getView and the item whose short name matches is clicked.
		GridView provinces = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.provinceShortNameGridView);
		for (int i = 0; i < provinces.getAdapter().getCount(); i++) {
			View item = provinces.getAdapter().getView(i, null, provinces);
			if ("沪".equals(((TextView) item.findViewById(R.id.tvShortName)).getText().toString())) {
				item.performClick();
			}
		}
		((EditText) activity.findViewById(R.id.etPlateNumber)).setText("A12345");
		((Spinner) activity.findViewById(R.id.carGearBoxTypeSpinner)).setSelection(1);
		// A successful save finishes the screen; the stored plate joins the chosen province short
		// name with the typed plate, 沪 plus A12345 giving 沪A12345.
		save(activity, "保存成功");
		assertTrue(activity.isFinishing());

		CheckCarDto dto = AppCommon.dbHelper.getCheckCarInfo("T8-10");
		assertEquals(7, dto.getCarId());
		assertEquals("沪A12345", dto.getPlateNumber());
		assertEquals("", dto.getInspectionExpired());
		// Clearing the singleton makes the reopened screen show the car stored in the database
		// rather than the one left over from the pick.
		CarModel.getInstance().setCheckCarModelDto(null);
		CheckCarBaseInfoActivity reopened = open(CheckCarBaseInfoActivity.class, "T8-10");
		assertEquals("大众/帕萨特/2016款 1.8T", text(reopened, R.id.tvCarModel));
		assertEquals("2016-3-15", text(reopened, R.id.tvProductDate));
		assertEquals("沪", text(reopened, R.id.btCity));
		assertEquals("A12345", text(reopened, R.id.etPlateNumber));
		assertEquals(1, ((Spinner) reopened.findViewById(R.id.carGearBoxTypeSpinner)).getSelectedItemPosition());
		assertTrue(((CheckBox) reopened.findViewById(R.id.chkNianJian)).isChecked());
	}

	@Test
	public void certificatesAreTakenDeletedAndNeedTheVinPhoto() throws Exception {
		CheckCarCertificationActivity activity = open(CheckCarCertificationActivity.class, "T8-11");
		View face = activity.findViewById(R.id.rbDrivingLicenseFacePhoto);
		// The take button reads 新增 while the selected slot has no photo and 重拍 once it has one.
		assertEquals("新增", text(activity, R.id.btnTakePhoto));
		// Before any photo, finishing is refused with the toast asking for at least one glass code
		// photo.
		activity.findViewById(R.id.btnFinished2).performClick();
		assertEquals("至少拍摄一个玻璃码", ShadowToast.getTextOfLatestToast());

		// The driving licence face slot is the one selected when the screen opens, so the first
		// photo, 1.jpg in the order's folder, is stored as its path at once.
		String path = takePhoto(activity, R.id.btnTakePhoto);
		assertEquals(ROOT + "T8-11/1.jpg", path);
		assertEquals(path, AppCommon.dbHelper.getCheckCarInfo("T8-11").getDrivingLicenseFacePhoto());
		assertEquals("重拍", text(activity, R.id.btnTakePhoto));
		assertEquals(TAKEN, background(face));

		// Selecting the VIN slot gives it the selected background, while slots without a photo,
		// such as the tax slot, keep the missing one.
		View vin = activity.findViewById(R.id.rbVinCodePhoto);
		vin.performClick();
		assertEquals(MISSING, background(activity.findViewById(R.id.rbTaxPhoto)));
		assertEquals(SELECTED, background(vin));
		assertEquals("新增", text(activity, R.id.btnTakePhoto));
		takePhoto(activity, R.id.btnTakePhoto);
		takePhoto(activity, R.id.btnTakePhoto);
		// With a VIN photo present, finishing opens the main check screen with the same order
		// extras.
		activity.findViewById(R.id.btnFinished2).performClick();
		assertOpens(shadowOf(activity).getNextStartedActivity(), CheckCarMainActivity.class, "T8-11");

		// Deleting asks for confirmation in a dialog; confirming removes the file, clears the
		// stored path and leaves the delete button disabled for the now empty slot.
		face.performClick();
		activity.findViewById(R.id.btnDeletePhoto).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
		assertFalse(new File(path).exists());
		assertEquals("", AppCommon.dbHelper.getCheckCarInfo("T8-11").getDrivingLicenseFacePhoto());
		assertFalse(activity.findViewById(R.id.btnDeletePhoto).isEnabled());
	}

	@Test
	public void carPhotosNeedAllNine() throws Exception {
		CheckCarPhotoActivity activity = open(CheckCarPhotoActivity.class, "T8-12");
		// The nine slots in the order they are taken; each photo's file name is 13 plus its index,
		// so the first is 13.jpg and the ninth 21.jpg.
		int[] slots = { R.id.rbLeftFrontPhoto, R.id.rbLeftFrontChairPhoto, R.id.rbLeftFrontDoorInnerPhoto,
				R.id.rbBackChairPhoto, R.id.rbDashBoardPhoto, R.id.rbBackBakBoxPhoto, R.id.rbRightBackPhoto,
				R.id.rbMotorBoxPhoto, R.id.rbDashBoardStartingStatusPhoto };
		for (int i = 0; i < slots.length; i++) {
			activity.findViewById(slots[i]).performClick();
			assertEquals(ROOT + "T8-12/" + (13 + i) + ".jpg", takePhoto(activity, R.id.btnTakePhoto));
			// After the eighth photo, with one slot still empty, finishing is refused.
			if (i == 7) {
				activity.findViewById(R.id.btnFinished).performClick();
				assertEquals("需拍摄全部照片", ShadowToast.getTextOfLatestToast());
			}
		}
		assertEquals(TAKEN, background(activity.findViewById(R.id.rbMotorBoxPhoto)));
		// The fifth slot, rbDashBoardPhoto at index 4, was saved as 13 plus 4, 17.jpg, which is
		// the path stored as the instrument table photo.
		assertEquals(ROOT + "T8-12/17.jpg", AppCommon.dbHelper.getCheckCarInfo("T8-12").getInstrumentTablePhoto());
		activity.findViewById(R.id.btnFinished).performClick();
		assertOpens(shadowOf(activity).getNextStartedActivity(), CheckCarMainActivity.class, "T8-12");
	}

	@Test
	public void highlightsLayOutAllElevenRowsAndSaveEachOne() {
		CheckCarHighSettingsActivity activity = open(CheckCarHighSettingsActivity.class, "T8-13");
		// The list rows are laid out only after the main looper runs, so idling comes before
		// counting the eleven children.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) activity.findViewById(R.id.lvCarSettingsList);
		assertEquals(11, list.getChildCount());
		// Rows are found by their tags, highSetting0 to highSetting10; only the first and the last
		// are answered yes.
		list.findViewWithTag("highSetting0").findViewById(R.id.rbYes).performClick();
		list.findViewWithTag("highSetting10").findViewById(R.id.rbYes).performClick();
		save(activity, "保存成功");

		CheckCarDto dto = AppCommon.dbHelper.getCheckCarInfo("T8-13");
		// After only two rows were answered yes, the asserts expect 1 for
		// multiFunctionSteeringWheel and electricSeat and 2 for xenonLamp.
		assertEquals(1, dto.getMultiFunctionSteeringWheel());
		assertEquals(2, dto.getXenonLamp());
		assertEquals(1, dto.getElectricSeat());
		CheckCarHighSettingsActivity reopened = open(CheckCarHighSettingsActivity.class, "T8-13");
		shadowOf(Looper.getMainLooper()).idle();
		View row10 = reopened.findViewById(R.id.lvCarSettingsList).findViewWithTag("highSetting10");
		assertTrue(((RadioButton) row10.findViewById(R.id.rbYes)).isChecked());
	}

	@Test
	public void addedEquipmentShowsTheFieldForYesAndIsSaved() {
		CheckCarChangeActivity activity = open(CheckCarChangeActivity.class, "T8-14");
		// The description field stays hidden until the yes answer is chosen.
		assertEquals(View.GONE, activity.findViewById(R.id.linearLayoutAdditionDescription).getVisibility());
		activity.findViewById(R.id.rbYes).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayoutAdditionDescription).getVisibility());
		((EditText) activity.findViewById(R.id.etCarChange)).setText(" 加装倒车雷达 ");
		save(activity, "保存成功");

		assertEquals("加装倒车雷达", AppCommon.dbHelper.getCheckCarInfo("T8-14").getAdditionDescription());
		CheckCarChangeActivity reopened = open(CheckCarChangeActivity.class, "T8-14");
		assertTrue(((RadioButton) reopened.findViewById(R.id.rbYes)).isChecked());
		assertEquals("加装倒车雷达", text(reopened, R.id.etCarChange));
	}

	@Test
	public void descriptionSavesPaintFlagsAndGradesAndShowsThemAgain() {
		CheckCarDescriptionActivity activity = open(CheckCarDescriptionActivity.class, "T8-15");
		// Checking a paint flag reveals its grade choices; the grade rbMoreAoXian is stored as 3,
		// while the untouched scratch flag stays 0.
		activity.findViewById(R.id.chkAoXian).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutAoXian).getVisibility());
		activity.findViewById(R.id.rbMoreAoXian).performClick();
		activity.findViewById(R.id.chkBoLi).performClick();
		activity.findViewById(R.id.rbQuestionBody).performClick();
		((EditText) activity.findViewById(R.id.etCarOtherDescription)).setText("右后门补过漆");
		save(activity, "保存成功");

		CheckCarDto dto = AppCommon.dbHelper.getCheckCarInfo("T8-15");
		// The glass checkbox stores 1 and the body radio choice stores 3; innerQuestion is
		// expected at 1 even though nothing on it was clicked.
		assertEquals(3, dto.getPaintAoXian());
		assertEquals(0, dto.getPaintHuaHen());
		assertEquals(1, dto.getGlassQuestion());
		assertEquals(3, dto.getBodyQuestion());
		assertEquals(1, dto.getInnerQuestion());
		CheckCarDescriptionActivity reopened = open(CheckCarDescriptionActivity.class, "T8-15");
		assertEquals(View.VISIBLE, reopened.findViewById(R.id.layoutAoXian).getVisibility());
		assertTrue(((RadioButton) reopened.findViewById(R.id.rbMoreAoXian)).isChecked());
		assertTrue(((RadioButton) reopened.findViewById(R.id.rbQuestionBody)).isChecked());
		assertTrue(((CheckBox) reopened.findViewById(R.id.chkBoLi)).isChecked());
		assertEquals("右后门补过漆", text(reopened, R.id.etCarOtherDescription));
	}
}
