/*
 * One selectable defect for a check point: an id and a name.
 */
package com.mivovel.android.dto;

/**
 * 检测点的异常情况.
 */
public class CheckCarItemResultDto {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
