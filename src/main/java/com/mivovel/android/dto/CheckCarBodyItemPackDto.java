/*
 * Wraps the list of CheckCarItemDto body check points in a package-access field that its accessors
 * read and replace as given.
 */
package com.mivovel.android.dto;

import java.util.List;

/**
 * 查询车身检测点返回
 */
public class CheckCarBodyItemPackDto {

    // 检测点 eg:前保险杠 左上角 45度拍摄
    List<CheckCarItemDto> itemList;

    public List<CheckCarItemDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<CheckCarItemDto> itemList) {
        this.itemList = itemList;
    }
}
