package com.mivovel.android.dto;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 接口返回的数据包: {"code":100,"message":"…","data":{…}}. A new pack is a failure: code 0, the
 * network error message and an empty data object.
 */
public class JsonPack {

    public static final int CODE_SUCCESS = 100;

    private int code;

    private String message = "网络连接失败，请稍后重试";

    private JsonElement data = new JsonObject();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The data part as a JSON tree; its toString() is the JSON text.
     */
    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
