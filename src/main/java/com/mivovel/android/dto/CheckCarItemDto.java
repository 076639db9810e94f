/*
 * One check point, with an id, a name and the list of defect results a check may pick for it.
 */
package com.mivovel.android.dto;

import java.util.List;

/**
 * 检测点 eg:前保险杠, with its possible defects.
 */
public class CheckCarItemDto {

    private int id;

    private String name;

    private List<CheckCarItemResultDto> resultItems;

    public int id() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CheckCarItemResultDto> getResultItems() {
        return resultItems;
    }
}
