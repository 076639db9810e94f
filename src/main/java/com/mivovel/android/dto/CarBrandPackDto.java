/*
 * Wraps a list of CarBrandDto entries in a single data field, which is returned and replaced as
 * given.
 */
package com.mivovel.android.dto;

import java.util.List;

public class CarBrandPackDto {

    private List<CarBrandDto> data;

    public List<CarBrandDto> getData() {
        return data;
    }

    public void setData(List<CarBrandDto> data) {
        this.data = data;
    }
}
