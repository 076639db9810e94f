/*
 * The located city's name and its code, the code kept as a String.
 */
package com.mivovel.android.dto;

/**
 * 定位所在城市.
 */
public class CityLBSDto {

    private String name;

    private String cityCode;

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }
}
