/*
 * Shows the splash layout, and after about two seconds a background thread posts an empty message
 * to a Handler that chooses the next screen. If the feature flag is unset or true,
 * NewFeatureActivity opens. Otherwise LoginActivity opens when no user info is stored,
 * BangkanActivity when the stored user's isAppraiser is 1, and UserActivity for any other value.
 * The back key exits the app.
 */
package com.mivovel.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.mivovel.android.R;
import com.mivovel.android.Settings;
import com.mivovel.android.activity.bangkan.BangkanActivity;
import com.mivovel.android.activity.user.LoginActivity;
import com.mivovel.android.activity.user.UserActivity;
import com.mivovel.android.dto.UserDto;
import com.mivovel.android.utils.ActivityUtils;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.SharedPrefUtils;

import org.apache.http.util.TextUtils;

public class SplashActivity extends Activity {

	/**
	 * Delay in milliseconds before routing.
	 */
	private final int mSleepTime = 2000;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_splash);
		
		//定时后启动Activity
		new Thread(new Runnable(){
			@Override
			public void run() {
				// An interrupted sleep still sends the message, so routing happens either way.
				try {
					Thread.sleep(mSleepTime);
					splashHandler.sendEmptyMessage(0);
				} catch (Exception e) {
					//当线程提前中断时，直接启动主Activity
					splashHandler.sendEmptyMessage(0);
				}
			}
		}).start();
	}
	
	/**
	 * 新建Handler并重写其方法
	 */
	private Handler splashHandler = new Handler(){
		// The Handler is created as the activity is constructed, so handleMessage runs on the
		// thread that built the activity, where the activity jumps are made.
		@Override
		public void handleMessage(Message msg) {
			
			// Defaulting to true makes a first launch, with no stored flag, show the feature
			// screens.
			if (SharedPrefUtils.getBoolean(Settings.IS_SHOW_NEW_FEATURE, true)) {
				ActivityUtils.jump(SplashActivity.this, NewFeatureActivity.class);
				finish();
			} else {
				//如果无用户信息，跳转登录页面
				String userInfoStr = SharedPrefUtils.getString("pref_user_info", "");
				if (TextUtils.isEmpty(userInfoStr)) {
					ActivityUtils.jump(SplashActivity.this, LoginActivity.class);
					finish();
				} else {
					// The stored user info is JSON parsed into UserDto to read the appraiser flag.
					UserDto userDto = JsonUtils.fromJson(userInfoStr, UserDto.class);
					if (userDto.getIsAppraiser() == 1) {
						ActivityUtils.jump(SplashActivity.this, BangkanActivity.class);
						finish();
					} else {
						//用户界面
						ActivityUtils.jump(SplashActivity.this, UserActivity.class);
						finish();
					}
				}
			}
			finish();
			super.handleMessage(msg);
		};
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back exits the whole app instead of only closing the splash; every other key goes to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ActivityUtils.exitApp(this);
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
}
