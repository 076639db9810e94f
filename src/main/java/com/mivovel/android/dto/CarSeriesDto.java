/*
 * Describes one car series by id and name, the sub-brand it belongs to by id and name, a logo URL
 * and a price text.
 */
package com.mivovel.android.dto;

/**
 * 车系 eg: 奥迪A4L.
 */
public class CarSeriesDto {

    private int seriesId;

    private String seriesName;

    private int subBrandId;

    private String subBrandName;

    private String logoUrl;

    /**
     * Kept as text, not as a number.
     */
    private String price;

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public int getSubBrandId() {
        return subBrandId;
    }

    public String getSubBrandName() {
        return subBrandName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPrice() {
        return price;
    }
}
