/*
 * Lets a worker photograph a car from nine fixed views for one order. Each view is stored as a
 * numbered JPEG in a per-order folder, and its path is recorded in a CheckCarDto saved through
 * AppCommon.dbHelper. onCreate loads or creates that record and the folder, then initComponent
 * builds the screen. The radio group picks the current view, while checked(), initButton() and
 * loadImage() redraw button backgrounds and the preview from what is on disk. A photo is taken by
 * the camera app and comes back through onActivityResult, which records the path, shows a
 * downsampled preview and compresses the file; the finish button leaves only when all nine files
 * exist.
 */
package com.mivovel.android.activity.bangkan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.CheckCarDto;
import com.mivovel.android.model.CheckCarModel;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.BitmapUtil;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.IOUtils;
import com.mivovel.android.view.IOSConfirm;
import com.mivovel.android.view.RadioGroupEx;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Each view maps to a fixed file name: left-front exterior 13.jpg, left-front seat 14.jpg,
 * left-front door inside 15.jpg, back seat 16.jpg, dashboard 17.jpg, boot 18.jpg, right-back
 * 19.jpg, motor box 20.jpg and dashboard starting status 21.jpg. The radio listener, the take,
 * delete, result and finish handlers and checked() each repeat this pairing, so adding or renaming
 * a view means editing all of them.
 */
public class CheckCarPhotoActivity extends BaseActivity {
	private static final String TAG = "CheckCarPhoto";

	/**
	 * Holds the activity itself so the anonymous listeners can hand it to jump, dialogs and
	 * toasts; the delete dialog casts it back to Activity.
	 */
	private Context ctx;

	private ImageView ivPhoto; // 显示预览图
	
	private Button btnTakePhoto; // 拍照按钮

	private Button btnDeletePhoto; // 删除按钮

	/**
	 * Base folder only; imageDir appends the order id to it. saveBitmap writes directly into this
	 * base folder, not into the order folder.
	 */
	private String path; // 保存图片的路径
	
	private String orderId; //派工单号
	
	/**
	 * Passed unchanged to CheckCarMainActivity by both the back and finish buttons, so that screen
	 * receives the same order id again.
	 */
	private Bundle lastExtras; //上一个页面传过来的数据
	
	/**
	 * Ends with a slash, so the handlers append bare file names such as 13.jpg. A null orderId is
	 * concatenated as the text null and becomes the folder name.
	 */
	private String imageDir; //存放照片的文件夹路径

	/**
	 * Stays null when the activity starts without extras; every write below checks for null first
	 * and then skips the database update.
	 */
	private CheckCarDto checkCarDto;

	private RadioGroupEx rgCarPhoto;
	private RadioButton rbLeftFrontPhoto; //左前 外观照
	private RadioButton rbLeftFrontChairPhoto; //左前座椅照
	private RadioButton rbLeftFrontDoorInnerPhoto; //左前车门内
	private RadioButton rbBackChairPhoto; //后排座椅照
	private RadioButton rbDashBoardPhoto; //仪表盘照
	private RadioButton rbBackBakBoxPhoto; //后备箱照
	private RadioButton rbRightBackPhoto; //右后照
	private RadioButton rbMotorBoxPhoto; //电动机箱照
	private RadioButton rbDashBoardStartingStatusPhoto; //仪表盘起动状态照

	/**
	 * Shown in place of ivPhoto whenever the current view has no photo file.
	 */
	private TextView tvTips;

	private Button btnFinished;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ctx = this;
		
		//获取上一个页面传过来的值
		lastExtras = getIntent().getExtras();
		
		// Without extras, orderId and checkCarDto both remain null.
		if (lastExtras != null) {
			orderId = lastExtras.getString("bundle_key_bangkan_order_id");
			// Reuses a stored record for this order if the database has one. Otherwise it takes
			// the DTO held by the CheckCarModel singleton, puts the order id on it and saves it
			// straight away.
			checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
			if (checkCarDto == null) {
				checkCarDto = CheckCarModel.getInstance().getCheckCarDto();
				checkCarDto.setCheckId(checkCarDto.getCheckId());
				checkCarDto.setOrderId(orderId);
				AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
			}

		}

