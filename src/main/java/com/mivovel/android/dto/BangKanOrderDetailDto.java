/*
 * Carries one order's details as read-only values: the poster's profile and order count, city and
 * deadline, the contact fields, the car and its VIN, the int fields needRegistration and
 * needCarPermit, and the taking user's id.
 */
package com.mivovel.android.dto;

/**
 * 帮看订单详情; contact, mobile and address are sent to the appraiser who took the order only.
 */
public class BangKanOrderDetailDto {

    /**
     * With no setters, each field is set only by reflection; a field left unset stays 0 or null,
     * so getStatus gives 0 when no status was filled in.
     */
    private int status;

    private int userOrderNum;

    private String nickName;

    private String headPhotoUrl;

    private String cityName;

    private String requireCompleteTime;

    private String contact;

    private String mobile;

    private String orderManMobile;

    private String address;

    private String carName;

    private String vin;

    private int needRegistration;

    private int needCarPermit;

    /**
     * A long, unlike the String userId in UserDto, so comparing the two needs a parse first.
     */
    private long takeUserId;

    public int getStatus() {
        return status;
    }

    public int getUserOrderNum() {
        return userOrderNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRequireCompleteTime() {
        return requireCompleteTime;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderManMobile() {
        return orderManMobile;
    }

    public String getAddress() {
        return address;
    }

    public String getCarName() {
        return carName;
    }

    public String getVin() {
        return vin;
    }

    public int getNeedRegistration() {
        return needRegistration;
    }

    public int getNeedCarPermit() {
        return needCarPermit;
    }

    public long getTakeUserId() {
        return takeUserId;
    }
}
