/*
 * Runs a photo screen for one order with twelve photo slots. Each radio button maps to a fixed
 * file, 1.jpg to 12.jpg, in the folder /sdcard/mivovel/<orderId>/. onCreate loads or creates the
 * order's CheckCarDto, makes the folder, wires the views in initComponent and shows slot 1.
 * Picking a slot repaints the buttons and loads that slot's file; the camera writes straight to
 * the slot's file, and onActivityResult stores that path in the record and shows a downsampled
 * preview. Deleting removes the file and blanks the field. btnFinished2 leaves only when a
 * decodable 12.jpg exists.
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
import com.mivovel.android.utils.SharedPrefUtils;
import com.mivovel.android.view.IOSConfirm;
import com.mivovel.android.view.RadioGroupEx;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CheckCarCertificationActivity extends BaseActivity {
	/** LOG TAG */
	private final static String TAG = "CheckCarCertification";
	
	/**
	 * btnFinished2 is the only way forward; it checks that 12.jpg exists before jumping on.
	 */
	private Button btnTakePhoto,btnDeletePhoto,btnFinished2;
	/**
	 * Holds the preview of the selected slot's file; it is hidden whenever that file is missing.
	 */
	private ImageView ivPhoto;
	/**
	 * The activity itself, kept so the anonymous listeners can pass it as a Context or cast it to
	 * Activity.
	 */
	private Context ctx;
	/**
	 * Shown instead of ivPhoto when the selected slot has no file; every branch that changes
	 * ivPhoto's visibility sets this to the opposite.
	 */
	private TextView tvTips;
	/**
	 * The launching intent's extras, forwarded unchanged to CheckCarMainActivity by both the back
	 * button and btnFinished2.
	 */
	private Bundle lastExtras;
	/**
	 * Root folder, set in onCreate; saveBitmap writes directly into it rather than into the
	 * order's subfolder.
	 */
	private String path;
	/**
	 * Order folder with a trailing slash, so a slot file name can be appended directly, for
	 * example "/sdcard/mivovel/123/" + "5.jpg".
	 */
	private String imageDir;
	/**
	 * Key for both the database lookup and the folder name; it stays null when the intent carries
	 * no extras.
	 */
	private String orderId;
	
	//证件图片模块处理
	private RadioGroupEx rgCertificationPhoto;
	/**
	 * One button per slot, in slot order: face 1, back 2, three permit pages 3 to 5, invoice 6,
	 * tax 7, insurance 8, business insurance 9, inspection 10, nameplate 11, VIN code 12. The same
	 * number is used in the file name everywhere below.
	 */
	private RadioButton rbDrivingLicenseFacePhoto,rbDrivingLicenseBackPhoto,rbCarPermitFirstPagePhoto,rbCarPermitSecondPagePhoto,
		rbCarPermitThirdPagePhoto,rbInvoicePhoto,rbTaxPhoto,rbInsurancePhoto,rbBusinessInsurancePhoto,rbInspectionPhoto,
		rbNameplatePhoto,rbVinCodePhoto;
	
	/**
	 * Per-order record whose twelve photo fields hold either "" or the slot's full file path;
	 * every change to it is written back at once with createOrModifyCheckCarInfo.
	 */
	private CheckCarDto checkCarDto;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        
        // Without extras, orderId stays null and checkCarDto stays null. String concatenation then
        // yields the folder "/sdcard/mivovel/null/", and every record update below is skipped
        // by its null check.
        lastExtras = this.getIntent().getExtras();
    	if(lastExtras != null) {
    		orderId = lastExtras.getString("bundle_key_bangkan_order_id");
    		// An existing record for this order is reused as is, so photo paths saved on an
    		// earlier visit survive.
    		checkCarDto = AppCommon.dbHelper.getCheckCarInfo(orderId);
    		if(checkCarDto == null) {
    			// With no stored record, the model's shared dto is taken over, tagged with this
    			// orderId, all twelve photo fields are blanked, and it is saved so that later
    			// updates modify a row that already exists.
    			checkCarDto = CheckCarModel.getInstance().getCheckCarDto();
    			checkCarDto.setCheckId(checkCarDto.getCheckId());
    			checkCarDto.setOrderId(orderId);
    			checkCarDto.setDrivingLicenseFacePhoto("");
    			checkCarDto.setDrivingLicenseBackPhoto("");
    			checkCarDto.setCarPermitFirstPagePhoto("");
    			checkCarDto.setCarPermitSecondPagePhoto("");
    			checkCarDto.setCarPermitThirdPagePhoto("");
    			checkCarDto.setInvoicePhoto("");
    			checkCarDto.setTaxPhoto("");
    			checkCarDto.setInsurancePhoto("");
    			checkCarDto.setBusinessInsurancePhoto("");
    			checkCarDto.setInspectionPhoto("");
    			checkCarDto.setNameplatePhoto("");
    			checkCarDto.setVinCodePhoto("");
    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
    		}
    	}
        
        path = "/sdcard/mivovel/";//在SDCard上创建文件夹
        // The folder is created before any view is wired, because the camera writes to it through
        // EXTRA_OUTPUT and would fail if it were missing.
        File destDir = new File(path + orderId);
        if (!destDir.exists()) {
        	destDir.mkdirs();
        }
        
        imageDir = path + orderId + "/";
        
        // initComponent must run before loadImage, since loadImage uses ivPhoto, tvTips and the
        // buttons that it looks up.
        initComponent();
        // Slot 1 is loaded because initComponent highlights rbDrivingLicenseFacePhoto as the
        // default selection.
        loadImage(imageDir + "1.jpg");
    }
	
	/**
	 * Adds nothing to the base class; nothing in this screen is refreshed when it comes back to
	 * the foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Adds nothing to the base class; preview bitmaps are not released here.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Builds the content inside the base layout, looks up every view and attaches four listeners:
	 * slot change, take photo, delete and finish.
	 */
	void initComponent() {
		getBtnGoBack().setVisibility(View.VISIBLE);
	 	super.getTvTitle().setText("证件信息");
	 	super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
	 	
	 	// The later GONE call wins, so the bottom layout ends up hidden.
	 	getBottomLayout().setVisibility(View.VISIBLE);

	 	getBottomLayout().setVisibility(View.GONE);
	 	
		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	// Goes back by opening CheckCarMainActivity with the same extras and then closing
	        	// this screen.
	        	ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
	        	finish();
	        }
	    });
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_check_car_certification, null);
		// The inflated content fills the main layout in both directions.
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		// Cleared every time the screen is built. It becomes true only after a successful capture
		// for slot 12 while a record exists, and false again when slot 12 is deleted.
		SharedPrefUtils.putBoolean("isHaveCarPapers", false);
		
        btnTakePhoto = (Button) contextView.findViewById(R.id.btnTakePhoto);
		btnDeletePhoto = (Button) contextView.findViewById(R.id.btnDeletePhoto);
		ivPhoto = (ImageView) contextView.findViewById(R.id.ivPhoto);
		tvTips = (TextView) contextView.findViewById(R.id.tvTips);
		
		//证件图片模块处理
		rgCertificationPhoto = (RadioGroupEx) contextView.findViewById(R.id.rgCertificationPhoto);
		rbDrivingLicenseFacePhoto = (RadioButton) contextView.findViewById(R.id.rbDrivingLicenseFacePhoto);
		rbDrivingLicenseBackPhoto = (RadioButton) contextView.findViewById(R.id.rbDrivingLicenseBackPhoto);
		rbCarPermitFirstPagePhoto = (RadioButton) contextView.findViewById(R.id.rbCarPermitFirstPagePhoto);
		rbCarPermitSecondPagePhoto = (RadioButton) contextView.findViewById(R.id.rbCarPermitSecondPagePhoto);
		rbCarPermitThirdPagePhoto = (RadioButton) contextView.findViewById(R.id.rbCarPermitThirdPagePhoto);
		rbInvoicePhoto = (RadioButton) contextView.findViewById(R.id.rbInvoicePhoto);
		rbTaxPhoto = (RadioButton) contextView.findViewById(R.id.rbTaxPhoto);
		rbInsurancePhoto = (RadioButton) contextView.findViewById(R.id.rbInsurancePhoto);
		rbBusinessInsurancePhoto = (RadioButton) contextView.findViewById(R.id.rbBusinessInsurancePhoto);
		rbInspectionPhoto = (RadioButton) contextView.findViewById(R.id.rbInspectionPhoto);
		rbNameplatePhoto = (RadioButton) contextView.findViewById(R.id.rbNameplatePhoto);
		rbVinCodePhoto = (RadioButton) contextView.findViewById(R.id.rbVinCodePhoto);
		
		btnFinished2 = (Button) contextView.findViewById(R.id.btnFinished2);
		
		//默认是"驾驶证正面"按钮选中
		checked();
		rbDrivingLicenseFacePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
		
		//选择照片类型，变换按钮状态并加载对应图片
		rgCertificationPhoto.setOnCheckedChangeListener(new RadioGroupEx.OnCheckedChangeListener(){  
		    public void onCheckedChanged(RadioGroupEx group, int checkedId) { 
		    	// Order matters: reset all twelve, repaint red for slots that have files, then
		    	// mark the new selection with hover. The selected slot therefore always shows
		    	// hover, even when its file exists.
		    	initButton();
		    	checked();
		    	
		    	// Each case pairs a button ID with its numbered file, for example
		    	// rbInspectionPhoto with 10.jpg. Any IDs not listed change only the colours and
		    	// leave the preview as it was.
		    	switch(checkedId) {
			    	case R.id.rbDrivingLicenseFacePhoto:
			    		rbDrivingLicenseFacePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "1.jpg");
			    		
				        break;
			    	case R.id.rbDrivingLicenseBackPhoto:
			    		rbDrivingLicenseBackPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "2.jpg");
			    		
				        break;
			    	case R.id.rbCarPermitFirstPagePhoto:
			    		rbCarPermitFirstPagePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "3.jpg");
			    		
				        break;
			    	case R.id.rbCarPermitSecondPagePhoto:
			    		rbCarPermitSecondPagePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "4.jpg");
			    		
				        break;
			    	case R.id.rbCarPermitThirdPagePhoto:
			    		rbCarPermitThirdPagePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "5.jpg");
			    		
				        break;
			    	case R.id.rbInvoicePhoto:
			    		rbInvoicePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "6.jpg");
			    		
				        break;
			    	case R.id.rbTaxPhoto:
			    		rbTaxPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "7.jpg");
			    		
				        break;
			    	case R.id.rbInsurancePhoto:
			    		rbInsurancePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "8.jpg");
			    		
				        break;
			    	case R.id.rbBusinessInsurancePhoto:
			    		rbBusinessInsurancePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "9.jpg");
			    		
				        break;
			    	case R.id.rbInspectionPhoto:
			    		rbInspectionPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "10.jpg");
			    		
				        break;
			    	case R.id.rbNameplatePhoto:
			    		rbNameplatePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "11.jpg");
			    		
				        break;
			    	case R.id.rbVinCodePhoto:
			    		rbVinCodePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button_hover));
			    		loadImage(imageDir + "12.jpg");
			    		
				        break;
			    	default:
			    		break;
		    	}
        	}
        });
		
		btnTakePhoto.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				//调用系统照相机  
			    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  		    
			    StringBuilder sb1=new StringBuilder();
			    sb1.append(""+imageDir);
			    
			    // The checks are independent, so the path is right only when exactly one slot is
			    // checked. With none checked, the path is the bare folder.
			    if(rbDrivingLicenseFacePhoto.isChecked()) {
			    	sb1.append("1.jpg");
			    }
			    
			    if(rbDrivingLicenseBackPhoto.isChecked()) {
			    	sb1.append("2.jpg");
			    }
			    
			    if(rbCarPermitFirstPagePhoto.isChecked()) {
			    	sb1.append("3.jpg");
			    }
			    
			    if(rbCarPermitSecondPagePhoto.isChecked()) {
			    	sb1.append("4.jpg");
			    }
			    
			    if(rbCarPermitThirdPagePhoto.isChecked()) {
			    	sb1.append("5.jpg");
			    }
			    
			    if(rbInvoicePhoto.isChecked()) {
			    	sb1.append("6.jpg");
			    }
			    
			    if(rbTaxPhoto.isChecked()) {
			    	sb1.append("7.jpg");
			    }
			    
			    if(rbInsurancePhoto.isChecked()) {
			    	sb1.append("8.jpg");
			    }
			    
			    if(rbBusinessInsurancePhoto.isChecked()) {
			    	sb1.append("9.jpg");
			    }
			    
			    if(rbInspectionPhoto.isChecked()) {
			    	sb1.append("10.jpg");
			    }
			    
			    if(rbNameplatePhoto.isChecked()) {
			    	sb1.append("11.jpg");
			    }
			    
			    if(rbVinCodePhoto.isChecked()) {
			    	sb1.append("12.jpg");
			    }
			    
			    String pathName=sb1.toString();
			    
				// 将照片保存到sd卡的指定文件夹中
		        Uri uri = Uri.fromFile(new File(pathName));  
			    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			    
			    // Request code 1 is the only code that onActivityResult handles.
			    startActivityForResult(intent, 1);
			}
		});
		
		btnDeletePhoto.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Asks for confirmation; all deleting happens in the positive button's callback.
				IOSConfirm.Builder builder = new IOSConfirm.Builder((Activity) ctx);
		    	builder.setMessage("是否删除图片？");
		    	builder.setPositiveButton(R.string.dialog_ok, new android.content.DialogInterface.OnClickListener() {
		    		public void onClick(DialogInterface dialog, int which) {
		    			// Each block acts only when its slot is selected and its file exists, so
		    			// confirming on an empty slot changes nothing but the delete button state.
		    			if(rbDrivingLicenseFacePhoto.isChecked() && fileIsExists(imageDir+"1.jpg") ){
		    				File file = new File(imageDir+"1.jpg");
							// The file is deleted before the record is cleared. The stored path is
							// blanked only after the file removal has been attempted.
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setDrivingLicenseFacePhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			if(rbDrivingLicenseBackPhoto.isChecked() && fileIsExists(imageDir+"2.jpg") ){
		    				File file = new File(imageDir+"2.jpg");
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setDrivingLicenseBackPhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			if(rbCarPermitFirstPagePhoto.isChecked() && fileIsExists(imageDir+"3.jpg") ){
		    				File file = new File(imageDir+"3.jpg");
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setCarPermitFirstPagePhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			if(rbCarPermitSecondPagePhoto.isChecked() && fileIsExists(imageDir+"4.jpg") ){
		    				File file = new File(imageDir+"4.jpg");
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setCarPermitSecondPagePhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			if(rbCarPermitThirdPagePhoto.isChecked() && fileIsExists(imageDir+"5.jpg") ){
		    				File file = new File(imageDir+"5.jpg");
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setCarPermitThirdPagePhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			if(rbInvoicePhoto.isChecked() && fileIsExists(imageDir+"6.jpg") ){
		    				File file = new File(imageDir+"6.jpg");
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setInvoicePhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			if(rbTaxPhoto.isChecked() && fileIsExists(imageDir+"7.jpg") ){
		    				File file = new File(imageDir+"7.jpg");
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setTaxPhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			if(rbInsurancePhoto.isChecked() && fileIsExists(imageDir+"8.jpg") ){
		    				File file = new File(imageDir+"8.jpg");
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setInsurancePhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			if(rbBusinessInsurancePhoto.isChecked() && fileIsExists(imageDir+"9.jpg") ){
		    				File file = new File(imageDir+"9.jpg");
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setBusinessInsurancePhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			if(rbInspectionPhoto.isChecked() && fileIsExists(imageDir+"10.jpg") ){
		    				File file = new File(imageDir+"10.jpg");
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setInspectionPhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			if(rbNameplatePhoto.isChecked() && fileIsExists(imageDir+"11.jpg") ){
		    				File file = new File(imageDir+"11.jpg");
							file.delete();
							ivPhoto.setImageBitmap(null);
							ivPhoto.setVisibility(View.GONE);
							tvTips.setVisibility(View.VISIBLE);
							
							if(checkCarDto != null) {
								checkCarDto.setNameplatePhoto("");
				    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
							}
		    			}
		    			
		    			// Unlike the other slots, slot 12 clears isHaveCarPapers even when 12.jpg
		    			// is already missing.
		    			if(rbVinCodePhoto.isChecked()) {
		    				SharedPrefUtils.putBoolean("isHaveCarPapers", false);
		    				
		    				if(fileIsExists(imageDir+"12.jpg") ){
			    				File file = new File(imageDir+"12.jpg");
								file.delete();
								ivPhoto.setImageBitmap(null);
								ivPhoto.setVisibility(View.GONE);
								tvTips.setVisibility(View.VISIBLE);
								
								if(checkCarDto != null) {
									checkCarDto.setVinCodePhoto("");
					    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
								}
			    			}
		    			}
		    			
		    			// Disabled after every confirm, whether or not a file was removed. Slot
		    			// colours are not repainted here and stay until the next slot change or
		    			// camera result.
		    			btnDeletePhoto.setEnabled(false);
		    			dialog.dismiss();
		    		}
		    	});
		    	builder.setNegativeButton(R.string.dialog_cancel, new
		    	android.content.DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int which) {
	    				// Cancelling leaves the file, the record and the preview untouched.
	    				dialog.cancel();
	    			}
		    	});
		    	IOSConfirm dialog = builder.createConfirm();
				dialog.show();
			}
		});
		
		// The local path below repeats the root folder, so vinCodeImagePath is the same file as
		// imageDir + "12.jpg".
		btnFinished2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//至少要拍摄一个玻璃码
		    	String path = "/sdcard/mivovel/";
		    	String vinCodeImagePath = path + orderId + "/12.jpg";
				// Slot 12 must both exist and decode. A zero-byte or corrupt 12.jpg makes
				// decodeFile return null, which is handled the same as a missing file.
				if (IOUtils.isFile(vinCodeImagePath)) {
					Bitmap vinCodeBitmap = BitmapFactory.decodeFile(vinCodeImagePath);
					if(vinCodeBitmap != null){
						// Opens CheckCarMainActivity on success without calling finish, so this
						// screen stays on the back stack.
						ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
					} else {
						DialogUtils.showToastShort(ctx, "至少拍摄一个玻璃码");
						return;
					}
				} else {
					DialogUtils.showToastShort(ctx, "至少拍摄一个玻璃码");
					return;
				}
			}
			
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data) {
		// A cancelled capture skips all saving and goes straight to the repaint below.
		if(resultCode == RESULT_OK) {
			switch(requestCode) {
				case 1:
					StringBuilder sb1=new StringBuilder();
					sb1.append(""+imageDir);
					
					// The slot is read again from the radio buttons, which assumes the selection
					// has not changed while the camera was open.
					if(rbDrivingLicenseFacePhoto.isChecked()) {
						sb1.append("1.jpg");
						
						// The path is written to the record without first checking that the camera
						// created the file.
						if(checkCarDto != null) {
							checkCarDto.setDrivingLicenseFacePhoto(imageDir+"1.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbDrivingLicenseBackPhoto.isChecked()) {
						sb1.append("2.jpg");
						
						if(checkCarDto != null) {
							checkCarDto.setDrivingLicenseBackPhoto(imageDir+"2.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbCarPermitFirstPagePhoto.isChecked()) {
						sb1.append("3.jpg");
						
						if(checkCarDto != null) {
							checkCarDto.setCarPermitFirstPagePhoto(imageDir+"3.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbCarPermitSecondPagePhoto.isChecked()) {
						sb1.append("4.jpg");
						
						if(checkCarDto != null) {
							checkCarDto.setCarPermitSecondPagePhoto(imageDir+"4.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbCarPermitThirdPagePhoto.isChecked()) {
						sb1.append("5.jpg");
						
						if(checkCarDto != null) {
							checkCarDto.setCarPermitThirdPagePhoto(imageDir+"5.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbInvoicePhoto.isChecked()) {
						sb1.append("6.jpg");
						
						if(checkCarDto != null) {
							checkCarDto.setInvoicePhoto(imageDir+"6.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbTaxPhoto.isChecked()) {
						sb1.append("7.jpg");
						
						if(checkCarDto != null) {
							checkCarDto.setTaxPhoto(imageDir+"7.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbInsurancePhoto.isChecked()) {
						sb1.append("8.jpg");
						
						if(checkCarDto != null) {
							checkCarDto.setInsurancePhoto(imageDir+"8.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbBusinessInsurancePhoto.isChecked()) {
						sb1.append("9.jpg");
						
						if(checkCarDto != null) {
							checkCarDto.setBusinessInsurancePhoto(imageDir+"9.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbInspectionPhoto.isChecked()) {
						sb1.append("10.jpg");
						
						if(checkCarDto != null) {
							checkCarDto.setInspectionPhoto(imageDir+"10.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbNameplatePhoto.isChecked()) {
						sb1.append("11.jpg");
						
						if(checkCarDto != null) {
							checkCarDto.setNameplatePhoto(imageDir+"11.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					if(rbVinCodePhoto.isChecked()) {
						sb1.append("12.jpg");
						
						// The flag is set only when a record exists; with a null checkCarDto, slot
						// 12 gets a preview but isHaveCarPapers stays false.
						if(checkCarDto != null) {
							SharedPrefUtils.putBoolean("isHaveCarPapers", true);
							
							checkCarDto.setVinCodePhoto(imageDir+"12.jpg");
			    			AppCommon.dbHelper.createOrModifyCheckCarInfo(checkCarDto);
						}
					}
					
					String pathName=sb1.toString();
					
					//调整照片大小
					BitmapFactory.Options options = new BitmapFactory.Options();
			        // The first pass reads only the dimensions. inSampleSize is then the height
			        // divided by 300, rounded down and at least 1. For example, a 3000 px tall
			        // photo asks for 10, while a 250 px one gives 0, which is raised to 1.
			        options.inJustDecodeBounds = true;
			        BitmapFactory.decodeFile(pathName, options);
			        options.inSampleSize = options.outHeight / 300;
			        options.inSampleSize = options.inSampleSize > 0 ? options.inSampleSize : 1;
			        options.inJustDecodeBounds = false; 
			        Bitmap bitmap;
			        // Returns null if the file is missing or unreadable, which leaves the preview
			        // empty even though the view is made visible just below.
			        bitmap=BitmapFactory.decodeFile(pathName, options);
			        ivPhoto.setImageBitmap(bitmap);
					
					ivPhoto.setVisibility(View.VISIBLE);
					btnTakePhoto.setText("重拍");
					btnDeletePhoto.setEnabled(true);
					tvTips.setVisibility(View.GONE);
					
					//压缩图片
					BitmapUtil.compressBitmap(pathName, pathName, 640f);
					
					break;
				default:
					break;
			}
		}
		
		// Runs on every result, including cancelled ones. It sets every slot's background to red
		// or plain, which also replaces the hover mark on the selected slot.
		checked();
	}
	
	/**
	 * Writes a bitmap as PNG into the root folder, not the order folder, replacing any file of the
	 * same name. I/O errors are only printed and are not passed to the caller.
	 */
	public void saveBitmap(Bitmap bm, String picName){  
		Log.e(TAG, "保存图片");  
		     File f = new File(path, picName);  
		     if (f.exists()) {  
		         f.delete();
		     }  
		     try {  
		         FileOutputStream out = new FileOutputStream(f);  
		         // The PNG format is lossless, so the quality argument 90 does not reduce detail.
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
	 * Shows the given file as the preview, or the empty state, and sets the take-photo label and
	 * the delete button to match. Decoding uses the same height-over-300 sampling as
	 * onActivityResult, so large photos are not loaded at full size.
	 */
	private void loadImage(String imagePath) {
		if ( fileIsExists(imagePath) ) {
			// The old bitmap is dropped from the view before the new decode.
			ivPhoto.setImageBitmap(null);
			
			BitmapFactory.Options options = new BitmapFactory.Options();
	        options.inJustDecodeBounds = true;  
	        BitmapFactory.decodeFile(imagePath, options);  
	        options.inSampleSize = options.outHeight / 300;
	        options.inSampleSize = options.inSampleSize > 0 ? options.inSampleSize : 1;
	        options.inJustDecodeBounds = false; 

	        Bitmap bitmap;  
	        bitmap=BitmapFactory.decodeFile(imagePath, options);
	        ivPhoto.setImageBitmap(bitmap);
	        
			// With a file present, the take-photo button gets its retake label and deleting is
			// allowed.
			btnTakePhoto.setText("重拍");
			btnDeletePhoto.setEnabled(true);
			ivPhoto.setVisibility(View.VISIBLE);
			tvTips.setVisibility(View.GONE);
		}else {
			// With no file, the button gets its add label and delete is disabled, so the delete
			// dialog cannot be opened for an empty slot.
			btnTakePhoto.setText("新增");
			ivPhoto.setVisibility(View.GONE);
			btnDeletePhoto.setEnabled(false);
			tvTips.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Every existence check in this screen goes through here, so changing how a slot counts as
	 * present changes the colours, the preview and the delete guards together.
	 */
	private boolean fileIsExists(String filePath) {
		return IOUtils.isFile(filePath);
	}

	/**
	 * Recomputes all twelve backgrounds from the files on disk: btn_red when the slot's file
	 * exists, ic_bg_button otherwise. Only backgrounds change; the preview and the buttons are
	 * left alone.
	 */
	private void checked() {
    	// Joins with an extra "/" because imageDir already ends in one, for example
    	// "/sdcard/mivovel/123//1.jpg". The file system treats the doubled separator as one,
    	// so these are the same files that loadImage, the camera and the delete dialog use.
    	String imagePath1 = imageDir + "/1.jpg";
    	String imagePath2 = imageDir + "/2.jpg";
    	String imagePath3 = imageDir + "/3.jpg";
    	String imagePath4 = imageDir + "/4.jpg";
    	String imagePath5 = imageDir + "/5.jpg";
    	String imagePath6 = imageDir + "/6.jpg";
    	String imagePath7 = imageDir + "/7.jpg";
    	String imagePath8 = imageDir + "/8.jpg";
    	String imagePath9 = imageDir + "/9.jpg";
    	String imagePath10 = imageDir + "/10.jpg";
    	String imagePath11 = imageDir + "/11.jpg";
    	String imagePath12 = imageDir + "/12.jpg";
    	
    	// Each slot is tested independently, so any mix of red and plain is possible; for example,
    	// only 3.jpg and 12.jpg present turns only those two slots red.
    	if(fileIsExists(imagePath1)){
    		rbDrivingLicenseFacePhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbDrivingLicenseFacePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath2)){
    		rbDrivingLicenseBackPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbDrivingLicenseBackPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath3)){
    		rbCarPermitFirstPagePhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbCarPermitFirstPagePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath4)){
    		rbCarPermitSecondPagePhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbCarPermitSecondPagePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath5)){
    		rbCarPermitThirdPagePhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbCarPermitThirdPagePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath6)){
    		rbInvoicePhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbInvoicePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath7)){
    		rbTaxPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbTaxPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath8)){
    		rbInsurancePhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbInsurancePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath9)){
    		rbBusinessInsurancePhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbBusinessInsurancePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath10)){
    		rbInspectionPhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbInspectionPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath11)){
    		rbNameplatePhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbNameplatePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    	
    	if(fileIsExists(imagePath12)){
    		rbVinCodePhoto.setBackground(getResources().getDrawable(R.drawable.btn_red));
    	} else {
    		rbVinCodePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
    	}
    }
	
	/**
	 * Sets every slot to the plain background, regardless of which files exist; onCheckedChanged
	 * calls checked() right after to restore the red ones.
	 */
	void initButton() {
		// The list covers the same twelve buttons as checked(), so adding a slot means extending
		// this method, checked(), the slot switch, the camera path, the delete dialog and
		// onActivityResult together.
		rbDrivingLicenseFacePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbDrivingLicenseBackPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbCarPermitFirstPagePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbCarPermitSecondPagePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbCarPermitThirdPagePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbInvoicePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbTaxPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbInsurancePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbBusinessInsurancePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbInspectionPhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbNameplatePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
		rbVinCodePhoto.setBackground(getResources().getDrawable(R.drawable.ic_bg_button));
	}
    
}
