/*
 * A mutable province record: a name and its short name, plus three separate int codes, baiduCode,
 * provinceCode and weicheCode, each with its own getter and setter.
 */
package com.mivovel.android.dto;

/**
 * 省份; shortName is the plate prefix (eg: 京).
 */
public class ProvinceDto {

    /**
     * The three codes are independent fields, none derived from another, so matching a province by
     * one code must use that code's getter.
     */
    private int baiduCode;

    private int provinceCode;

    private String name;

    private String shortName;

    private int weicheCode;

    public int getBaiduCode() {
        return baiduCode;
    }

    public void setBaiduCode(int baiduCode) {
        this.baiduCode = baiduCode;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getWeicheCode() {
        return weicheCode;
    }

    public void setWeicheCode(int weicheCode) {
        this.weicheCode = weicheCode;
    }
}
