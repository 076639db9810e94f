/*
 * Holds the result of an app version check: whether a newer version exists, whether the upgrade is
 * forced, and the new version's name, description and download address. It is a plain mutable bean
 * whose accessors only store and return these values.
 */
package com.mivovel.android.dto;

public class AppVersionDto {

    // 是否有新版本
    private boolean haveNewVersionTag;

    // 是否需要强制升级
    private boolean needForceUpdateTag;

    // 新版本名称
    private String newVersion;

    // 新版本简介说明
    private String info;

    // 新版本下载地址
    private  String downloadUrl;

    public boolean isHaveNewVersionTag() {
        return haveNewVersionTag;
    }

    public void setHaveNewVersionTag(boolean haveNewVersionTag) {
        this.haveNewVersionTag = haveNewVersionTag;
    }

    /**
     * The force flag is stored separately from the new-version flag, and nothing here ties the two
     * together, so callers have to read both.
     */
    public boolean isNeedForceUpdateTag() {
        return needForceUpdateTag;
    }

    public void setNeedForceUpdateTag(boolean needForceUpdateTag) {
        this.needForceUpdateTag = needForceUpdateTag;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
