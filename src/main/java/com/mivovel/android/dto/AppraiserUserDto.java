/*
 * Carries one person's avatar address, nickname and numeric user id as a plain bean that only
 * stores and returns these values.
 */
package com.mivovel.android.dto;

public class AppraiserUserDto {

    // 人员头像
    private String headPhotoUrl;

    // 人员昵称
    private String nickName;

    // 人员userId
    private long userId;

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    /**
     * The parameter is named imgUrl, but it sets headPhotoUrl.
     */
    public void setHeadPhotoUrl(String imgUrl) {
        this.headPhotoUrl = imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
