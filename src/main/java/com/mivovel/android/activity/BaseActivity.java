package com.mivovel.android.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivovel.android.AppCommon;
import com.mivovel.android.R;
import com.mivovel.android.activity.bangkan.BangkanActivity;
import com.mivovel.android.activity.discover.DiscoverActivity;
import com.mivovel.android.activity.user.UserActivity;
import com.mivovel.android.utils.ActivityUtils;

import java.util.Arrays;

/**
 * 页面框架 (main_frame): a title bar with back, title and option, the content frame, and the bottom
 * bar of the three tabs 帮看 / 发现 / 我的. Back shows and closes the screen unless a screen sets
 * it otherwise; the bottom bar, option and upload are hidden until a screen shows them.
 */
public class BaseActivity extends Activity {

	/** 底部标签对应的页面. */
	private static final Class<?>[] TAB_ACTIVITIES = { BangkanActivity.class, DiscoverActivity.class, UserActivity.class };
	private static final int[] TAB_BUTTONS = { R.id.frame_button1, R.id.frame_button2, R.id.frame_button3 };

	protected Context ctx;

	private View titleLayout;
	private Button btnGoBack;
	private TextView tvTitle;
	private Button btnOption;
	private TextView tvUpload;
	private ViewGroup mainLayout;
	private LinearLayout bottomLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_frame);
		ctx = this;

		titleLayout = findViewById(R.id.main_frame_titlelayout);
		btnGoBack = (Button) findViewById(R.id.main_frame_btnGoBack);
		tvTitle = (TextView) findViewById(R.id.main_frame_tvTitle);
		btnOption = (Button) findViewById(R.id.main_frame_btnOption);
		tvUpload = (TextView) findViewById(R.id.main_frame_tvUpload);
		mainLayout = (ViewGroup) findViewById(R.id.main_frame_layout);
		bottomLayout = (LinearLayout) findViewById(R.id.main_frame_llBottom);

		btnGoBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		initTabs();

		// one screen of a kind: a screen opened again replaces the one below
		Activity previous = AppCommon.activityMap.put(getClass().getName(), this);
		if (previous != null && previous != this) {
			previous.finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AppCommon.activityMap.get(getClass().getName()) == this) {
			AppCommon.activityMap.remove(getClass().getName());
		}
	}

	/**
	 * A tab opens its screen; leaving one tab screen for another closes it. The current tab is
	 * marked.
	 */
	private void initTabs() {
		for (int i = 0; i < TAB_BUTTONS.length; i++) {
			final Class<?> target = TAB_ACTIVITIES[i];
			TextView tab = (TextView) findViewById(TAB_BUTTONS[i]);
			boolean current = target == getClass();
			tab.setSelected(current);
			tab.setTextColor(getResources().getColor(current ? R.color.text_color_nav_blue : R.color.text_color_gray));
			if (current) {
				continue;
			}
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityUtils.jump(ctx, target);
					if (Arrays.asList(TAB_ACTIVITIES).contains(BaseActivity.this.getClass())) {
						finish();
					}
				}
			});
		}
	}

	public View getTitleLayout() {
		return titleLayout;
	}

	public Button getBtnGoBack() {
		return btnGoBack;
	}

	public TextView getTvTitle() {
		return tvTitle;
	}

	public Button getBtnOption() {
		return btnOption;
	}

	public TextView getTvUpload() {
		return tvUpload;
	}

	public ViewGroup getMainLayout() {
		return mainLayout;
	}

	public LinearLayout getBottomLayout() {
		return bottomLayout;
	}
}
