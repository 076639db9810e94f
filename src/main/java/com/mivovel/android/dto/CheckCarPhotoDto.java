/*
 * Links one check photo to its check order and check item. The photo and order ids are strings,
 * the item id is an int, and the image address is a string.
 */
package com.mivovel.android.dto;

public class CheckCarPhotoDto {

    // PhotoID
    private String photoId;

    // 车检订单ID
    private String checkId;

    // 检测项ID
    private int checkItemId;

    // 检测项图片
    private String imgUrl;

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    /**
     * The item id is a primitive int, so it reads as 0 until it is set.
     */
    public int getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(int checkItemId) {
        this.checkItemId = checkItemId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}
