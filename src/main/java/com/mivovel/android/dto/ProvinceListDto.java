/*
 * Wraps the province list as one read-only List of ProvinceDto.
 */
package com.mivovel.android.dto;

import java.util.List;

/**
 * 省份列表 (assets/province.json).
 */
public class ProvinceListDto {

    private List<ProvinceDto> provinceDtoList;

    public List<ProvinceDto> getProvinceDtoList() {
        return provinceDtoList;
    }
}
