/*
 * Builds the vehicle-inspection checklist screen for one order and uploads the finished
 * inspection. `init` reads the stored check record and local photo files for that order, marks
 * each of ten sections done or not done, and enables the upload button only when all ten are done.
 * Tapping a section opens its editing screen with the order id and the completion flags. Tapping
 * upload reruns `init` and, if every section is done, sends each local photo and the record as
 * JSON. The screen closes only when the record and all photo uploads report success.
 */
package com.mivovel.android.activity.bangkan;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.activity.user.LoginActivity;
import com.mivovel.android.activity.user.MyBangkanOrderActivity;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.dto.CheckCarPhotoDto;
import com.mivovel.android.dto.ImageDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.model.CarModel;
import com.mivovel.android.model.CheckCarModel;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.CreateOrUpdateCheckCarInfoTask;
import com.mivovel.android.task.UploadImageTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.IOUtils;
import com.mivovel.android.utils.JsonHelper;
import com.mivovel.android.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckCarMainActivity extends BaseActivity {
	private static final String TAG = "CheckCarMainActivity";
	/**
	 * Carries the completion flags "1" to "10", one per section, plus the order id. It is passed
	 * to each section screen when that section is opened. `init` replaces it with the intent
	 * extras each time it runs.
	 */
	private Bundle bundle = new Bundle();
	/**
	 * Read from the intent extras in `onCreate`. Stays null when there are no extras, and every
	 * database lookup and photo path then uses null.
	 */
	private String orderId;
	/**
	 * Each section check in `init` overwrites this, so it ends up true only after the final `num
	 * == 10` test passes. The upload click handler reads it right after calling `init`.
	 */
	private boolean canUpload = false;
	private TextView tvCheckCarBaseInfo, tvCheckCarPhoto, tvCheckCarCertificate, tvCheckCarBody, tvCheckCarOuter,
			tvCheckCarInner, tvCheckCarMachine, tvCheckCarHighSettings, tvCheckCarChangeInfo, tvCheckCarDescription,
			tvUpload;
	private LinearLayout linerLayoutCheckCarBaseInfo, linerLayoutCheckCarPhoto, linerLayoutCheckCarCertificate,
			linerLayoutCheckCarBody, linerLayoutCheckCarOuter, linerLayoutCheckCarInner, linerLayoutCheckCarMachine,
			linerLayoutCheckCarHighSettings, linerLayoutCheckCarChangeInfo, linerLayoutCheckCarDescription;
	/**
	 * Kept so the back button and `returnAfterUpload` can see the extras this screen was opened
	 * with, including "orderType".
	 */
	private Bundle lastExtras;
	/** Photo uploads still running, and how the last upload went. */
	private int imageUploadsLeft;
	/**
	 * Reset at the start of each `uploadData` call. They are set by the task callbacks and read by
	 * `returnAfterUpload`.
	 */
	private boolean recordUploaded, imageUploadFailed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		// Without extras, `orderId` stays null, and the next check compares null with the shared
		// record's order id.
		lastExtras = getIntent().getExtras();
		if (lastExtras != null) {
			orderId = lastExtras.getString("bundle_key_bangkan_order_id");
		}
		// 换了订单就从新的检测记录和车型开始
		if (!TextUtils.equals(orderId, CheckCarModel.getInstance().getCheckCarDto().getOrderId())) {
			// `TextUtils.equals` treats two nulls as equal. The shared record and car model are
			// cleared only when the order ids really differ, so edits to the same order survive
			// reopening this screen.
			CheckCarModel.getInstance().setCheckCarDto(null);
			CarModel.getInstance().setCheckCarModelDto(null);
		}
		// `initComponent` already calls `init` once. `onResume` then calls it again on first
		// start, so the badges are worked out twice before the screen shows.
		initComponent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after each return from a section screen, so badges and the upload button reflect
		// what was just saved.
		init();
	}

	/**
	 * Recomputes each section's badge from the stored record, from photo files on local storage,
	 * or from a flag already set in the extras. A flag that is already true keeps its section done
	 * even if its data check fails. With no stored record for `orderId`, nothing is changed.
	 */
	private void init() {
		int num = 0;
		// Read fresh from the database on every call, so a section screen only needs to save its
		// data for the badge to change here.
		CheckCarDto checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
		// Flags written below go into this new copy of the extras and are sent to section screens
		// on their next click.
		bundle = getIntent().getExtras();
		if (checkCarDto != null) {
			// Base info counts as done once the record has a positive car id. The other
			// record-based sections instead test a single representative field for non-null, or
			// for a positive value for the steering-wheel field.
			if (checkCarDto.getCarId() > 0 || bundle.getBoolean("1")) {
				bundle.putBoolean("1", true);
				tvCheckCarBaseInfo.setText("已完成");
				tvCheckCarBaseInfo.setBackground(ctx.getResources().getDrawable(R.color.background_color_light_green));
				canUpload = true;
				num++;
			} else {
				bundle.putBoolean("1", false);
				tvCheckCarBaseInfo.setText("未完成");
				tvCheckCarBaseInfo.setBackground(ctx.getResources().getDrawable(R.color.btn_check_car_not_complete));
				canUpload = false;
			}
			// Photos for an order live under this fixed directory in a folder named by the order
			// id, for example `/sdcard/mivovel/<orderId>/12.jpg`.
			String path = "/sdcard/mivovel/";
			String filename12 = orderId + "/12.jpg";
			String filename13 = orderId + "/13.jpg";
			String filename14 = orderId + "/14.jpg";
			String filename15 = orderId + "/15.jpg";
			String filename16 = orderId + "/16.jpg";
			String filename17 = orderId + "/17.jpg";
			String filename18 = orderId + "/18.jpg";
			String filename19 = orderId + "/19.jpg";
			String filename20 = orderId + "/20.jpg";
			String filename21 = orderId + "/21.jpg";
			// The certificate section is done if the shared preference "isHaveCarPapers" is true,
			// if 12.jpg exists, or if flag "2" is already set.
			if (SharedPrefUtils.getBoolean("isHaveCarPapers", false) || IOUtils.isFile(path + filename12)
					|| bundle.getBoolean("2")) {
				bundle.putBoolean("2", true);
				tvCheckCarCertificate.setText("已完成");
				tvCheckCarCertificate
						.setBackground(ctx.getResources().getDrawable(R.color.background_color_light_green));
				canUpload = true;
				num++;
			} else {
				bundle.putBoolean("2", false);
				tvCheckCarCertificate.setText("未完成");
				tvCheckCarCertificate.setBackground(ctx.getResources().getDrawable(R.color.btn_check_car_not_complete));
				canUpload = false;
			}
			// The photo section needs all nine files 13.jpg through 21.jpg. One missing file, say
			// 17.jpg, leaves it not done unless flag "3" is already set.
			if ((IOUtils.isFile(path + filename13) && IOUtils.isFile(path + filename14)
					&& IOUtils.isFile(path + filename15) && IOUtils.isFile(path + filename16)
					&& IOUtils.isFile(path + filename17) && IOUtils.isFile(path + filename18)
					&& IOUtils.isFile(path + filename19) && IOUtils.isFile(path + filename20)
					&& IOUtils.isFile(path + filename21)) || bundle.getBoolean("3")) {
				bundle.putBoolean("3", true);
				tvCheckCarPhoto.setText("已完成");
				tvCheckCarPhoto.setBackground(ctx.getResources().getDrawable(R.color.background_color_light_green));
				canUpload = true;
				num++;
			} else {
				bundle.putBoolean("3", false);
				tvCheckCarPhoto.setText("未完成");
				tvCheckCarPhoto.setBackground(ctx.getResources().getDrawable(R.color.btn_check_car_not_complete));
				canUpload = false;
			}
			if (checkCarDto.getMultiFunctionSteeringWheel() > 0 || bundle.getBoolean("4")) {
				bundle.putBoolean("4", true);
				tvCheckCarHighSettings.setText("已完成");
				tvCheckCarHighSettings.setBackground(
						ctx.getResources().getDrawable(R.color.background_color_light_green));
				canUpload = true;
				num++;
			} else {
				bundle.putBoolean("4", false);
				tvCheckCarHighSettings.setText("未完成");
				tvCheckCarHighSettings
						.setBackground(ctx.getResources().getDrawable(R.color.btn_check_car_not_complete));
				canUpload = false;
			}
			// A non-null `additionDescription` is enough, so an empty string still counts as done.
			if (checkCarDto.getAdditionDescription() != null || bundle.getBoolean("5")) {
				bundle.putBoolean("5", true);
				tvCheckCarChangeInfo.setText("已完成");
				tvCheckCarChangeInfo.setBackground(ctx.getResources().getDrawable(R.color.background_color_light_green));
				canUpload = true;
				num++;
			} else {
				bundle.putBoolean("5", false);
				tvCheckCarChangeInfo.setText("未完成");
				tvCheckCarChangeInfo
						.setBackground(ctx.getResources().getDrawable(R.color.btn_check_car_not_complete));
				canUpload = false;
			}
			if (checkCarDto.getCarDesc() != null || bundle.getBoolean("6")) {
				bundle.putBoolean("6", true);
				tvCheckCarDescription.setText("已完成");
				tvCheckCarDescription
						.setBackground(ctx.getResources().getDrawable(R.color.background_color_light_green));
				canUpload = true;
				num++;
			} else {
				bundle.putBoolean("6", false);
				tvCheckCarDescription.setText("未完成");
				tvCheckCarDescription
						.setBackground(ctx.getResources().getDrawable(R.color.btn_check_car_not_complete));
				canUpload = false;
			}
			if (checkCarDto.getQianJinDing() != null || bundle.getBoolean("7")) {
				bundle.putBoolean("7", true);
				tvCheckCarBody.setText("已完成");
				tvCheckCarBody.setBackground(ctx.getResources().getDrawable(R.color.background_color_light_green));
				canUpload = true;
				num++;
			} else {
				bundle.putBoolean("7", false);
				tvCheckCarBody.setText("未完成");
				tvCheckCarBody.setBackground(ctx.getResources().getDrawable(R.color.btn_check_car_not_complete));
				canUpload = false;
			}
			if (checkCarDto.getRightQunBian() != null || bundle.getBoolean("8")) {
				bundle.putBoolean("8", true);
				tvCheckCarOuter.setText("已完成");
				tvCheckCarOuter.setBackground(ctx.getResources().getDrawable(R.color.background_color_light_green));
				canUpload = true;
				num++;
			} else {
				bundle.putBoolean("8", false);
				tvCheckCarOuter.setText("未完成");
				tvCheckCarOuter.setBackground(ctx.getResources().getDrawable(R.color.btn_check_car_not_complete));
				canUpload = false;
			}
			if (checkCarDto.getRightFrontDoorWood() != null || bundle.getBoolean("9")) {
				bundle.putBoolean("9", true);
				tvCheckCarInner.setText("已完成");
				tvCheckCarInner.setBackground(ctx.getResources().getDrawable(R.color.background_color_light_green));
				canUpload = true;
				num++;
			} else {
				bundle.putBoolean("9", false);
				tvCheckCarInner.setText("未完成");
				tvCheckCarInner.setBackground(ctx.getResources().getDrawable(R.color.btn_check_car_not_complete));
				canUpload = false;
			}
			if (checkCarDto.getLightSystem() != null || bundle.getBoolean("10")) {
				bundle.putBoolean("10", true);
				tvCheckCarMachine.setText("已完成");
				tvCheckCarMachine.setBackground(ctx.getResources().getDrawable(R.color.background_color_light_green));
				canUpload = true;
				num++;
			} else {
				bundle.putBoolean("10", false);
				tvCheckCarMachine.setText("未完成");
				tvCheckCarMachine.setBackground(ctx.getResources().getDrawable(R.color.btn_check_car_not_complete));
				canUpload = false;
			}
			// `num` counts the sections found done. With ten sections, `num == 10` means every
			// branch took its done path, and the upload text turns white and becomes clickable.
			if (canUpload && num == 10) {
				canUpload = true;
				super.getTvUpload().setTextColor(getTvUpload().getResources().getColor(R.color.text_color_white));
				tvUpload.setEnabled(true);
			} else {
				// Only the flag is cleared here. The button keeps whatever enabled state it had,
				// and the click handler guards on `canUpload` after rerunning `init`.
				canUpload = false;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	void initComponent() {
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText("车辆检测项");
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		super.getTvUpload().setText("上传");
		super.getTvUpload().setTextColor(getTvUpload().getResources().getColor(R.color.text_color_light_gray));
		super.getTvUpload().setEnabled(false);
		super.getTvUpload().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 设置字体styleBold加粗
		super.getTvUpload().setVisibility(View.VISIBLE);
		// The bottom bar ends up hidden, because the second call overrides the first.
		getBottomLayout().setVisibility(LinearLayout.VISIBLE);
		getBottomLayout().setVisibility(LinearLayout.GONE);
		// Cached so the click handler and `init` reach the same button that the base class
		// exposes.
		tvUpload = getTvUpload();
		getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back opens the detail screen with the original extras instead of simply
				// finishing this activity.
				ActivityUtils.jump(ctx, BangKanDetailActivity.class, lastExtras);
			}
		});
		// Starts disabled and light gray. Only `init` turns it on, once all ten sections are done.
		tvUpload.setEnabled(false);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_check_car_main, null);
		// The section list fills the main layout in both width and height.
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		linerLayoutCheckCarBaseInfo = (LinearLayout) contextView.findViewById(R.id.linerLayoutCheckCarBaseInfo);
		linerLayoutCheckCarPhoto = (LinearLayout) contextView.findViewById(R.id.linerLayoutCheckCarPhoto);
		linerLayoutCheckCarCertificate = (LinearLayout) contextView.findViewById(R.id.linerLayoutCheckCarCertificate);
		linerLayoutCheckCarBody = (LinearLayout) contextView.findViewById(R.id.linerLayoutCheckCarBody);
		linerLayoutCheckCarOuter = (LinearLayout) contextView.findViewById(R.id.linerLayoutCheckCarOuter);
		linerLayoutCheckCarInner = (LinearLayout) contextView.findViewById(R.id.linerLayoutCheckCarInner);
		linerLayoutCheckCarMachine = (LinearLayout) contextView.findViewById(R.id.linerLayoutCheckCarMachine);
		linerLayoutCheckCarHighSettings = (LinearLayout) contextView
				.findViewById(R.id.linerLayoutCheckCarHighSettings);
		linerLayoutCheckCarChangeInfo = (LinearLayout) contextView.findViewById(R.id.linerLayoutCheckCarChangeInfo);
		linerLayoutCheckCarDescription = (LinearLayout) contextView.findViewById(R.id.linerLayoutCheckCarDescription);
		tvCheckCarBaseInfo = (TextView) contextView.findViewById(R.id.tvCheckCarBaseInfo);
		tvCheckCarPhoto = (TextView) contextView.findViewById(R.id.tvCheckCarPhoto);
		tvCheckCarCertificate = (TextView) contextView.findViewById(R.id.tvCheckCarCertificate);
		tvCheckCarBody = (TextView) contextView.findViewById(R.id.tvCheckCarBody);
		tvCheckCarOuter = (TextView) contextView.findViewById(R.id.tvCheckCarOuter);
		tvCheckCarInner = (TextView) contextView.findViewById(R.id.tvCheckCarInner);
		tvCheckCarMachine = (TextView) contextView.findViewById(R.id.tvCheckCarMachine);
		tvCheckCarHighSettings = (TextView) contextView.findViewById(R.id.tvCheckCarHighSettings);
		tvCheckCarChangeInfo = (TextView) contextView.findViewById(R.id.tvCheckCarChangeInfo);
		tvCheckCarDescription = (TextView) contextView.findViewById(R.id.tvCheckCarDescription);
		// The views must be bound first, because `init` writes to every badge `TextView`.
		init();
		tvUpload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Re-checks the data just before uploading, because files or the record may have
				// changed since the screen was shown.
				init();
				if (canUpload) {
					uploadData(orderId);
				}
			}
		});

		linerLayoutCheckCarBaseInfo.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The order id is written into `bundle` on each click, because `init` may have
				// replaced `bundle` with extras that lack it.
				bundle.putString("bundle_key_bangkan_order_id", orderId);
				ActivityUtils.jump(ctx, CheckCarBaseInfoActivity.class, bundle);
			}
		});
		linerLayoutCheckCarPhoto.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("bundle_key_bangkan_order_id", orderId);
				ActivityUtils.jump(ctx, CheckCarPhotoActivity.class, bundle);
			}
		});
		linerLayoutCheckCarCertificate.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("bundle_key_bangkan_order_id", orderId);
				ActivityUtils.jump(ctx, CheckCarCertificationActivity.class, bundle);
			}
		});
		linerLayoutCheckCarBody.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("bundle_key_bangkan_order_id", orderId);
				ActivityUtils.jump(ctx, CheckCarBodyActivity.class, bundle);
			}
		});
		linerLayoutCheckCarOuter.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("bundle_key_bangkan_order_id", orderId);
				ActivityUtils.jump(ctx, CheckCarOuterActivity.class, bundle);
			}
		});
		linerLayoutCheckCarInner.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("bundle_key_bangkan_order_id", orderId);
				ActivityUtils.jump(ctx, CheckCarInnerActivity.class, bundle);
			}
		});
		linerLayoutCheckCarMachine.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("bundle_key_bangkan_order_id", orderId);
				ActivityUtils.jump(ctx, CheckCarMachineActivity.class, bundle);
			}
		});
		linerLayoutCheckCarHighSettings.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("bundle_key_bangkan_order_id", orderId);
				ActivityUtils.jump(ctx, CheckCarHighSettingsActivity.class, bundle);
			}
		});
		linerLayoutCheckCarChangeInfo.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("bundle_key_bangkan_order_id", orderId);
				ActivityUtils.jump(ctx, CheckCarChangeActivity.class, bundle);
			}
		});
		linerLayoutCheckCarDescription.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("bundle_key_bangkan_order_id", orderId);
				ActivityUtils.jump(ctx, CheckCarDescriptionActivity.class, bundle);
			}
		});
	}

	/**
	 * Requires a logged in user. It uploads every stored photo that is still local, then sends the
	 * check record as JSON. The record upload is started without waiting for the photo uploads to
	 * finish; the screen closes only once both are in.
	 */
	void uploadData(String orderId) {
		if (UserModel.getInstance().isLogin()) {
			// Same lookup as `init`. If no record is stored for this order, nothing is uploaded
			// and no message is shown.
			CheckCarDto checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
			if (checkCarDto != null) {
				recordUploaded = false;
				imageUploadFailed = false;
				String checkId = checkCarDto.getCheckId();
				List<CheckCarPhotoDto> checkCarPhotoDtoList = AppCommon.dbHelper.getAllPhotoList(checkId);
				// The photo uploads start before the record task and run alongside it.
				// `imageUploadsLeft` is not reset here, so any photo tasks still running from an
				// earlier tap keep the screen open until they finish.
				if (checkCarPhotoDtoList != null && checkCarPhotoDtoList.size() > 0) {
					// 上传图片
					this.executeUploadImageTask(orderId, checkCarPhotoDtoList);
				}
				// The twelve photo fields of the record object that are null are set to empty
				// strings before it is turned into JSON. Only this in-memory copy is changed here.
				if (checkCarDto.getDrivingLicenseFacePhoto() == null) {
					checkCarDto.setDrivingLicenseFacePhoto("");
				}
				if (checkCarDto.getDrivingLicenseBackPhoto() == null) {
					checkCarDto.setDrivingLicenseBackPhoto("");
				}
				if (checkCarDto.getCarPermitFirstPagePhoto() == null) {
					checkCarDto.setCarPermitFirstPagePhoto("");
				}
				if (checkCarDto.getCarPermitSecondPagePhoto() == null) {
					checkCarDto.setCarPermitSecondPagePhoto("");
				}
				if (checkCarDto.getCarPermitThirdPagePhoto() == null) {
					checkCarDto.setCarPermitThirdPagePhoto("");
				}
				if (checkCarDto.getInvoicePhoto() == null) {
					checkCarDto.setInvoicePhoto("");
				}
				if (checkCarDto.getTaxPhoto() == null) {
					checkCarDto.setTaxPhoto("");
				}
				if (checkCarDto.getInsurancePhoto() == null) {
					checkCarDto.setInsurancePhoto("");
				}
				if (checkCarDto.getBusinessInsurancePhoto() == null) {
					checkCarDto.setBusinessInsurancePhoto("");
				}
				if (checkCarDto.getInspectionPhoto() == null) {
					checkCarDto.setInspectionPhoto("");
				}
				if (checkCarDto.getNameplatePhoto() == null) {
					checkCarDto.setNameplatePhoto("");
				}
				if (checkCarDto.getVinCodePhoto() == null) {
					checkCarDto.setVinCodePhoto("");
				}
				// Takes a snapshot of the record after the null-to-empty fills, so later edits to
				// `checkCarDto` are not sent.
				String strCheckCarDtoJson = JsonHelper.toJSON(checkCarDto).toString();

				// The task is created with a progress message, unlike the photo tasks, which pass
				// false and an empty message.
				CreateOrUpdateCheckCarInfoTask task = new CreateOrUpdateCheckCarInfoTask(ctx, true, "正在上传数据...", strCheckCarDtoJson,
						new OnTaskFinishedListener() {

					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						// The record alone is not enough to leave the screen. `returnAfterUpload`
						// still waits for pending photo tasks and checks for a failed one.
						recordUploaded = true;
						returnAfterUpload();
					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						// On failure `recordUploaded` stays false, so photo callbacks that finish
						// later never close the screen. The user must tap upload again.
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}
				});
				task.execute();
			}
		} else {
			// With no login, nothing is read or sent. The second button marks the login as coming
			// from this flow and opens the login screen.
			DialogUtils.showTwoBtnConfirm(ctx, "您还没登录，请先登录", "暂不登录", "前往登录",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							UserModel.getInstance().setFromPage(1);
							ActivityUtils.jump(ctx, LoginActivity.class);
							dialog.dismiss();
						}
					});
		}
	}

	/**
	 * After the record and every photo are uploaded, the screen returns to the list the order was
	 * opened from. Any other orderType, or a failed photo upload, leaves this screen open.
	 */
	private void returnAfterUpload() {
		// It is called from both the record callback and each photo success callback, so whichever
		// finishes last does the return. For example, record done with one photo still running
		// does nothing, and that photo's success then passes this check.
		if (!recordUploaded || imageUploadsLeft > 0 || imageUploadFailed) {
			return;
		}
		// Reads "orderType" from the extras saved in `onCreate`. This assumes those extras are
		// non-null once an upload has succeeded.
		if ("my".equals(lastExtras.getString("orderType"))) {
			ActivityUtils.jump(ctx, MyBangkanOrderActivity.class);
			finish();
		} else if ("all".equals(lastExtras.getString("orderType"))) {
			ActivityUtils.jump(ctx, BangkanActivity.class);
			finish();
		}
	}

	/**
	 * Starts one upload task per photo whose path does not start with "http" and that exists as a
	 * local file. Photos with remote URLs and missing files are skipped. A failed one is shown, and
	 * the user can tap upload again.
	 */
	protected void executeUploadImageTask(final String orderId, List<CheckCarPhotoDto> checkCarPhotoDtoList) {
		if (checkCarPhotoDtoList != null) {
			// Each photo becomes its own task holding a one-path list. Three local photos start
			// three parallel requests, and `imageUploadsLeft` grows by three.
			for (int i = 0; i < checkCarPhotoDtoList.size(); i++) {
				String imgUrl = checkCarPhotoDtoList.get(i).getImgUrl();
				// Paths starting with "http" are treated as already uploaded and skipped. `imgUrl`
				// must not be null here.
				if (!imgUrl.startsWith("http")) {
					List<String> tempImagePaths = new ArrayList<String>();
					if (IOUtils.isFile(imgUrl)) {
						tempImagePaths.add(imgUrl);
						ImageDto imageDto = new ImageDto();
						imageDto.setbId(orderId);
						// Every photo is sent with the same type value and the order id as `bId`,
						// whichever inspection photo it is.
						imageDto.setType(1000);
						imageDto.setImagePaths(tempImagePaths);
						UploadImageTask task = new UploadImageTask(ctx, false, "",
								UserModel.getInstance().getUserDto().getUserId(),
								UserModel.getInstance().getUserDto().getAccessToken(), imageDto,
								new OnTaskFinishedListener() {

									@Override
									public void onTaskSuccess(JsonPack jsonPack) {
										// The counter is lowered before the check, so the last
										// photo to succeed sees zero left.
										imageUploadsLeft--;
										returnAfterUpload();
									}

									@Override
									public void onTaskFail(JsonPack jsonPack) {
										imageUploadsLeft--;
										// It is decremented on failure too, so the count still
										// reaches zero. The flag, however, keeps
										// `returnAfterUpload` from closing the screen until a new
										// `uploadData` call resets it.
										imageUploadFailed = true;
										DialogUtils.showToastShort(ctx, "图片上传失败，" + jsonPack.getMessage());
									}
								});
						// The count is raised before `execute`, so a callback can never see it
						// drop below the real number of pending tasks.
						imageUploadsLeft++;
						task.execute();
					}
				}
			}
		}
	}
}
