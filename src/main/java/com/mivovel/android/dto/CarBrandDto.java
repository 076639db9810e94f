/*
 * Describes one car brand: its logo address, Chinese name, capital index letter, pinyin, numeric
 * id, discontinued flag and a separate Autobit brand id. All members are plain stored values, and
 * none of them is validated.
 */
package com.mivovel.android.dto;

public class CarBrandDto {

    // 车标URL
    private String logoUrl;

    // 车品牌 中文 eg: 奥迪
    private String name;

    // 车品牌 首字母大写音序
    private String yinxu;

    // 车品牌 拼音 eg: aodi
    private String pinyin;

    // 车品牌 ID
    private int brandId;

    // 车品牌 是否停产 1-停产 0-非停产
    private int isShutdown;

    // 车品牌 Autobit ID
    private int autobitBrandId;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYinxu() {
        return yinxu;
    }

    public void setYinxu(String yinxu) {
        this.yinxu = yinxu;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * Returns the discontinued flag as an int. Per the field comment, 1 means discontinued and 0
     * means still produced; any other value passes through unchecked.
     */
    public int getIsShutdown() {
        return isShutdown;
    }

    public void setIsShutdown(int isShutdown) {
        this.isShutdown = isShutdown;
    }

    public int getAutobitBrandId() {
        return autobitBrandId;
    }

    public void setAutobitBrandId(int autobitBrandId) {
        this.autobitBrandId = autobitBrandId;
    }
}
