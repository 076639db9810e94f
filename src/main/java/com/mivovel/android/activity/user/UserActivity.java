/*
 * Builds the "我的" user screen: the header has no back button, the bottom navigation stays visible,
 * and the inflated content gives an avatar plus four buttons, each opening another screen. Each
 * onResume sends a UserTask with the user id and access token held by UserModel. On success the
 * returned JSON is saved into UserModel, and the avatar and nickname are then filled from the
 * UserDto the model returns. On failure the message is shown as a toast. The Back key opens an
 * exit-app confirmation dialog instead of leaving directly.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.dto.JsonPack;
import com.mivovel.android.dto.UserDto;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.task.UserTask;
import com.mivovel.android.task.frame.OnTaskFinishedListener;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.DialogUtils;
import com.mivovel.android.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UserActivity extends BaseActivity {

	private ImageView ivUserIcon;

	private TextView tvUserName;

	private Button btnMyOrder;

	private Button btMyWallet;

	private Button btnMySetting;

	private Button btnMyFeedBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		initComponent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume refreshes the avatar and name when the user returns from a
		// screen such as details or settings.
		executeTask();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	void initComponent() {
		// 设置标题
		this.getBtnGoBack().setVisibility(View.GONE);
		// The back button is hidden here; the Back key is handled in onKeyDown instead.
		super.getTvTitle().setText("我的");
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(R.color.text_color_white));

		// 不隐藏底部布局
		this.getBottomLayout().setVisibility(View.VISIBLE);

		// 引入用户页内容
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_user, null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);// 把内容布局加载到baseactivity窗口中进行显示

		// The avatar is looked up in contextView and cast to CircleImageView, so the layout must
		// use that view type for the id, or the cast throws.
		ivUserIcon = (CircleImageView) contextView
				.findViewById(R.id.ivUserIcon);
		// The activity-level findViewById finds these views only because contextView was already
		// added to the main layout above.
		tvUserName = (TextView) findViewById(R.id.tvUserName);
		btnMyOrder = (Button) findViewById(R.id.btnMyOrder);
		btMyWallet = (Button) findViewById(R.id.btMyWallet);
		btnMySetting = (Button) findViewById(R.id.btnMySetting);
		btnMyFeedBack = (Button) findViewById(R.id.btnMyFeedBack);

		// 设置用户详情
		ivUserIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils
						.jump(ctx, MyDetailsActivity.class);
			}
		});
		// 设置点击订单事件
		btnMyOrder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils
						.jump(ctx, MyBangkanOrderActivity.class);
			}
		});
		// 设置点击事件
		btMyWallet.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 点击钱包事件
				ActivityUtils.jump(ctx, MyWallet.class);
			}
		});

		// 设置点击投诉事件
		btnMyFeedBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 点击投诉事件
				ActivityUtils.jump(ctx, FeedBackActivity.class);
			}
		});

		// 设置点击设置事件
		btnMySetting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtils.jump(ctx, MySettingActivity.class);
			}
		});
	}

	/**
	 * 从后台加载用户信息
	 */
	private void executeTask() {
		// 执行task
		UserTask task = new UserTask(ctx, true, "正在加载...", UserModel.getInstance()
				.getUserDto().getUserId(), UserModel.getInstance()
				.getUserDto().getAccessToken(), new OnTaskFinishedListener() {

			@Override
			public void onTaskSuccess(JsonPack jsonPack) {
				// 保存数据
				String data = jsonPack.getData().toString();
				// The raw data string is stored first, and the screen is then filled from the
				// UserDto the model gives back, not from the string directly.
				UserModel.getInstance().saveUserDto(data);

				// 再从userModel中获取userDto数据
				// 显示图片，和name
				UserDto userDto = UserModel.getInstance().getUserDto();
				// ImageLoader loads the avatar from the URL into ivUserIcon; the nickname below is
				// set at once.
				ImageLoader.getInstance().displayImage(
						userDto.getHeadPhotoUrl(), ivUserIcon);
				tvUserName.setText(userDto.getNickName());
			}

			@Override
			public void onTaskFail(JsonPack jsonPack) {
				// 显示错误结果
				DialogUtils.showToastShort(ctx, jsonPack.getMessage());
			}
		});

		// The user id and token are read from UserModel each time the task is built, so each
		// resume uses the current values.
		task.execute();

	}

	/**
	 * 返回键时弹出确认退出应用的对话框
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only Back opens the exit confirmation; other keys go to super.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			// Other keys keep their default handling.
			return super.onKeyDown(keyCode, event);
		}
		DialogUtils.showConfirmExitAppDialog(this);
		// Because super is skipped for Back, the default back handling does not run; the dialog
		// takes its place.
		return false;
	}

}
