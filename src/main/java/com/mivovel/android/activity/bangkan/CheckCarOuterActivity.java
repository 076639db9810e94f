/*
 * Runs a step-by-step exterior inspection screen for one order. Each step shows one check item
 * read from a JSON asset. The user marks it normal or ticks defect checkboxes, and for a defect
 * must attach camera photos. One CheckCarDto is loaded from the local database by order id, or
 * created there if missing, and holds a result string and a photo path list per item id from 20001
 * to 20036. loadItemInfo builds an item's checkboxes, then loadData restores its saved choices and
 * photos into the view and into currentPhotoList. Next writes the current item into the DTO and
 * database before advancing, while Save writes, persists and closes the screen.
 */
package com.mivovel.android.activity.bangkan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.Settings;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.CheckCarBodyItemPackDto;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.dto.CheckCarItemDto;
import com.mivovel.android.model.CheckCarModel;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.AppUtils;
import com.mivovel.android.utils.BitmapUtil;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.IOUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.PhotoCompressionTo100kUtils;
import com.mivovel.android.view.FlowLayout;
import com.mivovel.android.view.IOSConfirm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares all state through instance fields, so the click handlers, onActivityResult and the load
 * methods all read and change the same current item, photo list and image path.
 */
public class CheckCarOuterActivity extends BaseActivity {

