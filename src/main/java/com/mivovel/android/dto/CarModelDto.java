/*
 * Describes one car model: its Autobit id, model, brand and series names, engine displacement and
 * power, reference price and logo address. Every member is a stored value except the display name,
 * which getShowName builds from the brand, series and model names.
 */
package com.mivovel.android.dto;

public class CarModelDto {

    // 车款 Autobit Car ID
    private int carId;

    // 车款 型号名称 eg:2016款 2.0L 自动兰添版
    private String carModelName;

    // 车款 车品牌名称 eg: 大众、奇瑞
    private String carBrandName;

    // 车款 系列名称 eg:宝马5系旅行
    private String carSeriesName;

    // 车款 排量
    private String engineDisplacement;

    // 车款 发动机马力
    private String enginePower;

    // 车款 参考报价
    private String carReferPrice;

    // 车款名称
    private String showName;

    // 车款 车标图片Url
    private String logoUrl;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getEngineDisplacement() {
        return engineDisplacement;
    }

    public void setEngineDisplacement(String engineDisplacement) {
        this.engineDisplacement = engineDisplacement;
    }

    public String getEnginePower() {
        return enginePower;
    }

    public void setEnginePower(String enginePower) {
        this.enginePower = enginePower;
    }

    public String getCarReferPrice() {
        return carReferPrice;
    }

    public void setCarReferPrice(String carReferPrice) {
        this.carReferPrice = carReferPrice;
    }

    /**
     * Builds the label by joining brand, series and model names with slashes. For example, 奥迪,
     * 奥迪A4L and 2016款 2.0L 自动兰添版 give 奥迪/奥迪A4L/2016款 2.0L 自动兰添版. A null part appears as the text
     * null, and a value stored through setShowName does not change this result.
     */
    public String getShowName() {
        return carBrandName + "/" + carSeriesName + "/" + carModelName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }
}
