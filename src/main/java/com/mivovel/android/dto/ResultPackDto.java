/*
 * An operation's result code and message, both read-only, with no data part.
 */
package com.mivovel.android.dto;

/**
 * 操作结果: code 100 为成功.
 */
public class ResultPackDto {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
