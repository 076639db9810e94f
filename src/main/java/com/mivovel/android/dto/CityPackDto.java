/*
 * Wraps the city list as a single read-only List of CityDto entries.
 */
package com.mivovel.android.dto;

import java.util.List;

/**
 * 城市列表 (assets/city.json).
 */
public class CityPackDto {

    private List<CityDto> cityList;

    public List<CityDto> getCityList() {
        return cityList;
    }
}
