/*
 * Part of the stand-in server (see StubServer): login, SMS codes, registration, password reset
 * and the user's home data.
 */
package com.mivovel.stub;

import com.google.gson.JsonObject;
import com.mivovel.stub.StubServer.Refusal;

final class AccountRoutes {
    static final String SMS_REGISTER = "1000";
    static final String SMS_RESET = "2000";
    static final String SMS_CHANGE_MOBILE = "3000";

    private AccountRoutes() {
    }

    static void register(final StubServer server) {
        final StubState state = server.state;

        server.route("/user/authentication", request -> {
            JsonObject user = state.userByMobile(request.require("mobile"));
            if (user == null) {
                throw new Refusal("该手机号尚未注册");
            }
            if (!user.get("password").getAsString().equalsIgnoreCase(request.require("password"))) {
                throw new Refusal("密码错误");
            }
            state.issueToken(user);
            return StubServer.ok("登录成功", state.userJson(user));
        });

        server.route("/sms", request -> {
            String mobile = request.require("mobile");
            String type = request.require("type");
            boolean registered = state.userByMobile(mobile) != null;
            if ((SMS_REGISTER.equals(type) || SMS_CHANGE_MOBILE.equals(type)) && registered) {
                throw new Refusal("该手机号已注册");
            }
            if (SMS_RESET.equals(type) && !registered) {
                throw new Refusal("该手机号尚未注册");
            }
            if (!SMS_REGISTER.equals(type) && !SMS_RESET.equals(type) && !SMS_CHANGE_MOBILE.equals(type)) {
                throw new Refusal("短信类型错误");
            }
            JsonObject data = new JsonObject();
            data.addProperty("captchaCode", state.sendSmsCode(mobile, type));
            return StubServer.ok("验证码已发送", data);
        });

        server.route("/user/registration", request -> {
            String mobile = request.require("mobile");
            String password = request.require("password");
            if (state.userByMobile(mobile) != null) {
                throw new Refusal("该手机号已注册");
            }
            if (!state.checkSmsCode(mobile, SMS_REGISTER, request.get("captcha"))) {
                throw new Refusal("短信验证码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", String.valueOf(1001 + state.users.size()));
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("isAppraiser", 0);
            user.addProperty("cityId", 0);
            state.users.add(user);
            state.issueToken(user);
            return StubServer.ok("注册成功", state.userJson(user));
        });

        server.route("/user/forget/password", request -> {
            String mobile = request.require("mobile");
            String newPwd = request.require("newPwd");
            JsonObject user = state.userByMobile(mobile);
            if (user == null) {
                throw new Refusal("该手机号尚未注册");
            }
            if (!state.checkSmsCode(mobile, SMS_RESET, request.get("captcha"))) {
                throw new Refusal("短信验证码错误");
            }
            user.addProperty("password", newPwd);
            user.remove("accessToken");
            return StubServer.ok("密码修改成功", null);
        });

        server.route("/user/home", request -> StubServer.ok("成功", state.userJson(server.user(request))));
    }
}
