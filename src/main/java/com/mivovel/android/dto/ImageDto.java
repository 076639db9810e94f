/*
 * Describes one upload: bId and type can be set but not read here, while the list of image paths
 * can be both set and read.
 */
package com.mivovel.android.dto;

import java.util.List;

/**
 * 上传图片: type 1000 验车照片 (bId 为订单ID), 2000 头像 (bId 为用户ID).
 */
public class ImageDto {

    private String bId;

    private int type;

    private List<String> imagePaths;

    public void setbId(String bId) {
        this.bId = bId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }
}
