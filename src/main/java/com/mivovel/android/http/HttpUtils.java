/*
 * Sends GET and POST requests to the API base address and turns each answer into a JsonPack. Each
 * call uses a new DefaultHttpClient, adds JSON and UTF-8 accept headers and reads the body as
 * UTF-8; a non-2xx status gives a failure pack, otherwise code, message and data are copied from
 * the JSON envelope.
 */
package com.mivovel.android.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivovel.android.dto.JsonPack;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * HTTP 请求工具类. The server's address is the setting api.url (a Java system property), by
 * default http://api.example/v1.0.
 */
public class HttpUtils {
    private static final String DEFAULT_BASE_URL = "http://api.example/v1.0";

    public static String getBaseUrl() {
        return System.getProperty("api.url", DEFAULT_BASE_URL);
    }

    /**
     * GET base + path, with the params (may be null) as the query.
     */
    public static JsonPack doGet(String path, List<NameValuePair> params) throws Exception {
        // Base and path are joined as they are; the default base has no trailing slash, so path
        // must begin with one.
        String url = getBaseUrl() + path;
        if (params != null && !params.isEmpty()) {
            // Form-encoded query, e.g. params a=1 and b="x y" give "?a=1&b=x+y"; null or empty
            // params leave the URL without a query.
            url += "?" + URLEncodedUtils.format(params, "UTF-8");
        }
        HttpGet httpGet = new HttpGet(url);
        addBaseHeader(httpGet);
        return getJsonPackFromResponse(new DefaultHttpClient().execute(httpGet));
    }

    /**
     * POST base + path, with the params as a form.
     */
    public static JsonPack doPost(String path, List<NameValuePair> params) throws Exception {
        HttpPost httpPost = new HttpPost(getBaseUrl() + path);
        // params goes straight into the form entity; doGet's null and empty handling is not
        // repeated here.
        httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
        addBaseHeader(httpPost);
        return getJsonPackFromResponse(new DefaultHttpClient().execute(httpPost));
    }

    public static void addBaseHeader(HttpRequestBase request) {
        request.addHeader("Accept", "application/json");
        request.addHeader("Accept-Charset", "UTF-8");
    }

    /**
     * The envelope {"code","message","data"} as a JsonPack; an answer that isn't one gives a
     * failure pack.
     */
    public static JsonPack getJsonPackFromResponse(HttpResponse response) throws Exception {
        JsonPack jsonPack = new JsonPack();
        int status = response.getStatusLine().getStatusCode();
        // The body is read before the status check, so the entity is consumed in every case.
        String body = EntityUtils.toString(response.getEntity(), "UTF-8");
        if (status < 200 || status >= 300) {
            return jsonPack;
        }
        // A 2xx body that isn't a JSON object, or that has no code, throws instead of giving a
        // failure pack.
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        jsonPack.setCode(root.get("code").getAsInt());
        // A missing or null message keeps JsonPack's default network-error text.
        if (root.has("message") && !root.get("message").isJsonNull()) {
            jsonPack.setMessage(root.get("message").getAsString());
        }
        JsonElement data = root.get("data");
        // A missing or null data keeps the empty JsonObject, so the returned pack's data is never
        // null here.
        if (data != null && !data.isJsonNull()) {
            jsonPack.setData(data);
        }
        return jsonPack;
    }
}
