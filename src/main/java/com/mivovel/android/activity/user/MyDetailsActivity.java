/*
 * Lets the signed-in user edit their profile: avatar, nickname, phone, WeChat account and city.
 * One Bundle, `result`, holds all the current values. It starts as the launching intent's extras
 * and is then filled by the server profile fetch and by avatar picks. The whole bundle is
 * forwarded to each edit screen. On finish, a local avatar path is uploaded first and the profile
 * is submitted from the upload callback. A remote avatar URL has its host prefix stripped and is
 * submitted directly. An empty avatar is submitted as "". Either successful submit returns to
 * UserActivity.
 */
package com.mivovel.android.activity.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.activity.CityActivity;
import com.mivovel.android.dto.ImageDto;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.dto.UserDto;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.UploadImageTask;
import com.mivovel.android.task.UserDetailModitifyTask;
import com.mivovel.android.task.UserTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.AppUtils;
import com.mivovel.android.utils.DeviceUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.utils.IOUtils;
import com.mivovel.android.utils.LogUtils;
import com.mivovel.android.utils.PhotoCompressionTo100kUtils;
import com.mivovel.android.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑用户信息
 */
public class MyDetailsActivity extends BaseActivity {

	/**
	 * Most recent avatar bitmap from the camera or album; it is forwarded as the "photo" extra to
	 * the edit screens.
	 */
	private Bitmap photo;
	private Uri uri;
	/**
	 * Local path of the last saved camera photo. If saving fails it keeps its previous value,
	 * which starts as null.
	 */
	public String filePath;
	private Cursor cursor;
	private CircleImageView imgMyHeadPortrait;
	private TextView tvMyName, tvMyPhone, tvMywechat, tvMyLocation;
	private Button btnMyHeadPortrait, btnMyName, btnMyPhone, btnMywechat,btnDetailModitifyFinish,
			btnMyLocation;
	/**
	 * Shared state for the whole screen, read and written under keys such as "headPhotoURl",
	 * "name", "mobile", "wechat", "cityName", "cityCode", "image", "title" and "photo".
	 */
	private Bundle result;
	private ArrayList<String> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ctx must be set before initComponent, because its listeners and the tasks it starts use
		// ctx.
		ctx = this;
		initComponent();
	}

	void initComponent() {
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(
				getResources().getText(R.string.activity_my_details));
		super.getTvTitle().setTextColor(
				getTvTitle().getResources()
						.getColor(R.color.text_color_white));
		getBottomLayout().setVisibility(View.GONE);
		// Back jumps explicitly to UserActivity and finishes this screen, the same as the hardware
		// back key in onKeyDown.
		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.jump(ctx, UserActivity.class);
				finish();
			}
		});
		super.getBtnGoBack().setClickable(true);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_my_details, null);
		getMainLayout().addView(contextView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		
		// initView must run before results(), because results() writes into the views that
		// initView looks up; results() is also where `result` is assigned.
		initView(contextView);
		results();
	}
	
	private String imgNo, imgName, imgSize;
	private String imgPath;
	private void ModifyHeadImage() {
		// Keeps only the file name after the last '/', e.g. "/dir/sub/abc.jpg" gives "abc.jpg";
		// the upload callback later turns it into the server-side relative path.
		String path = result.getString("headPhotoURl").substring(result.getString("headPhotoURl").lastIndexOf("/") + 1, result.getString("headPhotoURl").length());
		String user_id = UserModel.getInstance().getUserDto().getUserId();
		list = new ArrayList<String>();
		list.add(result.getString("headPhotoURl"));
		
		executeUploadImageTask(user_id, list, path);
	}
	
	private void NoModifyHeadImage() {
		// Strips the fixed image-host prefix so that only the server-relative path is submitted.
		String path = result.getString("headPhotoURl").replace("http://img.example/", "");
		postData(UserModel.getInstance().getUserDto().getUserId(), UserModel.getInstance().getUserDto().getAccessToken(), result.getString("name"), path, result.getString("wechat"),result.getString("cityCode"));
	}
	
	/**
	 * Turning every button off while a task runs prevents double submits and navigation
	 * mid-request; each failure callback turns them back on with true.
	 */
	private void AllButtonClickState(boolean status) {
		super.getBtnGoBack().setClickable(status);
		btnMyHeadPortrait.setClickable(status);
		btnMyName.setClickable(status);
		btnMyPhone.setClickable(status);
		btnMywechat.setClickable(status);
		btnMyLocation.setClickable(status);
		btnDetailModitifyFinish.setClickable(status);
	}

	/*
	 * 按钮事件
	 */
	public void myDetailsOnclick(View view) {
		// Every edit case forwards the whole shared bundle, so the next screen receives all
		// current values and can pass them back when it returns here.
		switch (view.getId()) {
		case R.id.btnMyHeadPortrait:
			showChooseImageDialog();
			break;
		case R.id.btnMyName:
			result.putString("title", getResources().getText(R.string.activity_my_name).toString());
			result.putParcelable("photo", photo);
			ActivityUtils.jump(ctx, ContentEditActivity.class,result);
			break;
		case R.id.btnMyPhone:
			ActivityUtils.jump(ctx, MyPhoneNumActivity.class,result);
			break;
		case R.id.btnMywechat:
			result.putString("title", getResources().getText(R.string.activity_my_wechat).toString());
			result.putParcelable("photo", photo);
			ActivityUtils.jump(ctx, ContentEditActivity.class,result);
			break;
		case R.id.btnMyLocation:
			result.putParcelable("photo", photo);
			ActivityUtils.jump(ctx, CityActivity.class,result);
			break;
		case R.id.btnDetailModitifyFinish:
			// Buttons stay disabled until postData succeeds (the screen finishes) or a task
			// failure re-enables them.
			AllButtonClickState(false);
			DialogUtils.showToastLong(ctx, "请稍后");
			// No avatar value at all, so the profile is submitted with an empty photo path and no
			// upload.
			if (result.getString("headPhotoURl") == null || "".equals(result.getString("headPhotoURl"))) {
				postData(UserModel.getInstance().getUserDto().getUserId(), UserModel.getInstance().getUserDto().getAccessToken(), result.getString("name"), "", result.getString("wechat"), result.getString("cityCode"));
			} else {
				// 本地路径需先上传头像，网络地址直接提交
				if (result.getString("headPhotoURl").indexOf("//") <= 0) {
					ModifyHeadImage();
				} else {
					NoModifyHeadImage();
				}
			}
			break;
			
		default:
			break;
		}
		
	}

	/*
	 * 获取展示内容
	 */
	private void results() {
		// The intent extras become the shared bundle; later steps write into this same object.
		result = getIntent().getExtras();
		if (result != null) {
			// A bitmap picked earlier ("image") takes priority over loading the avatar URL, so a
			// pending local change keeps showing after returning from an edit screen.
			Bitmap image = result.getParcelable("image");

			if (image != null) {
				imgMyHeadPortrait.setImageBitmap(image);
			} else {
				String path = result.getString("headPhotoURl");
				ImageLoader.getInstance().displayImage(path, imgMyHeadPortrait);
			}
			tvMyName.setText(result.getString("name"));
			tvMywechat.setText(result.getString("wechat"));
			tvMyPhone.setText(result.getString("mobile"));
			tvMyLocation.setText(result.getString("cityName"));
		}
	}

	/*
	 * 初始化
	 */
	private void initView(View content) {
		btnMyHeadPortrait = (Button) content.findViewById(R.id.btnMyHeadPortrait);
		btnMyName = (Button) content.findViewById(R.id.btnMyName);
		btnMyPhone = (Button) content.findViewById(R.id.btnMyPhone);
		btnMywechat = (Button) content.findViewById(R.id.btnMywechat);
		btnMyLocation = (Button) content.findViewById(R.id.btnMyLocation);
		btnDetailModitifyFinish = (Button) content.findViewById(R.id.btnDetailModitifyFinish);
		tvMyName = (TextView) content.findViewById(R.id.tvMyName);
		tvMyPhone = (TextView) content.findViewById(R.id.tvMyPhone);
		tvMywechat = (TextView) content.findViewById(R.id.tvMywechat);
		tvMyLocation = (TextView) content.findViewById(R.id.tvMyLocation);
		imgMyHeadPortrait = (CircleImageView) content.findViewById(R.id.imgMyHeadPortrait);
		// The profile is refetched only when neither "image" nor "content" is present, so values
		// already edited in the bundle are not overwritten by server data.
		Bundle bundles = getIntent().getExtras();
		if (bundles.getParcelable("image") == null
				&& bundles.getString("content") == null) {
			executeTask();
		}
		AllButtonClickState(true);
	}

	/**
	 * 显示选择图片对话框
	 */
	protected void showChooseImageDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("拍照上传");
		// Item 0 (album) and item 1 (camera) use request codes 0 and 1, which onActivityResult
		// dispatches on.
		dialog.setItems(AppCommon.UPLOAD_IMAGE_ITEMS, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 对Item选项进行监听
				Intent intent;
				
				switch (which) {
				case 0:
					intent = new Intent();
					intent.setType("image/*");
					// Before KitKat, ACTION_GET_CONTENT is used; from KitKat on,
					// ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE ensures the returned Uri can be
					// opened as a stream.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
						intent.setAction(Intent.ACTION_GET_CONTENT);
					} else {
						intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
						intent.addCategory(Intent.CATEGORY_OPENABLE);
					}
					startActivityForResult(intent, 0);
					break;
				case 1:
					// 启动相机
					try {
						intent = new Intent(
								android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
						
						// Without mounted external storage the camera is not launched, and nothing
						// is shown to the user.
						if (DeviceUtils.isSDCardMounted()) {
							startActivityForResult(intent, 1);
						}

					} catch (Exception e) {
						LogUtils.logE(e);
					}
					break;
				default:
					break;
				}
			}

		});
		dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Activity响应事件
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or capture leaves the bundle, photo and list unchanged.
		if (resultCode == RESULT_CANCELED) {
			return;
		}

		switch (requestCode) {
		case 0:
			PhotoAlbumChoice(data);
			break;
		case 1:
			CameraChoice(data);
			break;
		default:
			break;
		}
	}

	/**
	 * 拍照
	 */
	private void CameraChoice(Intent data) {
		uri = data.getData();
		Bundle extras = data.getExtras();
		if (extras != null) {
			// Without EXTRA_OUTPUT on the capture intent, the camera returns a small bitmap under
			// the "data" extra.
			photo = (Bitmap) extras.get("data"); // 取得照片数据
			String fileName = AppUtils.generateUuid() + ".jpg";
			if (IOUtils.savePhoto(photo, "/sdcard/mivovel/", fileName)) {
				filePath = "/sdcard/mivovel/"
						+ fileName;
			};
			// Stores the local path, which contains no "//", so on finish it goes through
			// ModifyHeadImage and is uploaded.
			result.putString("headPhotoURl", filePath);
			result.putParcelable("image", photo);
			// Only the displayed copy is compressed; the bitmap stored as "image" is the
			// uncompressed one.
			imgMyHeadPortrait.setImageBitmap(PhotoCompressionTo100kUtils
					.compressImage(photo)); // 显示照片
			list = new ArrayList<String>();
			list.add(filePath);
		} else {
			DialogUtils.showToastShort(ctx, "未知错误");
		}
	}

	/**
	 * 从相册中获取
	 */
	private void PhotoAlbumChoice(Intent data) {
		uri = data.getData();
		// try-with-resources closes the stream. The full bitmap is saved to disk, while the
		// compressed one is displayed and stored as "image".
		try (InputStream stream = getContentResolver().openInputStream(uri)) {
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			photo = PhotoCompressionTo100kUtils.compressImage(bitmap);
			imgMyHeadPortrait.setImageBitmap(photo);
			
			String fileName = AppUtils.generateUuid() + ".jpg";
			IOUtils.savePhoto(bitmap, "/sdcard/mivovel/", fileName);
			String imagePath = "/sdcard/mivovel/" + fileName;

			result.putString("headPhotoURl", imagePath);
			result.putParcelable("image", photo);
			list = new ArrayList<String>();
			list.add(imagePath);
		} catch (Exception e) {
			e.printStackTrace();
			DialogUtils.showToastShort(ctx, "未知错误");
		}
	}

	// 获取用户信息
	private void executeTask() {
		// Loads the profile with a progress dialog. On success the JSON is saved into UserModel
		// and read back as a UserDto, which fills both the views and the shared bundle.
		UserTask task = new UserTask(ctx, true, "正在加载...", UserModel
				.getInstance().getUserDto().getUserId(), UserModel
				.getInstance().getUserDto().getAccessToken(),
				new OnTaskFinishedListener() {
					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						UserModel.getInstance().saveUserDto(
								jsonPack.getData().toString());
						UserDto userDto = UserModel.getInstance().getUserDto();
						ImageLoader.getInstance().displayImage(
								userDto.getHeadPhotoUrl(), imgMyHeadPortrait);
						tvMyName.setText(userDto.getNickName());
						tvMyPhone.setText(userDto.getMobile());
						tvMywechat.setText(UserModel.getInstance().getUserDto().getWechatAccount());
						tvMyLocation.setText(UserModel.getInstance().getUserDto().getCityName());
						// 作更新
						result.putString("headPhotoURl", userDto.getHeadPhotoUrl());
						result.putString("name", userDto.getNickName());
						result.putString("mobile", userDto.getMobile());
						result.putString("wechat", userDto.getWechatAccount());
						result.putString("cityName", userDto.getCityName());
						// City id is kept as a string because postData passes it as the cityCode
						// argument.
						result.putString("cityCode", String.valueOf(userDto.getCityId()));
					}

					@Override
					public void onTaskFail(JsonPack jsonPack) {
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}
				});
		task.execute();
	}

	/**
	 * UserDetailModitifyTask takes the photo path before the nickname, so the arguments are
	 * reordered here. Success returns to UserActivity; failure re-enables the buttons.
	 */
	private void postData(String userId, String accessToken, String nickName, String bodyPhotoUrl, String wechatAccount, String cityCode) {
		
		UserDetailModitifyTask task = new UserDetailModitifyTask(ctx, true, "正在上传...", userId, accessToken, bodyPhotoUrl, nickName, wechatAccount, cityCode,
				new OnTaskFinishedListener() {

					@Override
					public void onTaskSuccess(JsonPack jsonPack) {
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
						ActivityUtils.jump(ctx, UserActivity.class);
						finish();
					}
					@Override
					public void onTaskFail(JsonPack jsonPack) {
						AllButtonClickState(true);
						DialogUtils.showToastShort(ctx, jsonPack.getMessage());
					}
				});

		task.execute();
	}
	
	/**
	 * Each path that exists as a file gets its own upload task of type 2000; each success triggers
	 * its own postData. ModifyHeadImage always passes exactly one path.
	 */
	protected void executeUploadImageTask(String bId, List<String> imagePaths, final String path) {
		if (imagePaths != null) {
			for (int i = 0; i < imagePaths.size(); i++) {
				
				List<String> tempImagePaths = new ArrayList<String>();
				String imagePath = imagePaths.get(i);
				
				if(IOUtils.isFile(imagePath)){
					tempImagePaths.add(imagePath);

					ImageDto imageDto = new ImageDto();
					imageDto.setbId(bId);
					imageDto.setType(2000);
					imageDto.setImagePaths(tempImagePaths);
					// 上传图片
					UploadImageTask task = new UploadImageTask(ctx, false, "", UserModel
							.getInstance().getUserDto().getUserId(), UserModel
							.getInstance().getUserDto().getAccessToken(),
							imageDto, new OnTaskFinishedListener() {
								@Override
								public void onTaskSuccess(JsonPack jsonPack) {
									// Builds the server-relative avatar path, e.g. user id 42 and
									// file "abc.jpg" give "user/42/abc.jpg", before submitting the
									// profile.
									result.putString("headPhotoURl","user/"+ UserModel.getInstance().getUserDto().getUserId() + "/" + path);
									postData(UserModel.getInstance().getUserDto().getUserId(), UserModel.getInstance().getUserDto().getAccessToken(),
											result.getString("name"), result.getString("headPhotoURl"), result.getString("wechat"), result.getString("cityCode"));
								}
								@Override
								public void onTaskFail(JsonPack jsonPack) {
									AllButtonClickState(true);
									DialogUtils.showToastShort(ctx, "头像"
											+ jsonPack.getMessage());
								}
							});
					task.execute();
				}
			}
		}
	}
	
	/**
	 * 返回键时返回用户页面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys other than back keep their default handling; back returns to UserActivity and
		// reports the key as unhandled.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		ActivityUtils.jump(ctx, UserActivity.class);
    	finish();
		return false;
	}

}
