/*
 * Part of the stand-in server (see StubServer): car series (the seed's "series", per brand of the
 * app's brand.json, grouped by sub-brand) and their models (the seed's "cars", by model year).
 * A scope other than "all" keeps the series on sale only.
 */
package com.mivovel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivovel.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

final class CarRoutes {

    private CarRoutes() {
    }

    static void register(final StubServer server) {
        final JsonArray series = server.state.seed.getAsJsonArray("series");
        final JsonArray cars = server.state.seed.getAsJsonArray("cars");

        server.route("/series/list", request -> {
            String brandId = request.require("brandId");
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject one : inScope(series, request)) {
                if (brandId.equals(one.get("brandId").getAsString())) {
                    found.add(one);
                }
            }
            found.sort(Comparator.comparingInt(one -> one.get("subBrandId").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonObject one : found) {
                JsonObject dto = new JsonObject();
                for (String field : new String[] { "seriesId", "seriesName", "subBrandId", "subBrandName", "logoUrl" }) {
                    dto.add(field, one.get(field));
                }
                List<JsonObject> models = models(cars, one);
                dto.addProperty("price", models.isEmpty() ? "暂无报价"
                        : price(models.get(0)) + "-" + price(models.get(models.size() - 1)));
                list.add(dto);
            }
            JsonObject data = new JsonObject();
            data.add("carSeriesDtoList", list);
            return StubServer.ok("成功", data);
        });

        server.route("/series/search", request -> {
            String keyword = request.require("keyword").trim().toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (JsonObject one : inScope(series, request)) {
                if (one.get("seriesName").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                    JsonObject dto = new JsonObject();
                    dto.add("seriesId", one.get("seriesId"));
                    dto.add("name", one.get("seriesName"));
                    list.add(dto);
                }
            }
            JsonObject data = new JsonObject();
            data.add("seriesList", list);
            return StubServer.ok("成功", data);
        });

        server.route("/car/list", request -> {
            JsonObject one = StubState.find(series, "seriesId", request.require("seriesId"));
            JsonArray groups = new JsonArray();
            if (one != null && inScope(one, request)) {
                // newest model year first, each year's models by displacement
                TreeMap<Integer, List<JsonObject>> years = new TreeMap<Integer, List<JsonObject>>(Comparator.reverseOrder());
                for (JsonObject car : models(cars, one)) {
                    years.computeIfAbsent(car.get("year").getAsInt(), year -> new ArrayList<JsonObject>()).add(car);
                }
                for (Integer year : years.keySet()) {
                    List<JsonObject> models = years.get(year);
                    JsonObject group = new JsonObject();
                    group.add("seriesName", one.get("seriesName"));
                    group.addProperty("year", year);
                    group.add("logoUrl", one.get("logoUrl"));
                    group.addProperty("minReferPrice", price(models.get(0)));
                    group.addProperty("maxReferPrice", price(models.get(models.size() - 1)));
                    models.sort(Comparator.comparing(car -> car.get("engineDisplacement").getAsString()));
                    JsonArray list = new JsonArray();
                    for (JsonObject car : models) {
                        JsonObject dto = new JsonObject();
                        for (String field : new String[] { "carId", "carModelName", "engineDisplacement", "enginePower" }) {
                            dto.add(field, car.get(field));
                        }
                        dto.add("carBrandName", one.get("brandName"));
                        dto.add("carSeriesName", one.get("seriesName"));
                        dto.addProperty("carReferPrice", price(car));
                        dto.add("logoUrl", one.get("logoUrl"));
                        list.add(dto);
                    }
                    group.add("carModels", list);
                    groups.add(group);
                }
            }
            JsonObject data = new JsonObject();
            data.add("carModelGroup", groups);
            return StubServer.ok(groups.size() == 0 ? "暂无车款数据" : "成功", data);
        });
    }

    private static boolean inScope(JsonObject series, Request request) {
        return "all".equals(request.get("scope")) || series.get("onSale").getAsBoolean();
    }

    private static List<JsonObject> inScope(JsonArray series, Request request) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement element : series) {
            if (inScope(element.getAsJsonObject(), request)) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    /** The series' models, cheapest first. */
    private static List<JsonObject> models(JsonArray cars, JsonObject series) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement element : cars) {
            if (element.getAsJsonObject().get("seriesId").getAsInt() == series.get("seriesId").getAsInt()) {
                list.add(element.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingDouble(car -> car.get("price").getAsDouble()));
        return list;
    }

    /** A price in 万元 as shown: "25.88万". */
    private static String price(JsonObject car) {
        return String.format(Locale.ROOT, "%.2f万", car.get("price").getAsDouble());
    }
}
