/*
 * Singleton for login state, stored as user JSON under pref_user_info in shared preferences. A
 * stored value means the user is logged in. The parsed UserDto is cached in memory until
 * saveUserDto or logout clears it.
 */
package com.mivovel.android.model;

import com.mivovel.android.dto.UserDto;
import com.mivovel.android.utils.JsonUtils;
import com.mivovel.android.utils.SharedPrefUtils;

import org.apache.http.util.TextUtils;

/**
 * User Model.
 */
public class UserModel extends BaseModel {
	
	/** 标识从交易跳转过来的 */
	public static final int JUMP_FLAG_FROM_TRANSACTION = 1;
	/** 标识从其它页面跳转过来的 */
	public static final int JUMP_FLAG_FROM_OTHER_PAGE  = 2;

	private static UserModel userModel = null;
	private UserDto userDto;
	
	private UserModel() {
	}
	
	public static UserModel getInstance() {
		if (userModel == null) {
			userModel = new UserModel();
		}
		return userModel;
	}
	
	/**
	 * 是否已经登录.
	 * 
	 * @return true：已经登录，false：未登录.
	 */
	public boolean isLogin() {
		String jsonUserinfo = SharedPrefUtils.getString("pref_user_info", "");
		return (!TextUtils.isEmpty(jsonUserinfo) ? true : false);
	}
	
	/**
	 * 获取登录之后的用户信息.
	 */
	public UserDto getUserDto() {
		// Parsed lazily; returns null when no JSON is stored.
		if (userDto == null) {
			String jsonUserinfo = SharedPrefUtils.getString("pref_user_info", "");
			if (!TextUtils.isEmpty(jsonUserinfo)) {
				userDto = JsonUtils.fromJson(jsonUserinfo, UserDto.class);
			}
		}
		return userDto;
	}
	
	/**
	 * 保存登录之后的用户信息.
	 * 
	 * @param jsonUser
	 */
	public void saveUserDto(String jsonUser) {
		if (!TextUtils.isEmpty(jsonUser)) {
			SharedPrefUtils.putString("pref_user_info", jsonUser);
			// Cleared so the next getUserDto parses the new JSON instead of returning the old
			// user; empty input changes nothing.
			userDto = null;
		}
	}
	
	/**
	 * 退出登录类，清空用户数据.
	 */
	public void logout() {
		SharedPrefUtils.remove("pref_user_info");
		userDto = null;
	}
}