		// Fixed external-storage root. The order folder is created beneath it if missing, and the
		// result of mkdirs is not checked.
		path = "/sdcard/mivovel/";
		File imageLocalDir = new File(path+orderId);
		if(!imageLocalDir.exists()){
			imageLocalDir.mkdirs();
		}

		imageDir = path+orderId+"/";


		// initComponent must run before loadImage, because loadImage uses ivPhoto, btnTakePhoto,
		// btnDeletePhoto and tvTips. The first preview is the left-front exterior file because
		// that button starts out highlighted.
		initComponent();
		loadImage(imageDir+"13.jpg");
	}
	
	 /**
	  * Sets the header through BaseActivity's getters, inflates the photo layout into the main
	  * layout, looks up all views, and wires the radio group and the take, delete and finish
	  * buttons. Called once from onCreate.
	  */
	 void initComponent() {
		// 设置头部标题
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText("车辆照片");
		super.getTvTitle().setTextColor(getTvTitle().getResources()
				.getColor(R.color.text_color_white));

		// The bottom bar ends up hidden, because the second call overrides the first.
		getBottomLayout().setVisibility(View.VISIBLE);
		getBottomLayout().setVisibility(View.GONE);

		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back opens CheckCarMainActivity with the original extras instead of finishing
				// this activity.
				ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
			}
		});

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.activity_check_car_photo,
				null);
		getMainLayout().addView(view, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		// 拍照按钮
		btnTakePhoto = (Button) view.findViewById(R.id.btnTakePhoto);

		// 删除按钮
		btnDeletePhoto = (Button) view.findViewById(R.id.btnDeletePhoto);


		// 显示预览图
		ivPhoto = (ImageView) view.findViewById(R.id.ivPhoto);



		tvTips = (TextView) view.findViewById(R.id.tvTips);


		rgCarPhoto = (RadioGroupEx) view.findViewById(R.id.rgCarPhoto);

		
		//左前 外观照
		rbLeftFrontPhoto = (RadioButton) view.findViewById(R.id.rbLeftFrontPhoto);
		//左前座椅照
		rbLeftFrontChairPhoto = (RadioButton) view.findViewById(R.id.rbLeftFrontChairPhoto);
		//左前门内照
		rbLeftFrontDoorInnerPhoto = (RadioButton) view.findViewById(R.id.rbLeftFrontDoorInnerPhoto);
		//后排座椅照
		rbBackChairPhoto = (RadioButton) view.findViewById(R.id.rbBackChairPhoto);
		//仪表盘照
		rbDashBoardPhoto = (RadioButton) view.findViewById(R.id.rbDashBoardPhoto);
		//后备箱照
		rbBackBakBoxPhoto = (RadioButton) view.findViewById(R.id.rbBackBakBoxPhoto);
		//右后照
		rbRightBackPhoto = (RadioButton) view.findViewById(R.id.rbRightBackPhoto);
		//电动机箱照
		rbMotorBoxPhoto = (RadioButton) view.findViewById(R.id.rbMotorBoxPhoto);
		//仪表盘起动状态
		rbDashBoardStartingStatusPhoto = (RadioButton) view.findViewById(R.id.rbDashBoardStartingStatusPhoto);

		btnFinished = (Button) view.findViewById(R.id.btnFinished);


		// checked() resets every button's background, so the default hover highlight has to be
		// applied after it, not before.
		checked();
		//默认左前外观照选中
		rbLeftFrontPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
		
		rgCarPhoto.setOnCheckedChangeListener(new RadioGroupEx.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(RadioGroupEx group, int checkedId) {
				// initButton clears all backgrounds, checked repaints the buttons whose file
				// exists, then the switch puts the hover background on the newly checked button
				// and previews its file. An unknown id leaves only the repainted backgrounds and
				// the previous preview.
				initButton();
				checked();
				switch (checkedId){
					case R.id.rbLeftFrontPhoto:
						rbLeftFrontPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
						loadImage(imageDir+"13.jpg");
						break;
					case R.id.rbLeftFrontChairPhoto:
						rbLeftFrontChairPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
						loadImage(imageDir+"14.jpg");
						break;
					case R.id.rbDashBoardStartingStatusPhoto:
						rbDashBoardStartingStatusPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
						loadImage(imageDir+"21.jpg");
						break;
					case R.id.rbLeftFrontDoorInnerPhoto:
						rbLeftFrontDoorInnerPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
						loadImage(imageDir+"15.jpg");
						break;
					case R.id.rbBackChairPhoto:
						rbBackChairPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
						loadImage(imageDir+"16.jpg");
						break;
					case R.id.rbDashBoardPhoto:
						rbDashBoardPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
						loadImage(imageDir+"17.jpg");
						break;
					case R.id.rbRightBackPhoto:
						rbRightBackPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
						loadImage(imageDir+"19.jpg");
						break;
					case R.id.rbBackBakBoxPhoto:
						rbBackBakBoxPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
						loadImage(imageDir+"18.jpg");
						break;
					case R.id.rbMotorBoxPhoto:
						rbMotorBoxPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
						loadImage(imageDir + "20.jpg");
						break;
					default:
						break;
				}
			}		
		});

		

		/**
		 * 点击拍照按钮
		 */
		btnTakePhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);

				StringBuilder sb = new StringBuilder();
				// The file name comes from whichever button is checked at click time;
				// onActivityResult repeats the same lookup when the camera returns.
				sb.append(""+imageDir);
				
				//左前 外观照
				if(rbLeftFrontPhoto.isChecked()){
					sb.append("13.jpg");
				}
				//左前座椅照
				if(rbLeftFrontChairPhoto.isChecked()){
					sb.append("14.jpg");
				}
				//左前门内照
				if(rbLeftFrontDoorInnerPhoto.isChecked()){
					sb.append("15.jpg");
				}
				//后排座椅照
				if(rbBackChairPhoto.isChecked()){
					sb.append("16.jpg");
				}
				//仪表盘照
				if(rbDashBoardPhoto.isChecked()){
					sb.append("17.jpg");
				}
				//后备箱照
				if(rbBackBakBoxPhoto.isChecked()){
					sb.append("18.jpg");
				}
				//右后照
				if(rbRightBackPhoto.isChecked()){
					sb.append("19.jpg");
				}
				//电动机箱照
				if(rbMotorBoxPhoto.isChecked()){
					sb.append("20.jpg");
				}
				if (rbDashBoardStartingStatusPhoto.isChecked()){
					sb.append("21.jpg");
				}
				String pathName = sb.toString();
				
				// Passing a file Uri as EXTRA_OUTPUT makes the camera app write the full-size
				// image to that path rather than returning a thumbnail in the result Intent.
				Uri newFileUri = Uri.fromFile(new File(pathName));
				// 将拍照结果保存到指定文件
				intent.putExtra(MediaStore.EXTRA_OUTPUT, newFileUri);
				// 启动拍照
				CheckCarPhotoActivity.this
						.startActivityForResult(intent, 1);
			}
		});

		/**
		 * 点击删除按钮
		 */
		btnDeletePhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Nothing is removed until the user confirms with the positive button.
				IOSConfirm.Builder builder = new IOSConfirm.Builder(
						(Activity) ctx);
				builder.setMessage("是否删除图片？");
				builder.setPositiveButton(R.string.dialog_ok, 
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										//左前 外观照
										if (rbLeftFrontPhoto.isChecked() && fileIsExists(imageDir+"13.jpg")) {
											File imageFile = new File(imageDir + "13.jpg");
											imageFile.delete();
											ivPhoto.setImageBitmap(null);
											ivPhoto.setVisibility(View.GONE);
											tvTips.setVisibility(View.VISIBLE);
											// Clearing the field to an empty string and saving
											// keeps the stored record in step with the removed
											// file.
											if(checkCarDto!=null){
												checkCarDto.setLeftFrontPhoto("");
												AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
											}

										}

										//左前座椅照
										if (rbLeftFrontChairPhoto.isChecked() && fileIsExists(imageDir+"14.jpg")) {
											File imageFile = new File(imageDir + "14.jpg");
											imageFile.delete();
											ivPhoto.setImageBitmap(null);
											ivPhoto.setVisibility(View.GONE);
											tvTips.setVisibility(View.VISIBLE);
											if(checkCarDto!=null){
												checkCarDto.setLeftFrontChairPhoto("");
												AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
											}
										}
										//左前门内照
										if (rbLeftFrontDoorInnerPhoto.isChecked() && fileIsExists(imageDir+"15.jpg")) {
											File imageFile = new File(imageDir + "15.jpg");
											imageFile.delete();
											ivPhoto.setImageBitmap(null);
											ivPhoto.setVisibility(View.GONE);
											tvTips.setVisibility(View.VISIBLE);
											if(checkCarDto!=null){
												checkCarDto.setLeftFrontDoorPhoto("");
												AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
											}
										}
										//后排座椅照
										if (rbBackChairPhoto.isChecked() && fileIsExists(imageDir+"16.jpg")) {
											File imageFile = new File(imageDir + "16.jpg");
											imageFile.delete();
											ivPhoto.setImageBitmap(null);
											ivPhoto.setVisibility(View.GONE);
											tvTips.setVisibility(View.VISIBLE);
											if(checkCarDto!=null){
												checkCarDto.setBackChairPhoto("");
												AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
											}
										}
										//仪表盘照
										if (rbDashBoardPhoto.isChecked() && fileIsExists(imageDir+"17.jpg")) {
											File imageFile = new File(imageDir + "17.jpg");
											imageFile.delete();
											ivPhoto.setImageBitmap(null);
											ivPhoto.setVisibility(View.GONE);
											tvTips.setVisibility(View.VISIBLE);
											if(checkCarDto!=null){
												checkCarDto.setInstrumentTablePhoto("");
												AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
											}
										}
										//后备箱照
										if (rbBackBakBoxPhoto.isChecked() && fileIsExists(imageDir+"18.jpg")) {
											File imageFile = new File(imageDir + "18.jpg");
											imageFile.delete();
											ivPhoto.setImageBitmap(null);
											ivPhoto.setVisibility(View.GONE);
											tvTips.setVisibility(View.VISIBLE);
											if(checkCarDto!=null){
												checkCarDto.setBackBakBoxPhoto("");
												AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
											}
										}
										//右后照
										if (rbRightBackPhoto.isChecked() && fileIsExists(imageDir+"19.jpg")) {
											File imageFile = new File(imageDir + "19.jpg");
											imageFile.delete();
											ivPhoto.setImageBitmap(null);
											ivPhoto.setVisibility(View.GONE);
											tvTips.setVisibility(View.VISIBLE);
											if(checkCarDto!=null){
												checkCarDto.setRightBackPhoto("");
												AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
											}
										}
										//电动机箱照
										if (rbMotorBoxPhoto.isChecked() && fileIsExists(imageDir+"20.jpg")) {
											File imageFile = new File(imageDir + "20.jpg");
											imageFile.delete();
											ivPhoto.setImageBitmap(null);
											ivPhoto.setVisibility(View.GONE);
											tvTips.setVisibility(View.VISIBLE);
											if(checkCarDto!=null){
												checkCarDto.setMotorBoxPhoto("");
												AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
											}
										}
										if (rbDashBoardStartingStatusPhoto.isChecked() && fileIsExists(imageDir+"21.jpg")) {
											File imageFile = new File(imageDir + "21.jpg");
											imageFile.delete();
											ivPhoto.setImageBitmap(null);
											ivPhoto.setVisibility(View.GONE);
											tvTips.setVisibility(View.VISIBLE);
											if(checkCarDto!=null){
												checkCarDto.setDashBoardStartingStatusPhoto("");
												AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
											}
										}
										// Disabled after any confirmation; loadImage or a new
										// capture enables it again.
										btnDeletePhoto.setEnabled(false);
										dialog.dismiss();

									}
								});

				builder.setNegativeButton(R.string.dialog_cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						});
				IOSConfirm dialog = builder.createConfirm();
				dialog.show();

			}
		});


		/**
		 * 完成按钮的方法
		 */
		btnFinished.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// All nine files must exist. A single missing view shows a toast and keeps the
				// user on this screen.
				String zuo_qian_waiguan = imageDir+"/"+"13.jpg";
				String zuo_qian_zuoyi = imageDir+"/"+"14.jpg";
				String zuo_qian_menneixiang = imageDir+"/"+"15.jpg";
				String hou_paizuoyi = imageDir+"/"+"16.jpg";
				String yibiaopan = imageDir+"/"+"17.jpg";
				String houbeixiang = imageDir+"/"+"18.jpg";
				String youhou = imageDir+"/"+"19.jpg";
				String dian_dong_ji_xiang = imageDir+"/"+"20.jpg";
				String dash_board_Starting_Status = imageDir+"/"+"21.jpg";
				if(fileIsExists(zuo_qian_waiguan)
					&& fileIsExists(zuo_qian_zuoyi)
					&& fileIsExists(zuo_qian_menneixiang)
					&& fileIsExists(hou_paizuoyi)
					&& fileIsExists(yibiaopan)
					&& fileIsExists(houbeixiang)
					&& fileIsExists(youhou)
					&& fileIsExists(dian_dong_ji_xiang)
					&& fileIsExists(dash_board_Starting_Status)
						){
					ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
				}else{
					DialogUtils.showToastShort(ctx, "需拍摄全部照片");
				}
				
			}
		});

	}

	/**
	 * 拍照后返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed capture skips straight to checked(), leaving the preview and
		// database untouched.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				
				StringBuilder sb = new StringBuilder();
				sb.append(""+imageDir);
				
				//左前 外观照
				if(rbLeftFrontPhoto.isChecked()){
					sb.append("13.jpg");
					// Stores the full path, not just the file name, and saves the record
					// immediately.
					if(checkCarDto!=null){
						checkCarDto.setLeftFrontPhoto(imageDir+"13.jpg");
						AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
					}
				}
				//左前座椅照
				if(rbLeftFrontChairPhoto.isChecked()){
					sb.append("14.jpg");
					if(checkCarDto!=null){
						checkCarDto.setLeftFrontChairPhoto(imageDir+"14.jpg");
						AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
					}
				}
				//左前门内照
				if(rbLeftFrontDoorInnerPhoto.isChecked()){
					sb.append("15.jpg");
					if(checkCarDto!=null){
						checkCarDto.setLeftFrontDoorPhoto(imageDir+"15.jpg");
						AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
					}
				}
				//后排座椅照
				if(rbBackChairPhoto.isChecked()){
					sb.append("16.jpg");
					if(checkCarDto!=null){
						checkCarDto.setBackChairPhoto(imageDir+"16.jpg");
						AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
					}
				}
				//仪表盘照
				if(rbDashBoardPhoto.isChecked()){
					sb.append("17.jpg");
					if(checkCarDto!=null){
						checkCarDto.setInstrumentTablePhoto(imageDir+"17.jpg");
						AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
					}
				}
				//后备箱照
				if(rbBackBakBoxPhoto.isChecked()){
					sb.append("18.jpg");
					if(checkCarDto!=null){
						checkCarDto.setBackBakBoxPhoto(imageDir+"18.jpg");
						AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
					}
				}
				//右后照
				if(rbRightBackPhoto.isChecked()){
					sb.append("19.jpg");
					if(checkCarDto!=null){
						checkCarDto.setRightBackPhoto(imageDir+"19.jpg");
						AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
					}
				}
				//电动机箱照
				if(rbMotorBoxPhoto.isChecked()){
					sb.append("20.jpg");
					if(checkCarDto!=null){
						checkCarDto.setMotorBoxPhoto(imageDir+"20.jpg");
						AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
					}
				}
				if (rbDashBoardStartingStatusPhoto.isChecked()){
					sb.append("21.jpg");
					if(checkCarDto!=null){
						checkCarDto.setDashBoardStartingStatusPhoto(imageDir+"21.jpg");
						AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
					}
				}
				String pathName = sb.toString();
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				// The first pass reads only the dimensions, so the bitmap returned here is null
				// and is replaced by the second decode.
				options.inJustDecodeBounds = true;

				Bitmap bitmap = BitmapFactory.decodeFile(pathName,options);
				// 按高度300像素计算缩放比例
				int n = options.outHeight / 300;
				if (n <= 0)
					n = 1;
				options.inSampleSize = n;
				options.inJustDecodeBounds = false;
					 
				bitmap = BitmapFactory.decodeFile(pathName, options);

				// The preview is decoded before compressBitmap runs, so it is built from the
				// camera's own file.
				ivPhoto.setImageBitmap(bitmap);
				ivPhoto.setVisibility(View.VISIBLE);
				btnDeletePhoto.setEnabled(true);
				btnTakePhoto.setText("重拍");
				tvTips.setVisibility(View.GONE);

				// Runs after the preview is shown, with the captured file as both source and
				// target path and 640.0F as the size argument.
				BitmapUtil.compressBitmap(pathName, pathName, 640.0F);

				break;
			default:
				break;
			}
		}
		
		// Runs after every result, so the backgrounds match the files now on disk. This also
		// replaces the hover background on the checked button with its taken or not-taken colour.
		checked();
	}

	/**
	 * 保存图片到SD卡中
	 */
	public void saveBitmap(Bitmap bm, String picName) {
		Log.e(TAG, "保存图片");

		File f = new File(path, picName);
		if (f.exists()) {
			f.delete();
		}
		try {
			FileOutputStream out = new FileOutputStream(f);
			bm.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();
			out.close();
			Log.i(TAG, "已经保存");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 从SD卡里获取拍过的照片并显示出来，如果有大图片时，就进行缩小显示
	 */
	private void loadImage(String imagePath) {
		if (fileIsExists(imagePath)) {
			// 如果本地已经存在该图片
			// 先清空之前的预览图
			ivPhoto.setImageBitmap(null);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;

			Bitmap bitmap = BitmapFactory.decodeFile(imagePath,options);
			// 按高度300像素计算缩放比例
			int n = options.outHeight / 300;
			if (n <= 0)
				n = 1;
			options.inSampleSize = n;
			options.inJustDecodeBounds = false;
				 
			bitmap = BitmapFactory.decodeFile(imagePath, options);
			ivPhoto.setImageBitmap(bitmap);
			btnTakePhoto.setText("重拍");
			btnDeletePhoto.setEnabled(true);
			ivPhoto.setVisibility(View.VISIBLE);
			tvTips.setVisibility(View.GONE);
		} else {
			btnTakePhoto.setText("新增");
			btnDeletePhoto.setEnabled(false);
			ivPhoto.setVisibility(View.GONE);
			tvTips.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 判断文件是否存在
	 */
	private boolean fileIsExists(String filePath) {
		return IOUtils.isFile(filePath);
	}

	/**
	 * 判断文件是否存在
	 * 存在改变按钮颜色
	 */
	private void checked(){
		String zuo_qian_waiguan = imageDir+"/"+"13.jpg";
		String zuo_qian_zuoyi = imageDir+"/"+"14.jpg";
		String zuo_qian_menneixiang = imageDir+"/"+"15.jpg";
		String hou_paizuoyi = imageDir+"/"+"16.jpg";
		String yibiaopan = imageDir+"/"+"17.jpg";
		String houbeixiang = imageDir+"/"+"18.jpg";
		String youhou = imageDir+"/"+"19.jpg";
		String dian_dong_ji_xiang = imageDir+"/"+"20.jpg";
		String dash_board_Starting_Status = imageDir+"/"+"21.jpg";
		if(fileIsExists(zuo_qian_waiguan)) {
			rbLeftFrontPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
		}else{
			rbLeftFrontPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		}
		if(fileIsExists(zuo_qian_zuoyi)) {
			rbLeftFrontChairPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
		}else{
			rbLeftFrontChairPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		}
		if(fileIsExists(zuo_qian_menneixiang)) {
			rbLeftFrontDoorInnerPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
		}else{
			rbLeftFrontDoorInnerPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		}
		if(fileIsExists(hou_paizuoyi)) {
			rbBackChairPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
		}else{
			rbBackChairPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		}
		if(fileIsExists(yibiaopan)) {
			rbDashBoardPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
		}else{
			rbDashBoardPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		}
		if(fileIsExists(houbeixiang)) {
			rbBackBakBoxPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
		}else{
			rbBackBakBoxPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		}
		if(fileIsExists(youhou)) {
			rbRightBackPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
		}else{
			rbRightBackPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		}
		if(fileIsExists(dian_dong_ji_xiang)) {
			rbMotorBoxPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
		}else{
			rbMotorBoxPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		}
		if (fileIsExists(dash_board_Starting_Status)){
			rbDashBoardStartingStatusPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
		}else {
			rbDashBoardStartingStatusPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		}
	}

	/**
	 * 将所有按钮恢复为默认背景
	 */
	void initButton(){
		rbLeftFrontPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbLeftFrontChairPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbLeftFrontDoorInnerPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbBackChairPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbDashBoardPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbBackBakBoxPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbRightBackPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbMotorBoxPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbDashBoardStartingStatusPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
	}

}
