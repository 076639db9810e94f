/*
 * Part of the stand-in server (see StubServer): the check report of an order. The app sends the
 * record's JSON; the report is kept in the order.
 */
package com.mivovel.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivovel.stub.StubServer.Refusal;

final class CheckRoutes {

    private CheckRoutes() {
    }

    static void register(final StubServer server) {
        server.route("/bangkan/check/car", request -> {
            JsonObject user = server.user(request);
            String data = request.require("data");
            JsonObject report;
            try {
                report = JsonParser.parseString(data).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Refusal("检测数据格式错误");
            }
            String orderId = report.has("orderId") ? report.get("orderId").getAsString() : null;
            JsonObject order = StubState.find(server.state.seed.getAsJsonArray("orders"), "orderId", orderId);
            if (order == null) {
                throw new Refusal("订单不存在");
            }
            if (!user.get("userId").getAsString().equals(order.get("takeUserId").getAsString())) {
                throw new Refusal("该订单不是您接的单");
            }
            int status = order.get("status").getAsInt();
            if (status != 400 && status != 500) {
                throw new Refusal("该订单当前状态不能提交检测报告");
            }
            order.add("report", report);
            order.addProperty("status", 500);
            return StubServer.ok("检测报告已提交", null);
        });
    }
}
