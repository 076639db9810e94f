/*
 * The logged-in user's profile and session: id and access token, appraiser status, mobile,
 * nickname, head photo, wechatAccount and city.
 */
package com.mivovel.android.dto;

/**
 * 登录用户信息, stored whole as pref_user_info.
 */
public class UserDto {

    /**
     * A String, matching the String userId that the user tasks take.
     */
    private String userId;

    private String accessToken;

    // 1: 认证评估师
    private int isAppraiser;

    private String mobile;

    private String nickName;

    private String headPhotoUrl;

    private String wechatAccount;

    /**
     * The city is held twice, as an int id and as a name; nothing here keeps the two in step.
     */
    private int cityId;

    private String cityName;

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getIsAppraiser() {
        return isAppraiser;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
