/*
 * Groups the car models of one series and year together with the brand logo address and the lowest
 * and highest reference prices. The prices are kept as strings as received, and nothing here
 * recomputes them from the listed models.
 */
package com.mivovel.android.dto;

import java.util.List;

public class CarModelGroupDto {

    // 车款系列 名字
    private String seriesName;

    // 车款系列 年份
    private int year;

    // 车品牌图片URL
    private String logoUrl;

    // 车品牌下的车款最小报价
    private String minReferPrice;

    // 车品牌下的车款最大报价
    private String maxReferPrice;

    // 车款型号分组
    private List<CarModelDto> carModels;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getMaxReferPrice() {
        return maxReferPrice;
    }

    public void setMaxReferPrice(String maxReferPrice) {
        this.maxReferPrice = maxReferPrice;
    }

    public String getMinReferPrice() {
        return minReferPrice;
    }

    public void setMinReferPrice(String minReferPrice) {
        this.minReferPrice = minReferPrice;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Returns the stored list itself, or null if no list was set, so changes made to the returned
     * list also change this group.
     */
    public List<CarModelDto> getCarModels() {
        return carModels;
    }

    public void setCarModels(List<CarModelDto> carModes) {
        this.carModels = carModes;
    }
}
