/*
 * Describes one city: its Baidu location code, province code and name, city code, index letter,
 * required engine-number and VIN lengths, and a city vehicle code. Equality and hashing use only
 * cityCode, so two instances with the same cityCode count as the same city in sets and map keys,
 * whatever their other fields hold.
 */
package com.mivovel.android.dto;

public class CityDto {

    // 百度定位CityCode
    private int baiduCode;

    // 省份code
    private int provinceCode;

    // 城市名称
    private String name;

    private String provinceName;

    // 城市ID
    private int cityCode;

    // name 拼音首字大写
    private String yinxu;

    // 发动机号长度
    private int motorCodeLen;

    // VIN 长度
    private int vinCodeLen;

    // 城市车型号 eg : js008000000000000000000000000
    private String weicheCode;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getBaiduCode() {
        return baiduCode;
    }

    public void setBaiduCode(int baiduCode) {
        this.baiduCode = baiduCode;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getYinxu() {
        return yinxu;
    }

    public void setYinxu(String yinxu) {
        this.yinxu = yinxu;
    }

    public int getMotorCodeLen() {
        return motorCodeLen;
    }

    public void setMotorCodeLen(int motorCodeLen) {
        this.motorCodeLen = motorCodeLen;
    }

    public int getVinCodeLen() {
        return vinCodeLen;
    }

    public void setVinCodeLen(int vinCodeLen) {
        this.vinCodeLen = vinCodeLen;
    }

    public String getWeicheCode() {
        return weicheCode;
    }

    public void setWeicheCode(String weicheCode) {
        this.weicheCode = weicheCode;
    }

    /**
     * Returns true only when o is a CityDto with the same cityCode; null and other types fail the
     * instanceof check and give false. For example, cityCode 100 with name A equals cityCode 100
     * with name B.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof CityDto){
            CityDto cityDto = (CityDto)o;
            if ( cityDto.getCityCode() == this.getCityCode()){
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the same single field that equals compares, so equal cities get equal hashes.
     * Integer's hashCode is the int value itself, so cityCode 100 hashes to 100.
     */
    @Override
    public int hashCode() {
        return Integer.valueOf(cityCode).hashCode();
    }

    /**
     * Lists every field for logging. String fields are wrapped in single quotes, and null strings
     * print as null.
     */
    @Override
    public String toString() {
        return "CityDto{" +
                "baiduCode=" + baiduCode +
                ", provinceCode=" + provinceCode +
                ", name='" + name + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityCode=" + cityCode +
                ", yinxu='" + yinxu + '\'' +
                ", motorCodeLen=" + motorCodeLen +
                ", vinCodeLen=" + vinCodeLen +
                ", weicheCode='" + weicheCode + '\'' +
                '}';
    }
}
