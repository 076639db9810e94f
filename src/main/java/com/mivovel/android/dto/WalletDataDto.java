/*
 * Wraps one WalletDataAccountInfoDto. setAccountInfo returns this for chaining, and toString
 * embeds the nested object's own toString output, or null if none is set.
 */
package com.mivovel.android.dto;

/**
 * 用户的信息Dto
 */
public class WalletDataDto {

    /**
     * 用户的账号信息
     */
    private WalletDataAccountInfoDto accountInfo;

    public WalletDataAccountInfoDto getAccountInfo() {
        return accountInfo;
    }

    public WalletDataDto setAccountInfo(WalletDataAccountInfoDto accountInfo) {
        this.accountInfo = accountInfo;
        return this;
    }

    @Override
    public String toString() {
        return "WalletDataDto{" +
                "accountInfo=" + accountInfo +
                '}';
    }
}
