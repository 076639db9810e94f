/*
 * Shows an about screen inside the base layout, with a white title, a back button and the app's
 * version text.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.AppUtils;
import com.mivovel.android.utils.SharedPrefUtils;

public class AboutUsActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		initComponent();
	}

	void initComponent() {
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(getResources().getText(R.string.activity_my_setting_about_us));
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		getBottomLayout().setVisibility(View.GONE);
		// Back starts MySettingActivity and then finishes this screen, so the settings screen is
		// reached by a new jump rather than by returning to an earlier one.
		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.jump(ctx, MySettingActivity.class);
				finish();
			}
		});

		// 将子类布局引入父窗体布局
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = mInflater.inflate(R.layout.activity_about_us, null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// The version shown is the value stored under "version" in shared preferences; when
		// nothing is stored, it falls back to the installed version name.
		TextView tvVersion = (TextView) contextView.findViewById(R.id.tvVersion);
		// 设置版本号信息
		tvVersion.setText(SharedPrefUtils.getString("version", AppUtils.getVersionName(this)));
	}
}
