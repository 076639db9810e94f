/*
 * Holds the on/off switch for BangKan notifications, together with the string key bangkan that
 * names this setting.
 */
package com.mivovel.android.dto;

public class NotificationSettingsDto {

    // 帮看通知设置key
    public static final String BangKan = "bangkan";

    // 帮看通知开关
    private boolean bangkan;

    public boolean isBangkan() {
        return bangkan;
    }

    public void setBangKan(boolean bangKan) {
        this.bangkan = bangKan;
    }
}