	private Context ctx;
	private Button btnPre;
	private Button btnNext;
	private Button btnUpdatePhoto;
	private Button btnNewPhoto;
	private Button btnDeletePhoto;
	private Button btnPrePhoto;
	private Button btnNextPhoto;
	private LinearLayout layoutButtonSave;
	private Button btnSave;
	private RadioGroup rbGroup;
	private RadioButton rbYes;
	private RadioButton rbNo;
	private TextView tvCheckItemName;
	/**
	 * Holds one CheckBox per possible result of the current item. loadItemInfo rebuilds it, and
	 * each box carries the tag "chk" plus the result id so later code can find it by tag.
	 */
	private FlowLayout linerLayoutCheckBoxList;
	private LinearLayout linearLayoutPhoto;
	private ImageView ivPhoto;
	private TextView tvTips;
	/**
	 * Kept so that the back button can pass the same extras, including the order id, on to the
	 * main inspection activity.
	 */
	private Bundle lastExtras;
	private String orderId;
	/**
	 * Index into the list from getCheckCarBodyItems of the item on screen. Only the Pre and Next
	 * handlers move it, and always by one.
	 */
	private int currentPosition;
	/**
	 * The inspection record for this order. Every save handler writes into it and then passes it
	 * to createOrModifyCheckCarInfo.
	 */
	private CheckCarDto checkCarDto;
	/**
	 * Id of the item at currentPosition, set by loadItemInfo. It selects the branch in every
	 * per-item switch and is passed to loadData.
	 */
	private int currentCheckItemId;
	private String path;
	/**
	 * Per-order photo directory ending in a slash. Each photo is stored at imageDir + itemId + "/"
	 * + a generated UUID + ".jpg".
	 */
	private String imageDir;
	/**
	 * Path of the photo now shown, or the file a pending camera capture will write to.
	 * onActivityResult relies on it being set before the camera intent starts.
	 */
	private String currentImagePath;
	/**
	 * Photo paths of the current item. loadData assigns it the list returned by the DTO getter for
	 * that item, and new captures are appended to it.
	 */
	private List<String> currentPhotoList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		// The whole setup below depends on the extras; without them orderId and checkCarDto stay
		// null.
		lastExtras = getIntent().getExtras();
		if (lastExtras != null) {
			orderId = lastExtras.getString("bundle_key_bangkan_order_id");
			checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
			// When no record exists for this order, one is built from CheckCarModel, tagged with
			// the order id and stored. It is then read back, so the rest of the screen works with
			// the database version.
			if (checkCarDto == null) {
				checkCarDto = CheckCarModel.getInstance().getCheckCarDto();
				checkCarDto.setCheckId(checkCarDto.getCheckId());
				checkCarDto.setOrderId(orderId);
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
				checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
			}
		}
		// Inspection always starts at the first item.
		currentPosition = 0;
		path = "/sdcard/mivovel/";
		// 原始图片文件夹
		File fileDir = new File(path + orderId);
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		imageDir = path + orderId + "/";
		// Called last because it loads the first item, and that needs checkCarDto and imageDir
		// already set.
		initComponent();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Builds the content view, wires every button and the radio group, then shows the first item.
	 * The handlers are attached after the first load, so that load's radio changes do not pass
	 * through the radio listener.
	 */
	void initComponent() {
		this.getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText("外观");
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		View footerButtonLayout = this.getBottomLayout();
		footerButtonLayout.setVisibility(View.VISIBLE);

		footerButtonLayout.setVisibility(View.GONE);

		// Goes back to the main inspection screen without saving the current item's unsaved
		// selections.
		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
			}
		});

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View contextView = inflater.inflate(R.layout.activity_check_car_outer, null);
		// Adds the inflated inspection layout into the base activity's main container, filling it.
		this.getMainLayout().addView(contextView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
		btnPre = (Button) contextView.findViewById(R.id.btnPre);
		// Disabled because the screen opens on position 0, which has no previous item.
		btnPre.setEnabled(false);
		btnNext = (Button) contextView.findViewById(R.id.btnNext);
		tvCheckItemName = (TextView) contextView.findViewById(R.id.tvCheckItemName);
		linerLayoutCheckBoxList = (FlowLayout) contextView.findViewById(R.id.linerLayoutCheckBoxList);
		rbGroup = (RadioGroup) contextView.findViewById(R.id.rbGroup);
		rbYes = (RadioButton) contextView.findViewById(R.id.rbYes);
		rbNo = (RadioButton) contextView.findViewById(R.id.rbNo);
		btnDeletePhoto = (Button) contextView.findViewById(R.id.btnDeletePhoto);
		btnNewPhoto = (Button) contextView.findViewById(R.id.btnNewPhoto);
		btnUpdatePhoto = (Button) contextView.findViewById(R.id.btnUpdatePhoto);
		ivPhoto = (ImageView) contextView.findViewById(R.id.ivPhoto);
		tvTips = (TextView) contextView.findViewById(R.id.tvTips);
		linearLayoutPhoto = (LinearLayout) contextView.findViewById(R.id.linearLayoutPhoto);
		layoutButtonSave = (LinearLayout) contextView.findViewById(R.id.layoutButtonSave);
		// The Save row is shown only while the last item is on screen; the Next and Pre handlers
		// toggle it.
		layoutButtonSave.setVisibility(View.GONE);
		btnPrePhoto = (Button) contextView.findViewById(R.id.btnPrePhoto);
		btnNextPhoto = (Button) contextView.findViewById(R.id.btnNextPhoto);
		btnSave = (Button) contextView.findViewById(R.id.btnSave);
		// Save is reachable only on the last step. It writes into the RightQunBian fields and
		// database rows for item id 20036, then persists the whole DTO and closes the screen.
		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 没有异常情况
				if (rbYes.isChecked()) {
					// Normal result is stored as "0", and the item's photo list and its database
					// photo rows for id 20036 are cleared.
					checkCarDto.setRightQunBian("0");
					checkCarDto.getRightQunBianPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20036);
					// If the shown photo exists, its path is dropped from the list. The viewer
					// then moves to the photo now at the same index, or is hidden when no photo
					// remains at or past that index.
					if (fileIsExists(currentImagePath)) {
						// 删除该条数据
						int i = currentPhotoList.indexOf(currentImagePath);
						currentPhotoList.remove(currentImagePath);
						if (currentPhotoList == null || currentPhotoList.size() <= 0 || currentPhotoList.size() <= i) {
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
						} else {
							loadImage(currentPhotoList.get(i));
						}
					}
				}

				// 选择异常情况
				if (rbNo.isChecked()) {
					// Builds a comma-prefixed id string from the ticked boxes, so ticking results
					// 3 and 7 gives ",3,7". The loop uses the checkbox count as its bound because
					// loadItemInfo adds exactly one box per result item, in the same order.
					String quebianids = "";
					List<CheckCarItemDto> allItems = getCheckCarBodyItems();
					CheckCarItemDto checkCarItemDto = allItems.get(currentPosition);
					for (int i = 0; i < linerLayoutCheckBoxList.getChildCount(); i++) {
						int id = checkCarItemDto.getResultItems().get(i).getId();
						CheckBox chk = (CheckBox) contextView.findViewWithTag("chk" + id);
						if (chk.isChecked()) {
							quebianids += "," + id;
						}
					}
					// A defect answer with nothing ticked is rejected and the screen stays open.
					if (quebianids.equals("")) {
						DialogUtils.showToastShort(ctx, "请选择异常情况");
						return;
					}
					// A defect answer also needs at least one photo before it can be saved.
					if (currentPhotoList == null || currentPhotoList.size() == 0) {
						DialogUtils.showToastShort(ctx, "请对异常情况拍摄照片");
						return;
					}
					if (!quebianids.equals("")) {
						checkCarDto.setRightQunBian(quebianids);
						checkCarDto.setRightQunBianPhotoList(currentPhotoList);
					}
				}
				// 保存到数据库
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
				DialogUtils.showToastShort(ctx, "保存成功");
				finish();
			}
			
		});
		// Order matters here. loadItemInfo must create the checkboxes and reset the radio to Yes
		// before loadData looks boxes up by tag and applies saved answers. The first screen is
		// restored with item id 20001.
		loadItemInfo(currentPosition);
		loadData(contextView, 20001);

		
		// Shows the defect checkboxes and photo area only while No is selected. Choosing Yes hides
		// them but does not clear ticks or photos until a save runs.
		rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rbNo) {
					linerLayoutCheckBoxList.setVisibility(View.VISIBLE);
					linearLayoutPhoto.setVisibility(View.VISIBLE);
				} else {
					linerLayoutCheckBoxList.setVisibility(View.GONE);
					linearLayoutPhoto.setVisibility(View.GONE);
				}
			}
		});
		

		// Steps back one photo by locating currentImagePath in the list. Example with three photos
		// showing index 2: it shows 1 and stays enabled; pressed again it shows 0, and since i was
		// 1 it disables itself.
		btnPrePhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (currentPhotoList.size() > 0) {
					int i = currentPhotoList.indexOf(currentImagePath);
					if (i > 0) {
						// 加载上一章图片
						loadImage(currentPhotoList.get(i-1));
						btnNextPhoto.setEnabled(true);
						if (i <=1) {
							btnPrePhoto.setEnabled(false);
						}
					} else {
						btnPrePhoto.setEnabled(false);
					}
				}
			}
		});

		// Steps forward one photo; it needs at least two photos. Example with three photos showing
		// index 0: it shows 1; pressed again it finds i == size-2, shows 2 and disables itself.
		btnNextPhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (currentPhotoList.size() > 1) {
					int i = currentPhotoList.indexOf(currentImagePath);
					if (i < currentPhotoList.size()-1) {
						// 加载下一章图片
						loadImage(currentPhotoList.get(i+1));
						btnPrePhoto.setEnabled(true);
						if (i == currentPhotoList.size()-2) {
							btnNextPhoto.setEnabled(false);
						}
					} else {
						btnNextPhoto.setEnabled(false);
					}
				} else {
					btnNextPhoto.setEnabled(false);
				}
			}
		});

		// Moves to the previous item without saving the current one. If Next was disabled (last
		// step), it is re-enabled and the Save row hidden.
		btnPre.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!btnNext.isEnabled()) {
					btnNext.setEnabled(true);
					layoutButtonSave.setVisibility(View.GONE);
				}
				if (currentPosition < 1) {
					btnPre.setEnabled(false);
				} else {
					// loadItemInfo runs with the new position before currentPosition is updated.
					// It sets currentCheckItemId, which the loadData call below needs.
					loadItemInfo(currentPosition - 1);
					currentPosition = currentPosition - 1;
					if (currentPosition == 0) {
						btnPre.setEnabled(false);
					}
					
					loadData(contextView, currentCheckItemId);
				}
			}
		});

		// Writes the current item's answer into the DTO, persists it, then advances. A defect
		// answer failing validation returns early, so the step does not move.
		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 没有异常情况
				if (rbYes.isChecked()) {
					// Normal answer: the matching field is set to "0". An id outside 20001–20036
					// matches no case and leaves the DTO unchanged.
					switch (currentCheckItemId) {
						case 20001:
							checkCarDto.setCheDing("0");
							break;
						case 20002:
							checkCarDto.setJiGai("0");
							break;
						case 20003:
							checkCarDto.setFrontBoLi("0");
							break;
						case 20004:
							checkCarDto.setFrontBaoXianGang("0");
							break;
						case 20005:
							checkCarDto.setLeftFrontLightGroup("0");
							break;
						case 20006:
							checkCarDto.setRightFrontLightGroup("0");
							break;
						case 20007:
							checkCarDto.setZhongWang("0");
							break;
						case 20008:
							checkCarDto.setLeftFrontYiZiBanOuter("0");
							break;
						case 20009:
							checkCarDto.setLeftFrontWheel("0");
							break;
						case 20010:
							checkCarDto.setLeftFrontWheelHub("0");
							break;
						case 20011:
							checkCarDto.setLeftQunBian("0");
							break;
						case 20012:
							checkCarDto.setLeftFrontDoor("0");
							break;
						case 20013:
							checkCarDto.setLeftFanGuangJing("0");
							break;
						case 20014:
							checkCarDto.setLeftFrontWindowGlass("0");
							break;
						case 20015:
							checkCarDto.setLeftBackDoor("0");
							break;
						case 20016:
							checkCarDto.setLeftBackDoorGlass("0");
							break;
						case 20017:
							checkCarDto.setLeftBackYiZiBanOuter("0");
							break;
						case 20018:
							checkCarDto.setLeftBackWheel("0");
							break;
						case 20019:
							checkCarDto.setLeftBackWheelHub("0");
							break;
						case 20020:
							checkCarDto.setHouGai("0");
							break;
						case 20021:
							checkCarDto.setHouDangFengBoLi("0");
							break;
						case 20022:
							checkCarDto.setLeftBackLightGroup("0");
							break;
						case 20023:
							checkCarDto.setRightBackLightGroup("0");
							break;
						case 20024:
							checkCarDto.setBackBaoXianGang("0");
							break;
						case 20025:
							checkCarDto.setRightBackYiZiBanOuter("0");
							break;
						case 20026:
							checkCarDto.setRightBackWheel("0");
							break;
						case 20027:
							checkCarDto.setRightBackWheelHub("0");
							break;
						case 20028:
							checkCarDto.setRightBackDoor("0");
							break;
						case 20029:
							checkCarDto.setRightBackDoorGlass("0");
							break;
						case 20030:
							checkCarDto.setRightFrontDoor("0");
							break;
						case 20031:
							checkCarDto.setRightFanGuangJing("0");
							break;
						case 20032:
							checkCarDto.setRightFrontWindowGlass("0");
							break;
						case 20033:
							checkCarDto.setRightFrontYiZiBanOuter("0");
							break;
						case 20034:
							checkCarDto.setRightFrontWheel("0");
							break;
						case 20035:
							checkCarDto.setRightFrontWheelHub("0");
							break;
						case 20036:
							checkCarDto.setRightQunBian("0");
							break;
					}

					// Also for a normal answer: the item's photo list in the DTO is emptied and
					// its photo rows, keyed by check id and item id, are deleted.
					switch (currentCheckItemId) {
						case 20001:
							// 删除相关图片
							checkCarDto.getCheDingPhotoList().clear(); 
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20001);
							break;
						case 20002:
							// 删除相关图片
							checkCarDto.getJiGaiPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20002);
							break;
						case 20003:
							// 删除相关图片
							checkCarDto.getFrontBoLiPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20003);
							break;
						case 20004:
							// 删除相关图片
							checkCarDto.getFrontBaoXianGangPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20004);
							break;
						case 20005:
							// 删除相关图片
							checkCarDto.getLeftFrontLightGroupPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20005);
							break;
						case 20006:
							// 删除相关图片
							checkCarDto.getRightFrontLightGroupPhotoList().clear(); 
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20006);
							break;
							case 20007:
							// 删除相关图片
							checkCarDto.getZhongWangPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20007);
							break;
						case 20008:
							// 删除相关图片
							checkCarDto.getLeftFrontYiZiBanOuterPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20008);
							break;
						case 20009:
							// 删除相关图片
							checkCarDto.getLeftFrontWheelPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20009);
							break;
						case 20010:
							// 删除相关图片
							checkCarDto.getLeftFrontWheelHubPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20010);
							break;
						case 20011:
							// 删除相关图片
							checkCarDto.getLeftQunBianPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20011);
							break;
						case 20012:
							// 删除相关图片
							checkCarDto.getLeftFrontDoorPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20012);
							break;
						case 20013:
							// 删除相关图片
							checkCarDto.getLeftFanGuangJingPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20013);
							break;
						case 20014:
							// 删除相关图片
							checkCarDto.getLeftFrontWindowGlassPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20014);
							break;
						case 20015:
							// 删除相关图片
							checkCarDto.getLeftBackDoorPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20015);
							break;
						case 20016:
							// 删除相关图片
							checkCarDto.getLeftBackDoorGlassPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20016);
							break;
						case 20017:
							// 删除相关图片
							checkCarDto.getLeftBackYiZiBanOuterPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20017);
							break;
						case 20018:
							// 删除相关图片
							checkCarDto.getLeftBackWheelPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20018);
							break;
						case 20019:
							// 删除相关图片
							checkCarDto.getLeftBackWheelHubPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20019);
							break;
						case 20020:
							// 删除相关图片
							checkCarDto.getHouGaiPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20020);
							break;
						case 20021:
							// 删除相关图片
							checkCarDto.getHouDangFengBoLiPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20021);
							break;
						case 20022:
							// 删除相关图片
							checkCarDto.getLeftBackLightGroupPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20022);
							break;
						case 20023:
							// 删除相关图片
							checkCarDto.getRightBackLightGroupPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20023);
							break;
						case 20024:
							// 删除相关图片
							checkCarDto.getBackBaoXianGangPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20024);
							break;
						case 20025:
							// 删除相关图片
							checkCarDto.getRightBackYiZiBanOurterPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20025);
							break;
						case 20026:
							// 删除相关图片
							checkCarDto.getRightBackWheelPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20026);
							break;
						case 20027:
							// 删除相关图片
							checkCarDto.getRightBackWheelHubPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20027);
							break;
						case 20028:
							// 删除相关图片
							checkCarDto.getRightBackDoorPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20028);
							break;
						case 20029:
							// 删除相关图片
							checkCarDto.getRightBackDoorGlassPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20029);
							break;
						case 20030:
							// 删除相关图片
							checkCarDto.getRightFrontDoorPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20030);
							break;
						case 20031:
							// 删除相关图片
							checkCarDto.getRightFanGuangJingPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20031);
							break;
						case 20032:
							// 删除相关图片
							checkCarDto.getRightFrontWindowGlassPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20032);
							break;
						case 20033:
							// 删除相关图片
							checkCarDto.getRightFrontYiZiBanOuterPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20033);
							break;
						case 20034:
							// 删除相关图片
							checkCarDto.getRightFrontWheelPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20034);
							break;
						case 20035:
							// 删除相关图片
							checkCarDto.getRightFrontWheelHubPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20035);
							break;
						case 20036:
							// 删除相关图片
							checkCarDto.getRightQunBianPhotoList().clear();
							AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 20036);
							break;
					}
				}

				// 选择异常情况
				if (rbNo.isChecked()) {
					// Collects ticked result ids as in the Save handler, giving for example
					// ",3,7".
					String quebianids = "";
					List<CheckCarItemDto> allItems = getCheckCarBodyItems();
					CheckCarItemDto checkCarItemDto = allItems.get(currentPosition);
					for (int i = 0; i < linerLayoutCheckBoxList.getChildCount(); i++) {
						int id = checkCarItemDto.getResultItems().get(i).getId();
						CheckBox chk = (CheckBox) contextView.findViewWithTag("chk" + id);
						if (chk.isChecked()) {
							quebianids += "," + id;
						}
					}
					if (quebianids.equals("")) {
						DialogUtils.showToastShort(ctx, "请选择异常情况");
						return;
					}

					if (currentPhotoList == null || currentPhotoList.size() == 0) {
						DialogUtils.showToastShort(ctx, "请对异常情况拍摄照片");
						return;
					}
					// 选择了缺扁，才可保存
					if (!quebianids.equals("") && currentPhotoList != null && currentPhotoList.size() > 0) {
						// Stores the id string and the current photo list into the fields matching
						// the item id.
						switch (currentCheckItemId) {
							case 20001:
								checkCarDto.setCheDing(quebianids);
								checkCarDto.setCheDingPhotoList(currentPhotoList);
								break;
							case 20002:
								checkCarDto.setJiGai(quebianids);
								checkCarDto.setJiGaiPhotoList(currentPhotoList);
								break;
							case 20003:
								checkCarDto.setFrontBoLi(quebianids);
								checkCarDto.setFrontBoLiPhotoList(currentPhotoList);
								break;
							case 20004:
								checkCarDto.setFrontBaoXianGang(quebianids);
								checkCarDto.setFrontBaoXianGangPhotoList(currentPhotoList);
								break;
							case 20005:
								checkCarDto.setLeftFrontLightGroup(quebianids);
								checkCarDto.setLeftFrontLightGroupPhotoList(currentPhotoList);
								break;
							case 20006:
								checkCarDto.setRightFrontLightGroup(quebianids);
								checkCarDto.setRightFrontLightGroupPhotoList(currentPhotoList);
								break;
							case 20007:
								checkCarDto.setZhongWang(quebianids);
								checkCarDto.setZhongWangPhotoList(currentPhotoList);
								break;
							case 20008:
								checkCarDto.setLeftFrontYiZiBanOuter(quebianids);
								checkCarDto.setLeftFrontYiZiBanOuterPhotoList(currentPhotoList);
								break;
							case 20009:
								checkCarDto.setLeftFrontWheel(quebianids);
								checkCarDto.setLeftFrontWheelPhotoList(currentPhotoList);
								break;
							case 20010:
								checkCarDto.setLeftFrontWheelHub(quebianids);
								checkCarDto.setLeftFrontWheelHubPhotoList(currentPhotoList);
								break;
							case 20011:
								checkCarDto.setLeftQunBian(quebianids);
								checkCarDto.setLeftQunBianPhotoList(currentPhotoList);
								break;
							case 20012:
								checkCarDto.setLeftFrontDoor(quebianids);
								checkCarDto.setLeftFrontDoorPhotoList(currentPhotoList);
								break;
							case 20013:
								checkCarDto.setLeftFanGuangJing(quebianids);
								checkCarDto.setLeftFanGuangJingPhotoList(currentPhotoList);
								break;
							case 20014:
								checkCarDto.setLeftFrontWindowGlass(quebianids);
								checkCarDto.setLeftFrontWindowGlassPhotoList(currentPhotoList);
								break;
							case 20015:
								checkCarDto.setLeftBackDoor(quebianids);
								checkCarDto.setLeftBackDoorPhotoList(currentPhotoList);
								break;
							case 20016:
								checkCarDto.setLeftBackDoorGlass(quebianids);
								checkCarDto.setLeftBackDoorGlassPhotoList(currentPhotoList);
								break;
							case 20017:
								checkCarDto.setLeftBackYiZiBanOuter(quebianids);
								checkCarDto.setLeftBackYiZiBanOuterPhotoList(currentPhotoList);
								break;
							case 20018:
								checkCarDto.setLeftBackWheel(quebianids);
								checkCarDto.setLeftBackWheelPhotoList(currentPhotoList);
								break;
							case 20019:
								checkCarDto.setLeftBackWheelHub(quebianids);
								checkCarDto.setLeftBackWheelHubPhotoList(currentPhotoList);
								break;
							case 20020:
								checkCarDto.setHouGai(quebianids);
								checkCarDto.setHouGaiPhotoList(currentPhotoList);
								break;
							case 20021:
								checkCarDto.setHouDangFengBoLi(quebianids);
								checkCarDto.setHouDangFengBoLiPhotoList(currentPhotoList);
								break;
							case 20022:
								checkCarDto.setLeftBackLightGroup(quebianids);
								checkCarDto.setLeftBackLightGroupPhotoList(currentPhotoList);
								break;
							case 20023:
								checkCarDto.setRightBackLightGroup(quebianids);
								checkCarDto.setRightBackLightGroupPhotoList(currentPhotoList);
								break;
							case 20024:
								checkCarDto.setBackBaoXianGang(quebianids);
								checkCarDto.setBackBaoXianGangPhotoList(currentPhotoList);
								break;
							case 20025:
								checkCarDto.setRightBackYiZiBanOuter(quebianids);
								checkCarDto.setRightBackYiZiBanOuterPhotoList(currentPhotoList);
								break;
							case 20026:
								checkCarDto.setRightBackWheel(quebianids);
								checkCarDto.setRightBackWheelPhotoList(currentPhotoList);
								break;
							case 20027:
								checkCarDto.setRightBackWheelHub(quebianids);
								checkCarDto.setRightBackWheelHubPhotoList(currentPhotoList);
								break;
							case 20028:
								checkCarDto.setRightBackDoor(quebianids);
								checkCarDto.setRightBackDoorPhotoList(currentPhotoList);
								break;
							case 20029:
								checkCarDto.setRightBackDoorGlass(quebianids);
								checkCarDto.setRightBackDoorGlassPhotoList(currentPhotoList);
								break;
							case 20030:
								checkCarDto.setRightFrontDoor(quebianids);
								checkCarDto.setRightFrontDoorPhotoList(currentPhotoList);
								break;
							case 20031:
								checkCarDto.setRightFanGuangJing(quebianids);
								checkCarDto.setRightFanGuangJingPhotoList(currentPhotoList);
								break;
							case 20032:
								checkCarDto.setRightFrontWindowGlass(quebianids);
								checkCarDto.setRightFrontWindowGlassPhotoList(currentPhotoList);
								break;
							case 20033:
								checkCarDto.setRightFrontYiZiBanOuter(quebianids);
								checkCarDto.setRightFrontYiZiBanOuterPhotoList(currentPhotoList);
								break;
							case 20034:
								checkCarDto.setRightFrontWheel(quebianids);
								checkCarDto.setRightFrontWheelPhotoList(currentPhotoList);
								break;
							case 20035:
								checkCarDto.setRightFrontWheelHub(quebianids);
								checkCarDto.setRightFrontWheelHubPhotoList(currentPhotoList);
								break;
							case 20036:
								checkCarDto.setRightQunBian(quebianids);
								checkCarDto.setRightQunBianPhotoList(currentPhotoList);
								break;
						}
					}
				}
				// 保存到数据库
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);

				// Advances unless already on the last item. With 36 items the positions run 0 to
				// 35, and moving to 35 disables Next and shows the Save row. Each call here
				// re-reads the item list from the asset.
				if (currentPosition < getCheckCarBodyItems().size() - 1) {
					loadItemInfo(currentPosition + 1);
					currentPosition = currentPosition + 1;
					if (currentPosition == getCheckCarBodyItems().size() - 1) {
						btnNext.setEnabled(false);
						layoutButtonSave.setVisibility(View.VISIBLE);
					}
					// Restores saved answers for the new item, using the currentCheckItemId just
					// set by loadItemInfo.
					loadData(contextView, currentCheckItemId);
				}
				// After any Next press at least one earlier item exists, so Pre is enabled.
				if (!btnPre.isEnabled()) {
					btnPre.setEnabled(true);
				}
				// Keeps the Save row visible exactly when Next is disabled, which happens only on
				// the last step.
				if (btnNext.isEnabled()) {
					layoutButtonSave.setVisibility(View.GONE);
				} else {
					layoutButtonSave.setVisibility(View.VISIBLE);
				}
			}
		});

		
		// Retakes the current photo when its file exists, using request code 2 and the same path.
		// Otherwise it captures a new photo with request code 1, like the New Photo button.
		btnUpdatePhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (fileIsExists(currentImagePath)) {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					Uri imageUri = Uri.fromFile(new File(currentImagePath));
					intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
					startActivityForResult(intent, 2);
				} else {
					// 构造一个隐式Intent
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// 创建File对象用于存储拍照后的图片
					List<CheckCarItemDto> allItems = getCheckCarBodyItems();
					CheckCarItemDto checkCarItemDto = allItems.get(currentPosition);
					// Photos are grouped by item id, for example imageDir + "20003/" + uuid +
					// ".jpg", so each item has its own folder.
					int checkId = checkCarItemDto.id();
					StringBuilder path = new StringBuilder();
					// 原始图片文件夹
					File fileDir = new File(imageDir + checkId);
					if (!fileDir.exists()) {
						fileDir.mkdirs();
					}
					path.append(imageDir + checkId + "/" + AppUtils.generateUuid() + ".jpg");
					// Set before the camera launches because onActivityResult reads the result
					// from this path.
					currentImagePath = path.toString();
					Uri imageUri = Uri.fromFile(new File(currentImagePath));
					intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
					startActivityForResult(intent, 1);
				}
			}
		});
		// Captures a new photo for the current item into a fresh UUID-named file. The result
		// arrives in onActivityResult with request code 1.
		btnNewPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 构造一个隐式Intent
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// 创建File对象用于存储拍照后的图片
				List<CheckCarItemDto> allItems = getCheckCarBodyItems();
				CheckCarItemDto checkCarItemDto = allItems.get(currentPosition);
				int checkId = checkCarItemDto.id();
				StringBuilder path = new StringBuilder();
				// 原始图片文件夹
				File fileDir = new File(imageDir + checkId);
				if (!fileDir.exists()) {
					fileDir.mkdirs();
				}
				path.append(imageDir + checkId + "/" + AppUtils.generateUuid() + ".jpg");
				currentImagePath = path.toString();
				Uri imageUri = Uri.fromFile(new File(currentImagePath));
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				startActivityForResult(intent, 1);
			}
		});
		// Asks for confirmation, then deletes the shown photo file and its list entry. No database
		// call is made here; the list change is written on the next save.
		btnDeletePhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				IOSConfirm.Builder builder = new IOSConfirm.Builder((Activity) ctx);
				builder.setMessage("是否删除图片？");
				builder.setPositiveButton(R.string.dialog_ok, new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// After removal the viewer shows the photo at the same index, or the last
						// one. Example with [a,b,c]: deleting c (i=2) leaves size 2, min(2,1)=1,
						// so b is shown. Deleting a shows b at index 0.
						if (fileIsExists(currentImagePath)) {
							// 删除该条数据
							int i = currentPhotoList.indexOf(currentImagePath);
							File f = new File(currentImagePath);
							f.delete();
							currentPhotoList.remove(currentImagePath);
							if (currentPhotoList == null || currentPhotoList.size() <= 0) {
								ivPhoto.setImageBitmap(null);
								ivPhoto.setVisibility(View.GONE);
								tvTips.setVisibility(View.VISIBLE);
							} else {
								loadImage(currentPhotoList.get(Math.min(i, currentPhotoList.size() - 1)));
							}
						}
						dialog.dismiss();
					}
				});

				builder.setNegativeButton(R.string.dialog_cancel, new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Closes the dialog and leaves the photo and list untouched.
						dialog.cancel();
					}
				});

				IOSConfirm dialog = builder.createConfirm();
				dialog.show();
			}
		});
	}

	/**
	 * Handles camera results for both request codes. A cancelled or failed capture does nothing,
	 * so the list is unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			BitmapFactory.Options option = new BitmapFactory.Options();

			/**
			 * 最关键在此，把options.inJustDecodeBounds = true. 这里再decodeFile()，返回的bitmap为空，但此时调用options.outHeight时，已经包含了图片的高了
			 */
			option.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(currentImagePath, option);
			
			// Picks a sample size from the height only, aiming at about 300 px. For example, a
			// 4000 px tall photo gives 4000/300 = 13. A photo under 300 px gives 0, which is
			// raised to 1 (no subsampling).
			int h = option.outHeight;
			int be;
			be = h / 300;
			if (be <= 0) {
				be = 1;
			}
			option.inSampleSize = be;
			option.inJustDecodeBounds = false;
			switch (requestCode) {
				// 新拍照片
				case 1:
					// New capture: the sampled bitmap is compressed and written back over the same
					// file, displayed, compressed again to the 640 limit, and then its path is
					// appended to the list.
					if (fileIsExists(currentImagePath)) {
						Bitmap bitmap = BitmapFactory.decodeFile(currentImagePath, option);
						Bitmap compressed = PhotoCompressionTo100kUtils.compressImage(bitmap);
						IOUtils.savePhoto(compressed, currentImagePath.substring(0, currentImagePath.lastIndexOf("/") + 1),
								currentImagePath.substring(currentImagePath.lastIndexOf("/") + 1));
						ivPhoto.setImageBitmap(bitmap);
						ivPhoto.setVisibility(View.VISIBLE);
						btnUpdatePhoto.setEnabled(true);
						btnDeletePhoto.setEnabled(true);
						tvTips.setVisibility(View.GONE);
						BitmapUtil.compressBitmap(currentImagePath, currentImagePath, 640.0f);
						if (currentPhotoList == null) {
							currentPhotoList = new ArrayList<String>();
						}
						currentPhotoList.add(currentImagePath);
					}
					// A new photo is always appended last, so Previous becomes usable and Next is
					// disabled once two or more exist.
					if (currentPhotoList != null && currentPhotoList.size() > 1) {
						btnPrePhoto.setEnabled(true);
						btnNextPhoto.setEnabled(false);
					}
					break;
				// 重拍当前照片
				case 2:
					// Retake: the file at the same path is redisplayed and recompressed. The list
					// already holds this path, so it is not changed.
					if (fileIsExists(currentImagePath)) {
						Bitmap bitmap = BitmapFactory.decodeFile(currentImagePath, option);
						ivPhoto.setImageBitmap(bitmap);
						BitmapUtil.compressBitmap(currentImagePath, currentImagePath, 640.0f);
					}
					break;
			}
		}
	}

	/**
	 * Rebuilds the checkbox area for the item at position and records its id in
	 * currentCheckItemId. It resets the radio to Yes and hides the defect areas, so loadData must
	 * run afterwards to restore saved answers.
	 */
	void loadItemInfo(int position) {
		linerLayoutCheckBoxList.removeAllViews();
		List<CheckCarItemDto> allItems = getCheckCarBodyItems();
		CheckCarItemDto checkCarItemDto = allItems.get(position);
		tvCheckItemName.setText(checkCarItemDto.getName());
		currentCheckItemId = checkCarItemDto.id();
		tvCheckItemName.setTag(currentCheckItemId);
		tvCheckItemName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		rbYes.setChecked(true);
		rbNo.setChecked(false);
		linerLayoutCheckBoxList.setVisibility(View.GONE);
		linearLayoutPhoto.setVisibility(View.GONE);
		// Each checkbox uses the result id as both view id and the "chk"+id tag. The save handlers
		// and loadData rely on that tag to find it.
		for (int i = 0; i < checkCarItemDto.getResultItems().size(); i++) {
			int id = checkCarItemDto.getResultItems().get(i).getId();
			String name = checkCarItemDto.getResultItems().get(i).getName();
			CheckBox chk = new CheckBox(ctx);
			chk.setId(id);
			chk.setTag("chk" + id);
			chk.setText(name);
			chk.setButtonDrawable(getResources().getDrawable(R.drawable.customer_checkbox));
			chk.setCompoundDrawablePadding(20);
			linerLayoutCheckBoxList.addView(chk);
		}
	}

	/**
	 * 车辆检查的项目列表
	 * @return
	 */
	public List<CheckCarItemDto> getCheckCarBodyItems() {
		// Every call re-reads and re-parses the asset; nothing is cached. Any exception while
		// reading or parsing makes the method return null.
		List<CheckCarItemDto> list = null;
		try {
			String checkCarBodyItemJsonStr = IOUtils.readStringFromAssets(Settings.GLOBAL_CONTEXT, "check_items_outer.json");
			CheckCarBodyItemPackDto chkItemPack = JsonUtils.fromJson(checkCarBodyItemJsonStr, CheckCarBodyItemPackDto.class);
			list = chkItemPack.getItemList();
		} catch (Exception e) {
		}
		return list;
	}

	/**
	 * 判断文件是否存在
	 * @param filePath
	 * @return
	 */
	private boolean fileIsExists(String filePath) {
		return IOUtils.isFile(filePath);
	}

	/**
	 * 加载图片
	 * @param imagePath
	 */
	private void loadImage(String imagePath) {
		// An existing file is decoded with the same height/300 sampling as onActivityResult,
		// shown, and recorded as currentImagePath.
		if (fileIsExists(imagePath)) {
			ivPhoto.setImageBitmap(null);
			BitmapFactory.Options option = new BitmapFactory.Options();
			option.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, option);
			
			int h = option.outHeight;
			int be;
			be = h / 300;
			if (be <= 0) {
				be = 1;
			}
			option.inSampleSize = be;
			option.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeFile(imagePath, option);
			ivPhoto.setImageBitmap(bitmap);
			btnUpdatePhoto.setEnabled(true);
			btnDeletePhoto.setEnabled(true);
			ivPhoto.setVisibility(View.VISIBLE);
			tvTips.setVisibility(View.GONE);
			this.currentImagePath = imagePath;
		} else {
			// 删除该条数据
			this.currentPhotoList.remove(imagePath);
			// Example with an empty list and path "" from loadData: remove does nothing, i is -1,
			// size-1 is -1, and -1 < -1 is false. The viewer falls through to the empty state with
			// the tip visible.
			int i = currentPhotoList.indexOf(currentImagePath);
			if (i < currentPhotoList.size() - 1) {
				currentImagePath = this.currentPhotoList.get(i + 1);
				loadImage(currentImagePath);
				return;
			}
			btnUpdatePhoto.setEnabled(false);
			btnDeletePhoto.setEnabled(false);
			ivPhoto.setVisibility(View.GONE);
			tvTips.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Reads the saved answer string and photo list for checkItemId from the DTO. It sets the
	 * radio, ticks and photo controls to match, then shows the first photo. Needs loadItemInfo to
	 * have created the checkboxes first.
	 */
	private void loadData(View contextView, int checkItemId) {
		if (this.checkCarDto != null) {
			String currentCheckedIds = null;
			// Stays an empty new list when checkItemId matches none of the cases below.
			currentPhotoList = new ArrayList<String>();
			switch (checkItemId) {
				case 20001:
					currentCheckedIds = checkCarDto.getCheDing();
					currentPhotoList = checkCarDto.getCheDingPhotoList();
					break;
				case 20002:
					currentCheckedIds = checkCarDto.getJiGai();
					currentPhotoList = checkCarDto.getJiGaiPhotoList();
					break;
				case 20003:
					currentCheckedIds = checkCarDto.getFrontBoLi();
					currentPhotoList = checkCarDto.getFrontBoLiPhotoList();
					break;
				case 20004:
					currentCheckedIds = checkCarDto.getFrontBaoXianGang();
					currentPhotoList = checkCarDto.getFrontBaoXianGangPhotoList();
					break;
				case 20005:
					currentCheckedIds = checkCarDto.getLeftFrontLightGroup();
					currentPhotoList = checkCarDto.getLeftFrontLightGroupPhotoList();
					break;
				case 20006:
					currentCheckedIds = checkCarDto.getRightFrontLightGroup();
					currentPhotoList = checkCarDto.getRightFrontLightGroupPhotoList();
					break;
				case 20007:
					currentCheckedIds = checkCarDto.getZhongWang();
					currentPhotoList = checkCarDto.getZhongWangPhotoList();
					break;
				case 20008:
					currentCheckedIds = checkCarDto.getLeftFrontYiZiBanOuter();
					currentPhotoList = checkCarDto.getLeftFrontYiZiBanOuterPhotoList();
					break;
				case 20009:
					currentCheckedIds = checkCarDto.getLeftFrontWheel();
					currentPhotoList = checkCarDto.getLeftFrontWheelPhotoList();
					break;
				case 20010:
					currentCheckedIds = checkCarDto.getLeftFrontWheelHub();
					currentPhotoList = checkCarDto.getLeftFrontWheelHubPhotoList();
					break;
				case 20011:
					currentCheckedIds = checkCarDto.getLeftQunBian();
					currentPhotoList = checkCarDto.getLeftQunBianPhotoList();
					break;
				case 20012:
					currentCheckedIds = checkCarDto.getLeftFrontDoor();
					currentPhotoList = checkCarDto.getLeftFrontDoorPhotoList();
					break;
				case 20013:
					currentCheckedIds = checkCarDto.getLeftFanGuangJing();
					currentPhotoList = checkCarDto.getLeftFanGuangJingPhotoList();
					break;
				case 20014:
					currentCheckedIds = checkCarDto.getLeftFrontWindowGlass();
					currentPhotoList = checkCarDto.getLeftFrontWindowGlassPhotoList();
					break;
				case 20015:
					currentCheckedIds = checkCarDto.getLeftBackDoor();
					currentPhotoList = checkCarDto.getLeftBackDoorPhotoList();
					break;
				case 20016:
					currentCheckedIds = checkCarDto.getLeftBackDoorGlass();
					currentPhotoList = checkCarDto.getLeftBackDoorGlassPhotoList();
					break;
				case 20017:
					currentCheckedIds = checkCarDto.getLeftBackYiZiBanOuter();
					currentPhotoList = checkCarDto.getLeftBackYiZiBanOuterPhotoList();
					break;
				case 20018:
					currentCheckedIds = checkCarDto.getLeftBackWheel();
					currentPhotoList = checkCarDto.getLeftBackWheelPhotoList();
					break;
				case 20019:
					currentCheckedIds = checkCarDto.getLeftBackWheelHub();
					currentPhotoList = checkCarDto.getLeftBackWheelHubPhotoList();
					break;
				case 20020:
					currentCheckedIds = checkCarDto.getHouGai();
					currentPhotoList = checkCarDto.getHouGaiPhotoList();
					break;
				case 20021:
					currentCheckedIds = checkCarDto.getHouDangFengBoLi();
					currentPhotoList = checkCarDto.getHouDangFengBoLiPhotoList();
					break;
				case 20022:
					currentCheckedIds = checkCarDto.getLeftBackLightGroup();
					currentPhotoList = checkCarDto.getLeftBackLightGroupPhotoList();
					break;
				case 20023:
					currentCheckedIds = checkCarDto.getRightBackLightGroup();
					currentPhotoList = checkCarDto.getRightBackLightGroupPhotoList();
					break;
				case 20024:
					currentCheckedIds = checkCarDto.getBackBaoXianGang();
					currentPhotoList = checkCarDto.getBackBaoXianGangPhotoList();
					break;
				case 20025:
					currentCheckedIds = checkCarDto.getRightBackYiZiBanOuter();
					currentPhotoList = checkCarDto.getRightBackYiZiBanOurterPhotoList();
					break;
				case 20026:
					currentCheckedIds = checkCarDto.getRightBackWheel();
					currentPhotoList = checkCarDto.getRightBackWheelPhotoList();
					break;
				case 20027:
					currentCheckedIds = checkCarDto.getRightBackWheelHub();
					currentPhotoList = checkCarDto.getRightBackWheelHubPhotoList();
					break;
				case 20028:
					currentCheckedIds = checkCarDto.getRightBackDoor();
					currentPhotoList = checkCarDto.getRightBackDoorPhotoList();
					break;
				case 20029:
					currentCheckedIds = checkCarDto.getRightBackDoorGlass();
					currentPhotoList = checkCarDto.getRightBackDoorGlassPhotoList();
					break;
				case 20030:
					currentCheckedIds = checkCarDto.getRightFrontDoor();
					currentPhotoList = checkCarDto.getRightFrontDoorPhotoList();
					break;
				case 20031:
					currentCheckedIds = checkCarDto.getRightFanGuangJing();
					currentPhotoList = checkCarDto.getRightFanGuangJingPhotoList();
					break;
				case 20032:
					currentCheckedIds = checkCarDto.getRightFrontWindowGlass();
					currentPhotoList = checkCarDto.getRightFrontWindowGlassPhotoList();
					break;
				case 20033:
					currentCheckedIds = checkCarDto.getRightFrontYiZiBanOuter();
					currentPhotoList = checkCarDto.getRightFrontYiZiBanOuterPhotoList();
					break;
				case 20034:
					currentCheckedIds = checkCarDto.getRightFrontWheel();
					currentPhotoList = checkCarDto.getRightFrontWheelPhotoList();
					break;
				case 20035:
					currentCheckedIds = checkCarDto.getRightFrontWheelHub();
					currentPhotoList = checkCarDto.getRightFrontWheelHubPhotoList();
					break;
				case 20036:
					currentCheckedIds = checkCarDto.getRightQunBian();
					currentPhotoList = checkCarDto.getRightQunBianPhotoList();
					break;
			}
			
			// Null or empty means no answer was saved, so the Yes default from loadItemInfo stays.
			// "0" means normal; any other value is a comma list of ticked result ids.
			if (currentCheckedIds != null && !currentCheckedIds.equals("")) {
				if (currentCheckedIds.equals("0")) {
					rbYes.setChecked(true);
					linearLayoutPhoto.setVisibility(View.GONE);
				} else {
					rbNo.setChecked(true);
					linerLayoutCheckBoxList.setVisibility(View.VISIBLE);
					linearLayoutPhoto.setVisibility(View.VISIBLE);
					// Splitting ",3,7" on commas gives "", "3", "7"; the empty leading piece is
					// skipped, and boxes tagged chk3 and chk7 are ticked.
					String[] ids = currentCheckedIds.split(",");
					for (int i = 0; i < ids.length; i++) {
						if (ids[i].length() > 0) {
							CheckBox cb = (CheckBox) contextView.findViewWithTag("chk" + ids[i]);
							cb.setChecked(true);
						}
					}
				}
			}
			
			// The first photo is shown, so there is never a previous one. Next is disabled when
			// there is nothing to page.
			btnPrePhoto.setEnabled(false);
			if (currentPhotoList == null || currentPhotoList.size() == 0) {
				btnNextPhoto.setEnabled(false);
			}
			
			// The photo area is shown whenever photos exist, even for a normal answer.
			if (currentPhotoList != null && currentPhotoList.size() > 0) {
				linearLayoutPhoto.setVisibility(View.VISIBLE);
				btnUpdatePhoto.setEnabled(true);
				btnDeletePhoto.setEnabled(true);
				ivPhoto.setVisibility(View.VISIBLE);
				tvTips.setVisibility(View.GONE);
				if (currentPhotoList.size() > 1) {
					btnNextPhoto.setEnabled(true);
				}
			}

			// Shows the first photo, or passes "" so that loadImage falls into its empty-state
			// branch and hides the viewer.
			if (currentPhotoList != null && currentPhotoList.size() > 0) {
				loadImage(currentPhotoList.get(0));
			} else {
				loadImage("");
			}
		}
	}

}
