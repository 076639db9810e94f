/*
 * Builds the settings screen inside the shared BaseActivity frame: it sets the title, hides the
 * bottom bar, inflates the settings layout into the main area and wires three buttons. Back
 * returns to UserActivity, About Us opens AboutUsActivity, and logout clears the user model,
 * closes the open UserActivity and opens LoginActivity; each of the three finishes this screen
 * after its jump.
 */
package com.mivovel.android.activity.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.model.UserModel;
import com.mivovel.android.utils.ActivityUtils;

public class MySettingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ctx must be set before initComponent, because the click listeners pass it to
		// ActivityUtils.jump.
		ctx = this;

		initComponent();
	}

	void initComponent() {
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(
				getResources().getText(R.string.activity_user_my_setting));
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(R.color.text_color_white));
		getBottomLayout().setVisibility(View.GONE);

		super.getBtnGoBack().setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityUtils.jump(ctx, UserActivity.class);

				MySettingActivity.this.finish();
			}
		});

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		// The layout is inflated with no parent and is then added to the main layout below with
		// explicit match-parent sizes.
		View contextView = inflater.inflate(R.layout.activity_my_setting, null);

		getMainLayout().addView(contextView,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		Button btnAboutUs = (Button) contextView.findViewById(R.id.btnAboutUs);
		Button btnLogout = (Button) contextView.findViewById(R.id.btnLogout);

		btnLogout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				UserModel.getInstance().logout();

				// The user center is looked up in AppCommon.activityMap by class name so it can be
				// finished, rather than staying on the back stack under the login screen.
				Activity userActivity = AppCommon.activityMap
						.get(UserActivity.class.getName());

				userActivity.finish();
				
				ActivityUtils.jump(ctx, LoginActivity.class);

				MySettingActivity.this.finish();
			}
		});

		btnAboutUs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityUtils.jump(ctx, AboutUsActivity.class);

				MySettingActivity.this.finish();
			}
		});

	}

}
