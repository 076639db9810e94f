/*
 * Part of the stand-in server (see StubServer): its in-memory state, seeded from seed.json
 * (stubs/seed.json on the class path). Each area's routes keep their records in the seed's
 * arrays and change them in place.
 */
package com.mivovel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StubState {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final JsonObject seed;
    public final JsonArray users;
    public final JsonArray cities;
    /** SMS codes sent, by mobile + "/" + type. */
    private final Map<String, String> smsCodes = new HashMap<String, String>();

    private StubState(JsonObject seed) {
        this.seed = seed;
        users = seed.getAsJsonArray("users");
        cities = seed.getAsJsonArray("cities");
    }

    static StubState load() throws IOException {
        try (InputStream in = StubState.class.getResourceAsStream("/seed.json")) {
            return new StubState(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public JsonObject userById(String userId) {
        return find(users, "userId", userId);
    }

    public JsonObject userByMobile(String mobile) {
        return find(users, "mobile", mobile);
    }

    /** The first record of the array whose field has the value, or null. */
    public static JsonObject find(JsonArray array, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement element : array) {
            JsonObject record = element.getAsJsonObject();
            if (record.has(field) && value.equals(record.get(field).getAsString())) {
                return record;
            }
        }
        return null;
    }

    public String cityName(int cityCode) {
        JsonObject city = find(cities, "cityCode", String.valueOf(cityCode));
        return city == null ? "" : city.get("name").getAsString();
    }

    /** Issues a new access token to the user and returns it. */
    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("accessToken", token);
        return token;
    }

    /** The user as the app stores it (UserDto). */
    public JsonObject userJson(JsonObject user) {
        JsonObject json = new JsonObject();
        for (String field : new String[] { "userId", "accessToken", "mobile", "nickName", "headPhotoUrl", "wechatAccount" }) {
            if (user.has(field)) {
                json.add(field, user.get(field));
            }
        }
        json.addProperty("isAppraiser", user.get("isAppraiser").getAsInt());
        int cityId = user.has("cityId") ? user.get("cityId").getAsInt() : 0;
        json.addProperty("cityId", cityId);
        json.addProperty("cityName", cityName(cityId));
        return json;
    }

    /** A new 4-digit code for the mobile and SMS type. */
    public String sendSmsCode(String mobile, String type) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        smsCodes.put(mobile + "/" + type, code);
        return code;
    }

    /** The code last sent to the mobile for the type (what the SMS would carry), or null. */
    public String smsCode(String mobile, String type) {
        return smsCodes.get(mobile + "/" + type);
    }

    /** true when the code is the one last sent; a right code is used up. */
    public boolean checkSmsCode(String mobile, String type, String code) {
        String key = mobile + "/" + type;
        if (code != null && code.equals(smsCodes.get(key))) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }
}
