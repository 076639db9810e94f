/*
 * Part of the stand-in server (see StubServer): the appraisers' orders (帮看) and the app's
 * version check. Orders are the seed's "orders" records, changed in place: status 200 open, 300
 * taken, 301 appointed, 400 looking, 500 report uploaded (by the check upload), 501 submitted;
 * takeUserId is 0 while nobody has taken one.
 */
package com.mivovel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivovel.stub.StubServer.Refusal;
import com.mivovel.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class OrderRoutes {
    static final int PAGE_SIZE = 5;
    private static final String[] LIST_FIELDS = { "orderId", "imgUrl", "carName", "cityName", "money", "nickName",
            "requireCompleteTime", "status" };
    private static final String[] DETAIL_FIELDS = { "status", "userOrderNum", "nickName", "headPhotoUrl", "cityName",
            "requireCompleteTime", "carName", "vin", "needRegistration", "needCarPermit", "takeUserId" };
    private static final String[] TAKER_FIELDS = { "contact", "mobile", "orderManMobile", "address" };

    private OrderRoutes() {
    }

    static void register(final StubServer server) {
        final JsonArray orders = server.state.seed.getAsJsonArray("orders");

        // orders open to grab, newest (first in the seed) first
        server.route("/bangkan/list", request -> {
            server.user(request);
            return page(orders, request, order -> status(order) == 200);
        });

        // the orders this user took, whatever their state
        server.route("/bangkan/look/order", request -> {
            String userId = server.user(request).get("userId").getAsString();
            return page(orders, request, order -> userId.equals(order.get("takeUserId").getAsString()));
        });

        server.route("/bangkan/detail", request -> {
            String userId = server.user(request).get("userId").getAsString();
            JsonObject order = order(orders, request);
            JsonObject detail = copy(order, DETAIL_FIELDS);
            if (userId.equals(order.get("takeUserId").getAsString())) {
                detail = copy(order, TAKER_FIELDS, detail);
            }
            JsonObject data = new JsonObject();
            data.add("orderDetail", detail);
            return StubServer.ok("成功", data);
        });

        server.route("/bangkan/order/grab", request -> {
            JsonObject user = server.user(request);
            JsonObject order = order(orders, request);
            if (user.get("isAppraiser").getAsInt() != 1) {
                throw new Refusal("您还不是认证评估师，不能抢单");
            }
            if (status(order) != 200 || order.get("takeUserId").getAsLong() != 0) {
                throw new Refusal("手慢了，该订单已被抢");
            }
            order.addProperty("takeUserId", user.get("userId").getAsLong());
            order.addProperty("status", 300);
            return result("抢单成功");
        });

        server.route("/bangkan/order/appointment", request -> {
            JsonObject order = takenOrder(server, orders, request, 300);
            order.addProperty("appointTime", request.require("appointTime"));
            order.addProperty("status", 301);
            return result("预约成功");
        });

        server.route("/bangkan/order/looking", request -> {
            takenOrder(server, orders, request, 301).addProperty("status", 400);
            return result("已开始看车");
        });

        server.route("/bangkan/order/report/submit", request -> {
            takenOrder(server, orders, request, 500).addProperty("status", 501);
            return result("报告已提交，等待管理员审核");
        });

        // newVersion is the current release; a version below minVersion must update
        server.route("/app/upgradation", request -> {
            JsonObject release = server.state.seed.getAsJsonObject("appVersion");
            String current = request.require("currentVersion");
            JsonObject data = copy(release, new String[] { "newVersion", "info", "downloadUrl" });
            data.addProperty("haveNewVersionTag", compareVersions(release.get("newVersion").getAsString(), current) > 0);
            data.addProperty("needForceUpdateTag", compareVersions(release.get("minVersion").getAsString(), current) > 0);
            return StubServer.ok("成功", data);
        });
    }

    /** The page the request asks for (0 and 1 both being the first) of the orders that match. */
    private static JsonObject page(JsonArray orders, Request request, Predicate<JsonObject> filter) {
        List<JsonObject> matching = new ArrayList<JsonObject>();
        for (JsonElement element : orders) {
            if (filter.test(element.getAsJsonObject())) {
                matching.add(element.getAsJsonObject());
            }
        }
        int page = Math.max(1, Integer.parseInt(request.require("page")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            list.add(copy(matching.get(i), LIST_FIELDS));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("currentPage", page);
        pageInfo.addProperty("pageSize", PAGE_SIZE);
        pageInfo.addProperty("total", matching.size());
        pageInfo.addProperty("lastPage", page * PAGE_SIZE >= matching.size());
        JsonObject data = new JsonObject();
        data.add("orderList", list);
        data.add("pageInfo", pageInfo);
        return StubServer.ok("成功", data);
    }

    private static JsonObject order(JsonArray orders, Request request) {
        JsonObject order = StubState.find(orders, "orderId", request.require("orderId"));
        if (order == null) {
            throw new Refusal("订单不存在");
        }
        return order;
    }

    /** The caller's own order, when it is in the given state. */
    private static JsonObject takenOrder(StubServer server, JsonArray orders, Request request, int fromStatus) {
        JsonObject user = server.user(request);
        JsonObject order = order(orders, request);
        if (!user.get("userId").getAsString().equals(order.get("takeUserId").getAsString())) {
            throw new Refusal("这不是您抢到的订单");
        }
        if (status(order) != fromStatus) {
            throw new Refusal("订单状态已变更，请刷新");
        }
        return order;
    }

    private static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    /** ResultPackDto, which the app reads from data. */
    private static JsonObject result(String message) {
        JsonObject data = new JsonObject();
        data.addProperty("code", StubServer.CODE_OK);
        data.addProperty("message", message);
        return StubServer.ok(message, data);
    }

    private static JsonObject copy(JsonObject from, String[] fields) {
        return copy(from, fields, new JsonObject());
    }

    private static JsonObject copy(JsonObject from, String[] fields, JsonObject to) {
        for (String field : fields) {
            if (from.has(field)) {
                to.add(field, from.get(field));
            }
        }
        return to;
    }

    /** Compares dotted versions part by part as numbers: "1.10" is newer than "1.9". */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int vb = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }
}
