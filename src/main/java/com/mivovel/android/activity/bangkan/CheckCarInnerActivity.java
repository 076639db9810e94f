/*
 * Runs a step-by-step interior inspection for one order. Each step shows one item from the bundled
 * check_items_inner.json, a pass/fail radio choice, a set of fault checkboxes and a photo gallery.
 * The step state is held in currentPosition, currentCheckItemId, currentPhotoList and
 * currentImagePath. loadItemInfo builds a step's checkboxes and must run before loadData, which
 * restores that item's stored answer and photos from the CheckCarDto. Next and the final Save
 * write the answer into the DTO and persist it through AppCommon.dbHelper, and a passing answer is
 * stored as "0". Photos come from the system camera, go into one folder per order and item, and
 * are downsampled and compressed in onActivityResult.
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

public class CheckCarInnerActivity extends BaseActivity {
	private Context ctx;
	private Button btnPre,btnNext;
	private TextView tvCheckItemName;
	private FlowLayout linerLayoutCheckBoxList;
	private RadioGroup rbGroup;
	private RadioButton rbYes,rbNo;
	/**
	 * Extras from the launching intent, forwarded unchanged when the back button jumps to
	 * CheckCarMainActivity.
	 */
	private Bundle lastExtras;
	private ImageView ivPhoto;
	private Button btnDeletePhoto,btnUpdatePhoto,btnNewPhoto;
	private Button btnPrePhoto,btnNextPhoto;
	private TextView tvTips;
	private LinearLayout linearLayoutPhoto;
	
	/**
	 * Index into the list from getCheckCarBodyItems of the step on screen; the Pre and Next
	 * handlers keep it between 0 and size-1.
	 */
	private int currentPosition;
	private String path;// 图片存储根目录
	/**
	 * Path of the photo on screen, or of the file the camera was just told to write;
	 * onActivityResult reads it, so every camera launch sets it first.
	 */
	private String currentImagePath;
	/**
	 * Photo paths of the current item; loadData replaces it with the list object returned by the
	 * DTO getter, and a failing Next hands it back through the matching setter.
	 */
	private List<String> currentPhotoList;
	/**
	 * Id of the current step's item, copied from the JSON by loadItemInfo; it selects which DTO
	 * field the switch statements read and write.
	 */
	private int currentCheckItemId;
	private CheckCarDto checkCarDto;
	
	/**
	 * imageDir is the order's folder with a trailing slash, e.g. order 42 gives
	 * /sdcard/mivovel/42/; photos go in one subfolder per item id below it.
	 */
	private String orderId,imageDir;
	private Button btnSave;
	/**
	 * Holds the Save button, which is visible only while the last step is on screen, that is while
	 * btnNext is disabled.
	 */
	private LinearLayout layoutButtonSave;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		lastExtras = getIntent().getExtras();
		if (lastExtras != null) {
			orderId = lastExtras.getString("bundle_key_bangkan_order_id");
			// The stored record for this order is used when one exists; otherwise a DTO from the
			// CheckCarModel singleton gets the order id, is written, and is read back so the
			// instance kept is the one the database returns.
			checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
			if(checkCarDto == null){
				checkCarDto = CheckCarModel.getInstance().getCheckCarDto();
				checkCarDto.setCheckId(checkCarDto.getCheckId());
				checkCarDto.setOrderId(orderId);
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
				checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
			}
		}
		currentPosition = 0;

		// The order folder is created up front so later camera outputs and item subfolders have a
		// parent directory.
		path = "/sdcard/mivovel/";
		File destDir = new File(path+orderId);
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
		imageDir = path+orderId+"/";
		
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

	void initComponent() {
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText("内饰");
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(R.color.text_color_white));
		
		getBottomLayout().setVisibility(View.VISIBLE);
		getBottomLayout().setVisibility(View.GONE);

		// Back jumps to the main check screen with the same extras; the answer on the current step
		// is not saved.
		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
			}
		});

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View contextView = inflater.inflate(
				R.layout.activity_check_car_inner, null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		btnPre = (Button) contextView.findViewById(R.id.btnPre);
		// Step 0 opens first, so there is nothing before it.
		btnPre.setEnabled(false);
		btnNext = (Button) contextView.findViewById(R.id.btnNext);
		tvCheckItemName = (TextView)contextView.findViewById(R.id.tvCheckItemName);
		linerLayoutCheckBoxList = (FlowLayout)contextView.findViewById(R.id.linerLayoutCheckBoxList);
		rbGroup = (RadioGroup)contextView.findViewById(R.id.rbGroup);
		rbYes = (RadioButton)contextView.findViewById(R.id.rbYes);
		rbNo = (RadioButton)contextView.findViewById(R.id.rbNo);
		
		btnDeletePhoto = (Button)contextView.findViewById(R.id.btnDeletePhoto);
		btnNewPhoto = (Button)contextView.findViewById(R.id.btnNewPhoto);
		btnUpdatePhoto = (Button)contextView.findViewById(R.id.btnUpdatePhoto);
		ivPhoto = (ImageView)contextView.findViewById(R.id.ivPhoto);
		tvTips = (TextView)contextView.findViewById(R.id.tvTips);
		
		linearLayoutPhoto = (LinearLayout)contextView.findViewById(R.id.linearLayoutPhoto);
		layoutButtonSave = (LinearLayout)contextView.findViewById(R.id.layoutButtonSave);
		layoutButtonSave.setVisibility(View.GONE);
		btnPrePhoto = (Button)contextView.findViewById(R.id.btnPrePhoto);
		btnNextPhoto = (Button)contextView.findViewById(R.id.btnNextPhoto);
		
		btnSave = (Button)contextView.findViewById(R.id.btnSave);
		// Handles the last step. It writes the item 30013 fields directly rather than switching on
		// currentCheckItemId. A passing answer stores "0", clears that photo list and removes the
		// item's photo rows for this check id.
		btnSave.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(rbYes.isChecked()){
					checkCarDto.setRightFrontDoorWood("0");
					checkCarDto.getRightFrontDoorWoodPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30013);
				}
				if(rbNo.isChecked()){
					// Collects the checked fault ids into a comma-prefixed string, e.g. boxes 5
					// and 7 give ",5,7". The loop pairs the i-th child with the i-th result item,
					// which holds because loadItemInfo adds one checkbox per result item, in
					// order.
					String idList = "";
					List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
					CheckCarItemDto currentCheckItem = checkItems.get(currentPosition);
					for(int i=0;i<linerLayoutCheckBoxList.getChildCount();i++){
						int id = currentCheckItem.getResultItems().get(i).getId();
						CheckBox chk = (CheckBox)contextView.findViewWithTag("chk"+id);
						if(chk.isChecked()){
							idList += ","+id;
						}
					}
					// A failing answer needs at least one fault and at least one photo; if either
					// is missing, a toast is shown and the handler returns before anything is
					// saved.
					if(idList.equals("")){
						DialogUtils.showToastShort(ctx, "请选择异常情况");
						return;
					}
					if(currentPhotoList == null || currentPhotoList.size() == 0){
						DialogUtils.showToastShort(ctx, "请对异常情况拍摄照片");
						return;
					}
					if(!idList.equals("")){
						checkCarDto.setRightFrontDoorWood(idList);
					}
				}
				// Persists the record and closes the screen; a passing answer reaches this point
				// without any checks.
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
				
				DialogUtils.showToastShort(ctx, "保存成功");
				finish();
			}
		});

		// loadItemInfo must run first because it creates the checkboxes that loadData finds by
		// tag; this first load passes 30001 directly rather than currentCheckItemId.
		loadItemInfo(0);
		loadData(contextView,30001);
		
		// Fail shows the fault checkboxes and the photo area, and any other choice hides both. The
		// listener also fires when loadItemInfo or loadData set the radio buttons from code.
		rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {  
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {  
                if (checkedId == rbNo.getId()) {  
                	linerLayoutCheckBoxList.setVisibility(View.VISIBLE);
                	linearLayoutPhoto.setVisibility(View.VISIBLE);
                } else  {  
                	linerLayoutCheckBoxList.setVisibility(View.GONE);
                	linearLayoutPhoto.setVisibility(View.GONE);
                } 
            }  
        });
		
		// Steps back one photo by finding the shown path in the list. With photos a, b, c and c
		// shown, pos is 2, so b loads and Previous stays enabled; from b, pos is 1, so a loads and
		// Previous is disabled.
		btnPrePhoto.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPhotoList.size() > 0){
					int pos = currentPhotoList.indexOf(currentImagePath);
					if(pos > 0){
						loadImage(currentPhotoList.get(pos-1));
						btnNextPhoto.setEnabled(true);
						if(pos<=1){
							btnPrePhoto.setEnabled(false);
						}
					}else{
						btnPrePhoto.setEnabled(false);
					}
				}
			}
		});
		
		// Mirrors Previous. With a, b, c and a shown, pos 0 loads b; from b, pos 1 equals size-2,
		// so c loads and Next is disabled. With one photo or none, Next is simply disabled.
		btnNextPhoto.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPhotoList.size() > 1){
					int pos = currentPhotoList.indexOf(currentImagePath);
					if(pos < currentPhotoList.size() - 1){
						loadImage(currentPhotoList.get(pos+1));
						btnPrePhoto.setEnabled(true);
						if(pos==currentPhotoList.size()-2){
							btnNextPhoto.setEnabled(false);
						}
					}else{
						btnNextPhoto.setEnabled(false);
					}
				}else{
					btnNextPhoto.setEnabled(false);
				}
			}
		});
		
		// Leaving the last step re-enables Next and hides Save. loadItemInfo runs before loadData
		// because it sets currentCheckItemId, which is then passed to loadData. Going back does
		// not store the current step's answer.
		btnPre.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(!btnNext.isEnabled()){
					btnNext.setEnabled(true);
					layoutButtonSave.setVisibility(View.GONE);
				}
				if (currentPosition < 1) {
					btnPre.setEnabled(false);
				} else {
					loadItemInfo(currentPosition - 1);
					currentPosition = currentPosition - 1;
					if (currentPosition == 0){
						btnPre.setEnabled(false);
					}
					loadData(contextView,currentCheckItemId);
				}
			}
		});

		// Stores the current answer in the DTO and database, then advances one step; a failed
		// check returns early and leaves the step unchanged.
		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pass writes "0" to the item's field, clears its photo list and deletes its photo
				// rows for this check id, so photos taken before switching to Pass are dropped.
				if(rbYes.isChecked()){
					switch(currentCheckItemId){
					case 30001:checkCarDto.setDashBoard("0");break;
					case 30002:checkCarDto.setSteeringWheel("0");break;
					case 30003:checkCarDto.setWorkStation("0");break;
					case 30004:checkCarDto.setPaiDangGan("0");break;
					case 30005:checkCarDto.setFuShouXiang("0");break;
					case 30006:checkCarDto.setSeatBelt("0");break;
					case 30007:checkCarDto.setSeat("0");break;
					case 30008:checkCarDto.setCarpet("0");break;
					case 30009:checkCarDto.setCarTop("0");break;
					case 30010:checkCarDto.setLeftFrontDoorWood("0");break;
					case 30011:checkCarDto.setLeftBackDoorWood("0");break;
					case 30012:checkCarDto.setRightBackDoorWood("0");break;
					case 30013:checkCarDto.setRightFrontDoorWood("0");break;
					}
					switch(currentCheckItemId){
					case 30001:checkCarDto.getDashBoardPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30001);
						break;
					case 30002:checkCarDto.getSteeringWheelPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30002);
						break;
					case 30003:checkCarDto.getWorkStationPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30003);
						break;
					case 30004:checkCarDto.getPaiDangGanPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30004);
						break;
					case 30005:checkCarDto.getFuShouXiangPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30005);
						break;
					case 30006:checkCarDto.getSeatBeltPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30006);
						break;
					case 30007:checkCarDto.getSeatPhotoList().clear();	
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30007);
						break;
					case 30008:checkCarDto.getCarpetPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30008);
						break;
					case 30009:checkCarDto.getCarTopPhotoList().clear();	
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30009);
						break;
					case 30010:checkCarDto.getLeftFrontDoorWoodPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30010);
						break;
					case 30011:checkCarDto.getLeftBackDoorWoodPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30011);
						break;
					case 30012:checkCarDto.getRightBackDoorWoodPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30012);
						break;
					case 30013:checkCarDto.getRightFrontDoorWoodPhotoList().clear();
					AppCommon.dbHelper.delByCheckId(checkCarDto.getCheckId(), 30013);
						break;
					}
				}
				// Same fault-id collection and checks as Save; on success the id string and the
				// current photo list go into the item's fields.
				if(rbNo.isChecked()){
					String idList = "";
					List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
					CheckCarItemDto currentCheckItem = checkItems.get(currentPosition);
					for(int i=0;i<linerLayoutCheckBoxList.getChildCount();i++){
						int id = currentCheckItem.getResultItems().get(i).getId();
						CheckBox chk = (CheckBox)contextView.findViewWithTag("chk"+id);
						if(chk.isChecked()){
							idList += ","+id;
						}
					}
					if(idList.equals("") || currentPhotoList == null || currentPhotoList.size() ==0){
						if(idList.equals("")){
							DialogUtils.showToastShort(ctx, "请选择异常情况");
							return;
						}
						if(currentPhotoList == null || currentPhotoList.size() ==0){
							DialogUtils.showToastShort(ctx, "请对异常情况拍摄照片");
							return;
						}
					}
					if(!idList.equals("") && currentPhotoList != null && currentPhotoList.size() > 0){
						switch(currentCheckItemId){
						case 30001:checkCarDto.setDashBoard(idList);checkCarDto.setDashBoardPhotoList(currentPhotoList);break;
						case 30002:checkCarDto.setSteeringWheel(idList);checkCarDto.setSteeringWheelPhotoList(currentPhotoList);break;
						case 30003:checkCarDto.setWorkStation(idList);checkCarDto.setWorkStationPhotoList(currentPhotoList);break;
						case 30004:checkCarDto.setPaiDangGan(idList);checkCarDto.setPaiDangGanPhotoList(currentPhotoList);break;
						case 30005:checkCarDto.setFuShouXiang(idList);checkCarDto.setFuShouXiangPhotoList(currentPhotoList);break;
						case 30006:checkCarDto.setSeatBelt(idList);checkCarDto.setSeatBeltPhotoList(currentPhotoList);break;
						case 30007:checkCarDto.setSeat(idList);checkCarDto.setSeatPhotoList(currentPhotoList);break;
						case 30008:checkCarDto.setCarpet(idList);checkCarDto.setCarpetPhotoList(currentPhotoList);break;
						case 30009:checkCarDto.setCarTop(idList);checkCarDto.setCarTopPhotoList(currentPhotoList);break;
						case 30010:checkCarDto.setLeftFrontDoorWood(idList);checkCarDto.setLeftFrontDoorWoodPhotoList(currentPhotoList);break;
						case 30011:checkCarDto.setLeftBackDoorWood(idList);checkCarDto.setLeftBackDoorWoodPhotoList(currentPhotoList);break;
						case 30012:checkCarDto.setRightBackDoorWood(idList);checkCarDto.setRightBackDoorWoodPhotoList(currentPhotoList);break;
						case 30013:checkCarDto.setRightFrontDoorWood(idList);checkCarDto.setRightFrontDoorWoodPhotoList(currentPhotoList);break;
						}
					}
				}
				// The record is written on every successful Next, so each step is stored before
				// the next one is loaded.
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
				
				// Advances while not on the last index; reaching it disables Next and shows Save,
				// e.g. with 13 items the move from index 11 to 12 does this.
				if (currentPosition < getCheckCarBodyItems().size()-1) {
					loadItemInfo(currentPosition + 1);
					currentPosition = currentPosition + 1;
					if(currentPosition == getCheckCarBodyItems().size()-1){
						btnNext.setEnabled(false);
						layoutButtonSave.setVisibility(View.VISIBLE);
					}
					loadData(contextView,currentCheckItemId);
				}
				// After any Next the previous step exists, so Previous is enabled; Save visibility
				// then follows whether Next is enabled.
				if (!btnPre.isEnabled()) {
					btnPre.setEnabled(true);
				}	
				if(btnNext.isEnabled()){
					layoutButtonSave.setVisibility(View.GONE);
				}else{
					layoutButtonSave.setVisibility(View.VISIBLE);
				}
			}
		});
		
		// Retakes the shown photo. If its file exists, the camera overwrites the same path with
		// request 2 and the list is left unchanged; otherwise a new path is built and request 1 is
		// used, as for a new photo.
		btnUpdatePhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(fileIsExists(currentImagePath)){
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					Uri imageUri = Uri.fromFile(new File(currentImagePath));
					intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
					startActivityForResult(intent, 2);
				}else{
					// 要启动相机，需要使用Intent
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// 指定调用相机拍照后照片的储存路径
					List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
					CheckCarItemDto currentCheckItem = checkItems.get(currentPosition);
					// Builds imageDir/itemId/uuid.jpg, e.g. /sdcard/mivovel/42/30001/<uuid>.jpg,
					// after creating the item folder; currentImagePath is set before launch
					// because onActivityResult reads it.
					int checkItemId = currentCheckItem.id();
					StringBuilder sb = new StringBuilder();
					File destDir = new File(imageDir+checkItemId);
					if (!destDir.exists()) {
						destDir.mkdirs();
					}
					sb.append(imageDir+checkItemId+"/"+AppUtils.generateUuid()+".jpg");
					String pathName = sb.toString();
					currentImagePath = pathName;
					Uri imageUri =  Uri.fromFile(new File(pathName));
					intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
					startActivityForResult(intent, 1);
				}
			}
		});
		
		// Always captures to a new UUID-named file in the item's folder; onActivityResult then
		// appends the path to currentPhotoList.
		btnNewPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 要启动相机，需要使用Intent
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// 指定调用相机拍照后照片的储存路径
				List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
				CheckCarItemDto currentCheckItem = checkItems.get(currentPosition);
				int checkItemId = currentCheckItem.id();
				StringBuilder sb = new StringBuilder();
				File destDir = new File(imageDir+checkItemId);
				if (!destDir.exists()) {
					destDir.mkdirs();
				}
				sb.append(imageDir+checkItemId+"/"+AppUtils.generateUuid()+".jpg");
				String pathName = sb.toString();
				currentImagePath = pathName;
				Uri imageUri =  Uri.fromFile(new File(pathName));
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				startActivityForResult(intent, 1);
			}
		});
		
		// Asks for confirmation; on OK it deletes the shown file and removes its path from
		// currentPhotoList. Nothing is written to the database here.
		btnDeletePhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IOSConfirm.Builder builder = new IOSConfirm.Builder((Activity)ctx);
				builder.setMessage("是否删除图片？"); 
				builder.setPositiveButton(R.string.dialog_ok,
						new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (fileIsExists(currentImagePath)) {
							// The index is taken before removal, so the photo that slides into the
							// freed slot is shown next, or the one before it when the last was
							// deleted. With no photo left, the empty-photo tip is shown instead.
							int index = currentPhotoList.indexOf(currentImagePath);
							File file = new File(currentImagePath);
							file.delete();
							currentPhotoList.remove(currentImagePath);
							if(currentPhotoList != null && currentPhotoList.size() > 0){
								loadImage(currentPhotoList.get(Math.min(index, currentPhotoList.size()-1)));
							}else{
								ivPhoto.setImageBitmap(null);
								ivPhoto.setVisibility(View.GONE);
								tvTips.setVisibility(View.VISIBLE);
							}
						}
						dialog.dismiss();
						}
				});
				builder .setNegativeButton(R.string.dialog_cancel,new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int which) {
								dialog.cancel();
							}
						});
				IOSConfirm dialog = builder.createConfirm();
				dialog.show();
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled captures are ignored. A bounds-only decode reads the height and inSampleSize
		// is height/300 with a floor of 1: 3000 px gives 10, which BitmapFactory rounds down to 8
		// (about 375 px tall), and 200 px gives 0, raised to 1.
		if(resultCode == RESULT_OK){
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(currentImagePath,  
	                opts); 
			int height = opts.outHeight;
			int size=height/300;
			if(size<=0){
				size=1;
			}
			opts.inSampleSize = size;
			opts.inJustDecodeBounds = false;
	
			switch(requestCode){
			// New capture: the file is decoded at the reduced size, a compressed copy is saved
			// over the same file, and the bitmap is shown with update and delete enabled.
			case 1://拍照
				if(fileIsExists(currentImagePath)){
					Bitmap btm = BitmapFactory.decodeFile(currentImagePath, opts);
					// Splits the path at the last slash into folder and file name. For example,
					// "/sdcard/mivovel/42/30001/a.jpg" gives "/sdcard/mivovel/42/30001/"
					// and "a.jpg", so the compressed copy replaces the captured file.
					IOUtils.savePhoto(PhotoCompressionTo100kUtils.compressImage(btm), currentImagePath.substring(0,currentImagePath.lastIndexOf("/")+1), currentImagePath.substring(currentImagePath.lastIndexOf("/")+1));
					ivPhoto.setImageBitmap(btm);
					ivPhoto.setVisibility(View.VISIBLE);
					btnUpdatePhoto.setEnabled(true);
					btnDeletePhoto.setEnabled(true);
					tvTips.setVisibility(View.GONE);
					// Runs BitmapUtil.compressBitmap with the same path as source and destination,
					// and only then records the path in the list, creating the list if needed.
					BitmapUtil.compressBitmap(currentImagePath, currentImagePath, 640.0F);
					if(currentPhotoList == null){
						currentPhotoList = new ArrayList<String>();
					}
					currentPhotoList.add(currentImagePath);
				}
		
				// The new photo is last in the list and is now shown, so with two or more photos
				// Previous is enabled and Next is disabled.
				if(currentPhotoList != null && currentPhotoList.size() > 1){
					btnPrePhoto.setEnabled(true);
					btnNextPhoto.setEnabled(false);
				}
				
				break;
			// A retake wrote to the existing path, so the list stays as it is; only the view is
			// refreshed and the file is compressed the same way.
			case 2://修改或重拍图片
				if(fileIsExists(currentImagePath)){
					Bitmap bitmap = BitmapFactory.decodeFile(currentImagePath,opts);
					ivPhoto.setImageBitmap(bitmap);
					BitmapUtil.compressBitmap(currentImagePath, currentImagePath, 640.0F);
				}
				break;
			}
		}
	}
	
	/**
	 * Rebuilds the step at the given index. It clears the old checkboxes, shows the item name,
	 * records the item id and resets the answer to Pass with faults and photos hidden, so loadData
	 * can apply the stored state. Each result item becomes a CheckBox whose view id is the result
	 * id and whose tag is "chk"+id.
	 */
	void loadItemInfo(int position) {
		linerLayoutCheckBoxList.removeAllViews();
		List<CheckCarItemDto> checkItems = getCheckCarBodyItems();
		CheckCarItemDto currentCheckItem = checkItems.get(position);
		tvCheckItemName.setText(currentCheckItem.getName());
		currentCheckItemId = currentCheckItem.id();
		tvCheckItemName.setTag(currentCheckItemId);
		tvCheckItemName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		rbYes.setChecked(true);
		rbNo.setChecked(false);
		linerLayoutCheckBoxList.setVisibility(View.GONE);
		linearLayoutPhoto.setVisibility(View.GONE);
		for(int i=0;i<currentCheckItem.getResultItems().size();i++){
			int id = currentCheckItem.getResultItems().get(i).getId();
			String name = currentCheckItem.getResultItems().get(i).getName();
			CheckBox chk = new CheckBox(ctx);
			chk.setId(id);
			chk.setTag("chk"+id);
			chk.setText(name);
			chk.setButtonDrawable(this.getResources().getDrawable(R.drawable.customer_checkbox));
			chk.setCompoundDrawablePadding(20);
			linerLayoutCheckBoxList.addView(chk);
		}
	}
	
	/**
	 * Reads and parses the bundled asset on every call; if reading or parsing throws, null is
	 * returned.
	 */
	public List<CheckCarItemDto> getCheckCarBodyItems(){
		List<CheckCarItemDto> list = null;
		try {
			String checkCarBodyItemJsonStr = IOUtils.readStringFromAssets(Settings.GLOBAL_CONTEXT, "check_items_inner.json");
			CheckCarBodyItemPackDto chkItemPack = JsonUtils.fromJson(checkCarBodyItemJsonStr, CheckCarBodyItemPackDto.class);
			list = chkItemPack.getItemList();
		} catch (Exception e) {
		}
		return list;
	}
	
	/**
	 * Tells whether a path still has a file on disk, by delegating to IOUtils.isFile.
	 */
	private boolean fileIsExists(String filePath) {
		return IOUtils.isFile(filePath);
	}
	
	/**
	 * Shows one photo decoded at the same 300 px step as the camera result. A path whose file is
	 * missing is removed from currentPhotoList and the next photo is tried; with none, the view
	 * falls back to the no-photo state.
	 */
	private void loadImage(String imagePath){
		// When the file exists it is decoded at the same height/300 step as in onActivityResult,
		// shown, and made the current path.
		if (fileIsExists(imagePath)) {
			ivPhoto.setImageBitmap(null);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath,  
	                opts); 
			int height = opts.outHeight;
			int size=height/300;
			if(size<=0){
				size=1;
			}
			opts.inSampleSize = size;
			opts.inJustDecodeBounds = false;
			
			Bitmap bitmap = BitmapFactory.decodeFile(imagePath,opts);
			ivPhoto.setImageBitmap(bitmap);
			btnUpdatePhoto.setEnabled(true);
			btnDeletePhoto.setEnabled(true);
			ivPhoto.setVisibility(View.VISIBLE);
			tvTips.setVisibility(View.GONE);
			currentImagePath = imagePath;
		}else{
			// Missing file: its path is dropped and the photo after the one last shown is tried.
			// With a, b, c, a shown and b missing, b is removed, a sits at 0 < 1, and c loads. If
			// the missing path was currentImagePath itself, indexOf gives -1 and the first
			// remaining photo loads.
			currentPhotoList.remove(imagePath);
			int pos = currentPhotoList.indexOf(currentImagePath);
			if(pos < currentPhotoList.size()-1){
				currentImagePath = currentPhotoList.get(pos+1);
				loadImage(currentImagePath);
				return;
			}
			// No later photo remains, so update and delete are disabled and the tip replaces the
			// image.
			btnUpdatePhoto.setEnabled(false);
			btnDeletePhoto.setEnabled(false);
			ivPhoto.setVisibility(View.GONE);
			tvTips.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Restores the stored answer and photos for one item id; it must follow loadItemInfo, because
	 * it checks that step's checkboxes by tag.
	 */
	private void loadData(View contextView,int checkItemId){
		if(checkCarDto != null){
			// Starts as an empty list, so an id outside the switch leaves it empty; a matching
			// case replaces it with the list from the DTO getter.
			currentPhotoList = new ArrayList<String>();
			String currentCheckedIds = null;
			switch(checkItemId){
			case 30001:
				currentCheckedIds = checkCarDto.getDashBoard();
				currentPhotoList = checkCarDto.getDashBoardPhotoList();
				break;
			case 30002:
				currentCheckedIds = checkCarDto.getSteeringWheel();
				currentPhotoList = checkCarDto.getSteeringWheelPhotoList();
				break;
			case 30003:
				currentCheckedIds = checkCarDto.getWorkStation();
				currentPhotoList = checkCarDto.getWorkStationPhotoList();
				break;
			case 30004:
				currentCheckedIds = checkCarDto.getPaiDangGan();
				currentPhotoList = checkCarDto.getPaiDangGanPhotoList();
				break;
			case 30005:
				currentCheckedIds = checkCarDto.getFuShouXiang();
				currentPhotoList = checkCarDto.getFuShouXiangPhotoList();
				break;
			case 30006:
				currentCheckedIds = checkCarDto.getSeatBelt();
				currentPhotoList = checkCarDto.getSeatBeltPhotoList();
				break;
			case 30007:
				currentCheckedIds = checkCarDto.getSeat();
				currentPhotoList = checkCarDto.getSeatPhotoList();
				break;
			case 30008:
				currentCheckedIds = checkCarDto.getCarpet();
				currentPhotoList = checkCarDto.getCarpetPhotoList();
				break;
			case 30009:
				currentCheckedIds = checkCarDto.getCarTop();
				currentPhotoList = checkCarDto.getCarTopPhotoList();
				break;
			case 30010:
				currentCheckedIds = checkCarDto.getLeftFrontDoorWood();
				currentPhotoList = checkCarDto.getLeftFrontDoorWoodPhotoList();
				break;
			case 30011:
				currentCheckedIds = checkCarDto.getLeftBackDoorWood();
				currentPhotoList = checkCarDto.getLeftBackDoorWoodPhotoList();
				break;
			case 30012:
				currentCheckedIds = checkCarDto.getRightBackDoorWood();
				currentPhotoList = checkCarDto.getRightBackDoorWoodPhotoList();
				break;
			case 30013:
				currentCheckedIds = checkCarDto.getRightFrontDoorWood();
				currentPhotoList = checkCarDto.getRightFrontDoorWoodPhotoList();
				break;
			}
		
			// A stored "0" means Pass; any other non-empty value is a fault id string, e.g. ",5,7"
			// splits into "", "5" and "7", and the empty first token is skipped. A null or empty
			// value keeps the Pass default set by loadItemInfo.
			if(currentCheckedIds != null && !currentCheckedIds.equals("")){
				if(currentCheckedIds.equals("0")){
					rbYes.setChecked(true);
					linearLayoutPhoto.setVisibility(View.GONE);
				}else{	
					rbNo.setChecked(true);
					linerLayoutCheckBoxList.setVisibility(View.VISIBLE);
					linearLayoutPhoto.setVisibility(View.VISIBLE);
					String[] ids = currentCheckedIds.split(",");
					for(int i=0;i<ids.length;i++){
						if(ids[i].length() > 0){
							CheckBox checkBox = (CheckBox)contextView.findViewWithTag("chk"+ids[i]);
							checkBox.setChecked(true);
						}
					}
				}
			}
			// Each item opens on its first photo, so Previous starts disabled and Next is enabled
			// only when there are two or more photos.
			btnPrePhoto.setEnabled(false);
			if(currentPhotoList != null && currentPhotoList.size()!=0){
				if(currentPhotoList.size() > 0){
					linearLayoutPhoto.setVisibility(View.VISIBLE);
					btnUpdatePhoto.setEnabled(true);
					btnDeletePhoto.setEnabled(true);
					ivPhoto.setVisibility(View.VISIBLE);
					tvTips.setVisibility(View.GONE);
					if(currentPhotoList.size() > 1){
						btnNextPhoto.setEnabled(true);
					}
				}
			}else{
				btnNextPhoto.setEnabled(false);
			}
			// An empty path is passed when there are no photos; when no file exists for it,
			// loadImage's missing-file branch ends in the no-photo state.
			if(currentPhotoList != null && currentPhotoList.size() > 0){
				loadImage(currentPhotoList.get(0));
			}else{
				loadImage("");
			}
		}
	}
}
