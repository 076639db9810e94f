/*
 * Wraps the list of CarModelGroupDto entries. The field has package access, so classes in this
 * package can read it without the accessors.
 */
package com.mivovel.android.dto;

import java.util.List;

public class CarModelGroupPackDto {

    // 车款分组列表
    List<CarModelGroupDto> carModelGroup;

    public List<CarModelGroupDto> getCarModelGroup() {
        return carModelGroup;
    }

    public void setCarModelGroup(List<CarModelGroupDto> carModeGroup) {
        this.carModelGroup = carModeGroup;
    }
}
