/*
 * Stand-in for the app's REST server (http://api.example/v1.0), which can't be had: a small HTTP
 * server on the JDK's com.sun.net.httpserver with in-memory state seeded from stubs/seed.json.
 * It serves the paths HttpApi calls, in the envelope {"code":100,"message":"…","data":{…}}; a
 * refusal has another code and a Chinese message. Routes live in the *Routes classes.
 */
package com.mivovel.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    public static final String API_PATH = "/v1.0";
    public static final int CODE_OK = 100;
    public static final int CODE_REFUSED = 201;
    public static final int CODE_TOKEN = 401;

    /** One path of the API: returns the envelope, or throws a Refusal. */
    public interface Route {
        JsonObject handle(Request request) throws IOException;
    }

    /** A refused call: its code and message reach the app. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }

        public Refusal(String message) {
            this(CODE_REFUSED, message);
        }
    }

    /** The query, form and multipart fields of a call, and its uploaded files. */
    public static class Request {
        public final Map<String, String> params = new HashMap<String, String>();
        public final Map<String, byte[]> files = new HashMap<String, byte[]>();
        public final Map<String, String> fileNames = new HashMap<String, String>();

        public String get(String name) {
            return params.get(name);
        }

        /** The field, or a refusal when it is missing or empty. */
        public String require(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty() || "null".equals(value)) {
                throw new Refusal(CODE_REFUSED, "缺少参数" + name);
            }
            return value;
        }
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<String, Route>();
    public final StubState state;

    private StubServer(String host, int port) throws IOException {
        state = StubState.load();
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::dispatch);
        AccountRoutes.register(this);
        UserRoutes.register(this);
        OrderRoutes.register(this);
        CarRoutes.register(this);
        CheckRoutes.register(this);
    }

    /** Starts a server on host:port (port 0: a free one). */
    public static StubServer start(String host, int port) throws IOException {
        StubServer stub = new StubServer(host, port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app's api.url setting takes. */
    public String baseUrl() {
        return rootUrl() + API_PATH;
    }

    /** The server's own address, without the API path. */
    public String rootUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(API_PATH + path, route);
    }

    /** A raw handler for a path prefix outside the API (files). */
    public void context(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(prefix, handler);
    }

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", CODE_OK);
        envelope.addProperty("message", message);
        envelope.add("data", data == null ? new JsonObject() : data);
        return envelope;
    }

    /** The user the call's userId and accessToken name, or a refusal. */
    public JsonObject user(Request request) {
        JsonObject user = state.userById(request.get("userId"));
        String token = request.get("accessToken");
        if (user == null || token == null || !user.has("accessToken") || !token.equals(user.get("accessToken").getAsString())) {
            throw new Refusal(CODE_TOKEN, "登录已失效，请重新登录");
        }
        return user;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        JsonObject envelope;
        Route route = routes.get(exchange.getRequestURI().getPath());
        if (route == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        try {
            Request request = parse(exchange);
            synchronized (state) {
                envelope = route.handle(request);
            }
        } catch (Refusal refusal) {
            envelope = new JsonObject();
            envelope.addProperty("code", refusal.code);
            envelope.addProperty("message", refusal.getMessage());
            envelope.add("data", new JsonObject());
        }
        byte[] body = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        parseForm(exchange.getRequestURI().getRawQuery(), request);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request);
        }
        return request;
    }

    private static void parseForm(String form, Request request) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            request.params.put(name, value);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
