/*
 * Carries a string code and message for a response, with setters that return this so both can be
 * set in one chain. It implements Serializable, and both fields are Strings, so instances can go
 * through Java serialization.
 */
package com.mivovel.android.dto;

import java.io.Serializable;

/**
 * 返回的Dto
 */
public class WalletDto implements Serializable {

    /**
     * 信息的code
     */
    private String code;

    /**
     * 信息的message
     */
    private String message;

    public String getCode() {
        return code;
    }

    public WalletDto setCode(String code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public WalletDto setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() {
        return "WalletDto{" +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
