/*
 * Exercises the my-details flow end to end. Each test logs in through openDetails, edits one part
 * of the profile on the screens MyDetailsActivity opens, and returns through finishDetails, which
 * saves and reopens UserActivity. Screens are chained with UserCentreTest's next helper, which
 * builds whichever activity the previous one started, using that same intent, so extras pass along
 * as the app sent them. Results are checked on the views, on UserModel's singleton user and, for
 * the head photo, on the bytes the server serves. resetLocation runs before each test so no
 * location state carries over between tests.
 */
package com.mivovel.android.activity.user;

import static com.mivovel.android.activity.user.UserCentreTest.next;
import static com.mivovel.android.activity.user.UserCentreTest.text;
import static com.mivovel.android.activity.user.UserCentreTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivovel.android.AppTestCase;
import com.mivovel.android.R;
import com.mivovel.android.activity.CityActivity;
import com.mivovel.android.dto.CityDto;
import com.mivovel.android.dto.UserDto;
import com.mivovel.android.http.HttpApi;
import com.mivovel.android.location.BaiduLocationManager;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.view.SideBar;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue #5: my details, avatar, nickname and WeChat id, phone number, city. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestCase {

	@Before
	public void resetLocation() throws Exception {
		// BaiduLocationManager keeps a static instance; clearing it by reflection lets each test
		// build a fresh manager that sees only the location set up in that test, which the two
		// city tests depend on.
		Field instance = BaiduLocationManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		// Granted for every test, so the failed fix in
		// noFixShowsLocationFailedAndQuickCitiesStillPick comes from the missing location, not
		// from missing permissions.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	/** 我的 → avatar → my details, loaded for the user. */
	private MyDetailsActivity openDetails() {
		loginAs(USER_MOBILE);
		UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
		user.findViewById(R.id.ivUserIcon).performClick();
		MyDetailsActivity details = next(user, MyDetailsActivity.class);
		// The phone text marks that the details have loaded for the user; asserting before it
		// would read empty views.
		waitFor(() -> USER_MOBILE.equals(text(details, R.id.tvMyPhone)));
		// no head photo yet: both avatars keep the grey circle
		waitFor(() -> !text(user, R.id.tvUserName).isEmpty());
		// The user-centre name is awaited first so that this placeholder check runs after
		// UserActivity has loaded.
		assertTrue(((ImageView) user.findViewById(R.id.ivUserIcon)).getDrawable() instanceof ColorDrawable);
		assertTrue(((ImageView) details.findViewById(R.id.imgMyHeadPortrait)).getDrawable() instanceof ColorDrawable);
		return details;
	}

	/** Finish on my details, then the 我的 screen it opens once it has reloaded the user. */
	private UserActivity finishDetails(MyDetailsActivity details) {
		// One finish saves every edit made on the screen; the success toast is read only after
		// finishing, since the save has to complete first.
		details.findViewById(R.id.btnDetailModitifyFinish).performClick();
		waitFor(() -> details.isFinishing());
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		// The returned UserActivity is the one details started, built with that intent; its name
		// is awaited so callers see the reloaded user.
		UserActivity user = next(details, UserActivity.class);
		waitFor(() -> !text(user, R.id.tvUserName).isEmpty());
		return user;
	}

	/**
	 * A BitmapDrawable means a decoded photo is shown, while the placeholder is a ColorDrawable.
	 */
	private static boolean showsBitmap(ImageView view) {
		return view.getDrawable() instanceof BitmapDrawable;
	}

	@Test
	public void detailsEditNicknameAndWechatAndSaveThem() {
		MyDetailsActivity details = openDetails();
		// The details screen starts from the profile the server holds for USER_MOBILE.
		assertEquals("李车主", text(details, R.id.tvMyName));
		assertEquals("lichezhu", text(details, R.id.tvMywechat));
		assertEquals("北京", text(details, R.id.tvMyLocation));

		details.findViewById(R.id.btnMyName).performClick();
		ContentEditActivity edit = next(details, ContentEditActivity.class);
		assertEquals("李车主", text(edit, R.id.edtContent));
		// An empty nickname shows the name hint and takes the finish button's click away, so no
		// empty name can be sent back.
		type(edit, R.id.edtContent, "");
		assertEquals(edit.getString(R.string.title_name_fail_hint), text(edit, R.id.tvHint));
		assertFalse(edit.findViewById(R.id.btnFinish).isClickable());
		type(edit, R.id.edtContent, "李四");
		edit.findViewById(R.id.btnFinish).performClick();
		// Finish on the edit screen starts a new MyDetailsActivity carrying the edited value; the
		// name reaches UserModel only after finishDetails, as checked at the end.
		details = next(edit, MyDetailsActivity.class);
		assertEquals("李四", text(details, R.id.tvMyName));
		// only Back leaves the screen: a volume key keeps it and the edit
		details.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertFalse(details.isFinishing());

		details.findViewById(R.id.btnMywechat).performClick();
		edit = next(details, ContentEditActivity.class);
		// 4wechat is refused with the general hint rather than the name hint, while lisi_2024
		// below is accepted.
		type(edit, R.id.edtContent, "4wechat");
		assertEquals(edit.getString(R.string.title_fail_hint), text(edit, R.id.tvHint));
		assertFalse(edit.findViewById(R.id.btnFinish).isClickable());
		type(edit, R.id.edtContent, "lisi_2024");
		edit.findViewById(R.id.btnFinish).performClick();
		details = next(edit, MyDetailsActivity.class);
		assertEquals("lisi_2024", text(details, R.id.tvMywechat));

		// One finish saves both edits: the name shows on the user centre and the wechat id is in
		// UserModel's user.
		UserActivity user = finishDetails(details);
		waitFor(() -> "李四".equals(text(user, R.id.tvUserName)));
		assertEquals("lisi_2024", UserModel.getInstance().getUserDto().getWechatAccount());
	}

	@Test
	public void cameraPhotoIsUploadedAndServedAsTheHeadPhoto() throws Exception {
		// External storage is reported mounted before the flow starts, because the captured photo
		// is expected to be written under /sdcard/mivovel/.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MyDetailsActivity details = openDetails();
		details.findViewById(R.id.btnMyHeadPortrait).performClick();
		// Item 1 of the avatar dialog must start an image-capture intent.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent camera = shadowOf(details).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Bitmap thumbnail = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		thumbnail.eraseColor(Color.rgb(200, 60, 20));
		// The camera result carries a 64 by 48 thumbnail under the data extra, which the activity
		// saves to filePath and shows at once, before any upload.
		shadowOf(details).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
		String local = details.filePath;
		assertTrue(local.startsWith("/sdcard/mivovel/") && new File(local).isFile());
		assertTrue(showsBitmap((ImageView) details.findViewById(R.id.imgMyHeadPortrait)));

		// a failed upload gives the buttons back, so the user can go back or try again
		String token = UserModel.getInstance().getUserDto().getAccessToken();
		// Changing the token the server holds for user 1002 makes the client's token stale, so the
		// next save fails at the head-photo upload.
		stub.state.userById("1002").addProperty("accessToken", "expired");
		details.findViewById(R.id.btnDetailModitifyFinish).performClick();
		waitFor(() -> "头像登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(details.getBtnGoBack().isClickable());
		assertTrue(details.findViewById(R.id.btnDetailModitifyFinish).isClickable());
		// Restoring the server's token lets the same, unchanged client retry the save.
		stub.state.userById("1002").addProperty("accessToken", token);
		UserActivity user = finishDetails(details);
		String url = UserModel.getInstance().getUserDto().getHeadPhotoUrl();
		// The head-photo URL is the server root, then /files/user/1002/, then the local file's
		// name; fetching it must return exactly the bytes written locally.
		assertEquals(stub.rootUrl() + "/files/user/1002/" + new File(local).getName(), url);
		try (InputStream in = new URL(url).openStream()) {
			assertArrayEquals(Files.readAllBytes(new File(local).toPath()), in.readAllBytes());
		}
		waitFor(() -> showsBitmap((ImageView) user.findViewById(R.id.ivUserIcon)));

		// back from an edit, my details shows the stored head photo again
		user.findViewById(R.id.ivUserIcon).performClick();
		details = next(user, MyDetailsActivity.class);
		// details is reassigned, so the lambdas capture these effectively final copies instead.
		MyDetailsActivity loaded = details;
		waitFor(() -> showsBitmap((ImageView) loaded.findViewById(R.id.imgMyHeadPortrait)));
		details.findViewById(R.id.btnMyName).performClick();
		ContentEditActivity edit = next(details, ContentEditActivity.class);
		// Finishing an edit without changing it still returns to a details screen that must reload
		// the stored photo.
		edit.findViewById(R.id.btnFinish).performClick();
		MyDetailsActivity edited = next(edit, MyDetailsActivity.class);
		waitFor(() -> showsBitmap((ImageView) edited.findViewById(R.id.imgMyHeadPortrait)));
	}

	@Test
	public void phoneNumberChangesAfterTheCodeAndPasswordCheck() throws Exception {
		MyDetailsActivity details = openDetails();
		details.findViewById(R.id.btnMyPhone).performClick();
		MyPhoneNumActivity phone = next(details, MyPhoneNumActivity.class);
		String newMobile = "13900000003";

		// The checks run in order: empty number, then a password under six characters (12345 has
		// five), then a code under four characters.
		phone.findViewById(R.id.btnFinish).performClick();
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		type(phone, R.id.edtNums, newMobile);
		type(phone, R.id.edtOriginMobilePwd, "12345");
		phone.findViewById(R.id.btnFinish).performClick();
		assertEquals("密码不得少于6位", ShadowToast.getTextOfLatestToast());
		type(phone, R.id.edtOriginMobilePwd, PASSWORD);
		type(phone, R.id.edtVerification, "12");
		phone.findViewById(R.id.btnFinish).performClick();
		assertEquals("验证码不得少于4位", ShadowToast.getTextOfLatestToast());

		phone.findViewById(R.id.btnSendVerification).performClick();
		waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		// After a code is sent, the button is disabled and counts down from 60 seconds.
		assertFalse(phone.findViewById(R.id.btnSendVerification).isClickable());
		assertEquals("60秒", text(phone, R.id.btnSendVerification));
		// Idling the main looper for 61 seconds runs the whole countdown, after which the button
		// shows its reset label again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("获取", text(phone, R.id.btnSendVerification));
		// The resend toast may carry the same text, so the count of shown toasts is what tells
		// that a new one appeared.
		int toasts = ShadowToast.shownToastCount();
		phone.findViewById(R.id.btnSendVerification).performClick();
		waitFor(() -> ShadowToast.shownToastCount() > toasts);
		assertFalse(phone.findViewById(R.id.btnSendVerification).isClickable());
		assertEquals("60秒", text(phone, R.id.btnSendVerification));
		// the code the SMS brings
		String code = new JSONObject(HttpApi.getInstance().getSMSCode(newMobile, "3000").getData().toString()).getString("captchaCode");
		type(phone, R.id.edtVerification, code);
		phone.findViewById(R.id.btnFinish).performClick();
		// With all three checks passed and the right code, the screen finishes and starts a
		// MyDetailsActivity.
		waitFor(() -> phone.isFinishing());
		assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
		MyDetailsActivity after = next(phone, MyDetailsActivity.class);
		// The new number must reach both UserModel and the rebuilt details screen.
		waitFor(() -> newMobile.equals(UserModel.getInstance().getUserDto().getMobile()));
		assertEquals(newMobile, text(after, R.id.tvMyPhone));
	}

	@Test
	public void locatedCityIsPickedAndSaved() {
		LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.19);
		fix.setLongitude(121.44);
		// The fix is placed on the GPS provider before the city screen opens, and the test expects
		// it to resolve to 上海.
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

		MyDetailsActivity details = openDetails();
		details.findViewById(R.id.btnMyLocation).performClick();
		CityActivity city = next(details, CityActivity.class);
		waitFor(() -> "上海".equals(text(city, R.id.btnLBSCity)));

		ListView list = (ListView) city.findViewById(R.id.lvCity);
		// The list has 12 rows, and the C group starts at position 2.
		assertEquals(12, list.getCount());
		SideBar sideBar = (SideBar) city.findViewById(R.id.sideBar);
		// SideBar is split into 27 slots over its height less 2, and the division is on ints, so
		// the slot is truncated. For a height of 300, slot is 298/27 = 11, so the touch at y =
		// 3*11 + 5.5 = 38.5 lands in slot 3, which the test expects to select C.
		float slot = (sideBar.getHeight() - 2) / 27;
		sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, slot * 3 + slot / 2, 0));
		assertEquals("C", text(city, R.id.tvLetterSelected));
		// Selecting C scrolls the list until position 2, the first C row, is at the top.
		waitFor(() -> list.getFirstVisiblePosition() == 2);
		assertEquals("C", ((CityDto) list.getItemAtPosition(2)).getYinxu());

		// Picking the located city returns to details with it; the save in finishDetails then
		// stores code 310000 and the name.
		city.findViewById(R.id.btnLBSCity).performClick();
		details = next(city, MyDetailsActivity.class);
		assertEquals("上海", text(details, R.id.tvMyLocation));
		finishDetails(details);
		UserDto user = UserModel.getInstance().getUserDto();
		assertEquals(310000, user.getCityId());
		assertEquals("上海", user.getCityName());
	}

	@Test
	public void cityListShowsTheHotCitiesThenTheLetterGroups() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityListActivity.class).putExtras(new Bundle());
		CityListActivity activity = Robolectric.buildActivity(CityListActivity.class, intent).setup().get();
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lvCityList);
		// There are 27 groups and the first is expanded: rows 0 to 4 are its header and four
		// cities, and row 5 is the next group's header.
		assertEquals(27, list.getExpandableListAdapter().getGroupCount());
		assertTrue(list.isGroupExpanded(0));
		String[] rows = { "热门城市", "北京", "上海", "广州", "深圳", "A" };
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], ((TextView) list.getChildAt(i)).getText().toString());
		}
		// The adapter's children are maps, and group 2's first child has the name 北京.
		assertEquals("北京", ((Map<?, ?>) list.getExpandableListAdapter().getChild(2, 0)).get("name"));
	}

	@Test
	public void noFixShowsLocationFailedAndQuickCitiesStillPick() {
		// No last known location is set in this test, so the lookup has no fix to find.
		loginAs(USER_MOBILE);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityActivity.class).putExtras(new Bundle());
		CityActivity city = Robolectric.buildActivity(CityActivity.class, intent).setup().get();
		// On failure the located-city button shows 定位失败 and is not clickable, and a click on list
		// row 0 leaves the screen open.
		waitFor(() -> "定位失败".equals(text(city, R.id.btnLBSCity)));
		assertFalse(city.findViewById(R.id.btnLBSCity).isClickable());
		((ListView) city.findViewById(R.id.lvCity)).performItemClick(null, 0, 0);
		assertFalse(city.isFinishing());

		// Quick-city buttons still work without a fix, and they send the city code and name back
		// as string extras.
		city.findViewById(R.id.btnChongqing).performClick();
		Intent back = shadowOf(city).getNextStartedActivity();
		assertEquals("500000", back.getExtras().getString("cityCode"));
		assertEquals("重庆", back.getExtras().getString("cityName"));
	}
}
