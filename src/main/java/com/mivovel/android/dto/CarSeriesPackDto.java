/*
 * Wraps a list of CarSeriesDto entries in a package-access field that the getter and setter read
 * and replace as given.
 */
package com.mivovel.android.dto;

import java.util.List;

public class CarSeriesPackDto {

    // 车系 eg: 奥迪A4L
    List<CarSeriesDto> carSeriesDtoList;

    public List<CarSeriesDto> getCarSeriesDtoList() {
        return carSeriesDtoList;
    }

    public void setCarSeriesDtoList(List<CarSeriesDto> carSeriesDtoList) {
        this.carSeriesDtoList = carSeriesDtoList;
    }
}
