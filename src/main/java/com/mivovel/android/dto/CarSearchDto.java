/*
 * One search hit: a car series id and its display name, both read-only.
 */
package com.mivovel.android.dto;

/**
 * 车系搜索结果.
 */
public class CarSearchDto {

    private int seriesId;

    private String name;

    public int getSeriesId() {
        return seriesId;
    }

    public String getName() {
        return name;
    }
}
