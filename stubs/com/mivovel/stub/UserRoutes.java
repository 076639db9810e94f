/*
 * Part of the stand-in server (see StubServer): the user centre and profile: feedback, the wallet
 * and withdrawals, profile edits, photo uploads, the mobile number change and the located city.
 * Uploaded photos are kept under their key (user/{userId}/{file} for head photos, order/{orderId}/
 * {file} for order photos) and served back at rootUrl()/files/{key}; a head photo's URL is that
 * address.
 */
package com.mivovel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivovel.android.utils.MD5Utils;
import com.mivovel.stub.StubServer.Refusal;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

final class UserRoutes {
    static final int IMAGE_ORDER = 1000;
    static final int IMAGE_HEAD = 2000;
    static final String FILES = "/files/";

    private UserRoutes() {
    }

    static void register(final StubServer server) {
        final StubState state = server.state;
        final Map<String, byte[]> files = new HashMap<String, byte[]>();
        final JsonArray feedback = new JsonArray();
        final JsonArray cashRequests = new JsonArray();

        server.context(FILES, exchange -> {
            byte[] file;
            synchronized (state) {
                file = files.get(exchange.getRequestURI().getPath().substring(FILES.length()));
            }
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
        });

        server.route("/user/feedback", request -> {
            JsonObject record = new JsonObject();
            record.addProperty("content", request.require("content"));
            record.addProperty("wechatAccount", request.require("wechatAccount"));
            record.addProperty("mobile", request.get("mobile"));
            feedback.add(record);
            return StubServer.ok("反馈已收到", null);
        });

        server.route("/user/account", request -> {
            JsonObject user = server.user(request);
            JsonObject accountInfo = new JsonObject();
            for (String field : new String[] { "balance", "willArrive", "allIncome", "allCash" }) {
                accountInfo.addProperty(field, user.get(field).getAsInt());
            }
            JsonObject data = new JsonObject();
            data.add("accountInfo", accountInfo);
            return StubServer.ok("成功", data);
        });

        server.route("/user/cash", request -> {
            JsonObject user = server.user(request);
            int money = number(request.require("money"), "提现金额错误");
            String wechatAccount = request.require("wechatAccount");
            String realName = request.require("realName");
            int balance = user.get("balance").getAsInt();
            if (money <= 0) {
                throw new Refusal("提现金额必须大于0");
            }
            if (money > balance) {
                throw new Refusal("提现金额不能大于账户余额");
            }
            user.addProperty("balance", balance - money);
            user.addProperty("allCash", user.get("allCash").getAsInt() + money);
            JsonObject record = new JsonObject();
            record.addProperty("userId", user.get("userId").getAsString());
            record.addProperty("money", money);
            record.addProperty("wechatAccount", wechatAccount);
            record.addProperty("realName", realName);
            cashRequests.add(record);
            JsonObject result = new JsonObject();
            result.addProperty("code", StubServer.CODE_OK);
            result.addProperty("message", "提现申请已提交");
            return StubServer.ok("成功", result);
        });

        server.route("/user/modify/basic", request -> {
            JsonObject user = server.user(request);
            String nickName = request.require("nickName");
            String headPhotoUrl = request.get("headPhotoUrl");
            String cityId = request.get("cityId");
            int cityCode = cityId == null || cityId.isEmpty() || "null".equals(cityId) ? 0 : number(cityId, "城市不存在");
            if (cityCode != 0 && StubState.find(state.cities, "cityCode", String.valueOf(cityCode)) == null) {
                throw new Refusal("城市不存在");
            }
            if (headPhotoUrl != null && !headPhotoUrl.isEmpty() && !headPhotoUrl.contains("://")) {
                // a key of an uploaded photo
                if (!files.containsKey(headPhotoUrl)) {
                    throw new Refusal("头像尚未上传");
                }
                headPhotoUrl = server.rootUrl() + FILES + headPhotoUrl;
            }
            if (headPhotoUrl != null && !headPhotoUrl.isEmpty()) {
                user.addProperty("headPhotoUrl", headPhotoUrl);
            }
            user.addProperty("nickName", nickName);
            user.addProperty("wechatAccount", request.get("wechatAccount"));
            user.addProperty("cityId", cityCode);
            return StubServer.ok("修改成功", null);
        });

        server.route("/upload", request -> {
            JsonObject user = server.user(request);
            JsonObject data = JsonParser.parseString(request.require("data")).getAsJsonObject();
            String bId = data.get("bId").getAsString();
            int type = data.get("type").getAsInt();
            String folder;
            if (type == IMAGE_HEAD) {
                if (!bId.equals(user.get("userId").getAsString())) {
                    throw new Refusal("只能上传自己的头像");
                }
                folder = "user/";
            } else if (type == IMAGE_ORDER) {
                folder = "order/";
            } else {
                throw new Refusal("图片类型错误");
            }
            if (request.files.isEmpty()) {
                throw new Refusal("没有收到图片");
            }
            for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
                files.put(folder + bId + "/" + request.fileNames.get(file.getKey()), file.getValue());
            }
            return StubServer.ok("上传成功", null);
        });

        server.route("/user/bind/mobile", request -> {
            JsonObject user = server.user(request);
            if (!user.get("mobile").getAsString().equals(request.get("originMobile"))) {
                throw new Refusal("原手机号不正确");
            }
            // the app sends this password as typed; the stored one is its MD5
            if (!MD5Utils.MD5(request.require("password")).equalsIgnoreCase(user.get("password").getAsString())) {
                throw new Refusal("密码错误");
            }
            return changeMobile(state, user, request);
        });

        // The app sends no userId and accessToken here, so the user can't be known and the call
        // is refused like any call without a login.
        server.route("/user/modify/mobile", request -> changeMobile(state, server.user(request), request));

        server.route("/city/lbs", request -> {
            double lat = decimal(request.require("lat"));
            double lng = decimal(request.require("lng"));
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement element : state.cities) {
                JsonObject city = element.getAsJsonObject();
                double dLat = city.get("lat").getAsDouble() - lat;
                double dLng = (city.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
                if (dLat * dLat + dLng * dLng < best) {
                    best = dLat * dLat + dLng * dLng;
                    nearest = city;
                }
            }
            if (nearest == null) {
                throw new Refusal("定位失败");
            }
            JsonObject data = new JsonObject();
            data.addProperty("name", nearest.get("name").getAsString());
            data.addProperty("cityCode", nearest.get("cityCode").getAsString());
            return StubServer.ok("成功", data);
        });
    }

    /** Sets the user's mobile to the request's new one, checked against the SMS code sent to it. */
    private static JsonObject changeMobile(StubState state, JsonObject user, StubServer.Request request) {
        String mobile = request.require("mobile");
        if (state.userByMobile(mobile) != null) {
            throw new Refusal("该手机号已注册");
        }
        if (!state.checkSmsCode(mobile, AccountRoutes.SMS_CHANGE_MOBILE, request.get("captcha"))) {
            throw new Refusal("短信验证码错误");
        }
        user.addProperty("mobile", mobile);
        return StubServer.ok("手机号修改成功", null);
    }

    private static int number(String value, String refusal) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Refusal(refusal);
        }
    }

    private static double decimal(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Refusal("经纬度错误");
        }
    }

}
