/*
 * Holds one row of the order list: id, image, car, city, price text, poster nickname, deadline and
 * status, all read-only.
 */
package com.mivovel.android.dto;

/**
 * 帮看订单列表项.
 */
public class BangKanOrderDto {

    private String orderId;

    private String imgUrl;

    private String carName;

    private String cityName;

    /**
     * Money is a String, so it is shown as received; sums or sorting need a parse first.
     */
    private String money;

    private String nickName;

    private String requireCompleteTime;

    private int status;

    public String getOrderId() {
        return orderId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCarName() {
        return carName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getMoney() {
        return money;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRequireCompleteTime() {
        return requireCompleteTime;
    }

    public int getStatus() {
        return status;
    }
}
