/*
 * Stand-in for the app's backend server, which can't be had. An in-memory HTTP server on 127.0.0.1
 * for the start example and the tests: it answers the endpoints the app calls from its stored
 * state, seeded from the data file /seed.json (stubs/server/seed.json). Success replies use the
 * app's envelope {"code":0,"msg":null,"data":...,"opt":1}; business errors are HTTP 200 with a
 * non-zero code and a msg; a protected endpoint without a valid Bearer token gets HTTP 401.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Writes JsonNull members, so an envelope's "msg":null is sent explicitly. */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request as a handler sees it. */
    public static final class Req {
        public final String method;
        public final Matcher path;
        public final Map<String, String> query;
        /** The body parsed as JSON, or null when it is empty or not JSON. */
        public final JsonElement body;
        /** Fields of an application/x-www-form-urlencoded body (empty otherwise). */
        public final Map<String, String> form;
        /** The user the Bearer token belongs to, or null. */
        public final JsonObject user;

        Req(String method, Matcher path, Map<String, String> query, JsonElement body,
            Map<String, String> form, JsonObject user) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.form = form;
            this.user = user;
        }

        public String group(int i) {
            return path.group(i);
        }

        public JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        public long userId() {
            return user.get("id").getAsLong();
        }
    }

    /** What a handler answers: an HTTP status and the JSON sent as is. */
    public static final class Reply {
        public final int status;
        public final JsonElement json;

        Reply(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }
    }

    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    public static Reply ok(Object data) {
        return envelope(0, null, data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
    }

    public static Reply error(String msg) {
        return envelope(1, msg, JsonNull.INSTANCE);
    }

    /** A reply sent without the envelope (the login endpoints answer the bare token JSON). */
    public static Reply bare(JsonElement json) {
        return new Reply(200, json);
    }

    private static Reply envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("msg", msg == null ? JsonNull.INSTANCE : GSON.toJsonTree(msg));
        o.add("data", data);
        o.addProperty("opt", 1);
        return new Reply(200, o);
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final List<JsonObject> appVersions = new CopyOnWriteArrayList<>();

    private BackendServer() throws IOException {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("id").getAsLong(), u.getAsJsonObject());
        }
        for (JsonElement v : seed.getAsJsonArray("appVersions")) appVersions.add(v.getAsJsonObject());

        route("POST", "systems/biz/versions/ctrl", false, this::versionCtrl);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::dispatch);
    }

    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Users by id, as seeded and as the endpoints change them. */
    public Map<Long, JsonObject> users() {
        return users;
    }

    /** Issued tokens: access token -> user id. */
    public Map<String, Long> tokens() {
        return tokens;
    }

    /** The app version records the version check answers from. */
    public List<JsonObject> appVersions() {
        return appVersions;
    }

    public String issueToken(long userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** Registers a handler for a method and a regex matched against the whole path (no leading slash). */
    private void route(String method, String regex, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), auth, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = answer(ex);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("error", String.valueOf(e));
            reply = new Reply(500, o);
        }
        byte[] out = reply.json == null ? new byte[0] : GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Reply answer(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = ex.getRequestMethod();
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!r.method.equals(method) || !m.matches()) continue;
            JsonObject user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
            if (r.auth && user == null) return new Reply(401, null);
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            boolean isForm = type.startsWith("application/x-www-form-urlencoded");
            JsonElement body = null;
            if (!isForm && !raw.isBlank()) {
                try {
                    body = JsonParser.parseString(raw);
                } catch (RuntimeException notJson) {
                    body = null;
                }
            }
            Map<String, String> form = isForm ? decode(raw) : Map.of();
            return r.handler.handle(new Req(method, m, decode(ex.getRequestURI().getRawQuery()), body, form, user));
        }
        return new Reply(404, null);
    }

    private JsonObject userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Long id = tokens.get(authorization.substring(7).trim());
        return id == null ? null : users.get(id);
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static long number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : Long.parseLong(e.getAsString().trim());
        } catch (NumberFormatException bad) {
            return 0;
        }
    }

    // ---- endpoints ----

    /**
     * The app sends AppVersionUpdateParams {name: "android", versionCode: "<installed code>",
     * versionName} and compares data.versionCode with its installed code. The answer is the newest
     * record for the platform; forced is 1 when the installed code is below that record's mini or a
     * newer release than the installed one was itself forced.
     */
    private Reply versionCtrl(Req req) {
        JsonObject p = req.json();
        String name = p.has("name") && !p.get("name").isJsonNull() ? p.get("name").getAsString() : "";
        if (name.isBlank()) return error("缺少平台名称");
        String sent = p.has("versionCode") && !p.get("versionCode").isJsonNull() ? p.get("versionCode").getAsString() : "";
        if (!sent.trim().matches("\\d+")) return error("版本编码无效");
        long current = Long.parseLong(sent.trim());
        JsonObject newest = null;
        boolean forcedBetween = false;
        for (JsonObject v : appVersions) {
            if (!name.equalsIgnoreCase(v.get("name").getAsString())) continue;
            if (newest == null || number(v, "versionCode") > number(newest, "versionCode")) newest = v;
            if (number(v, "versionCode") > current && number(v, "forced") == 1) forcedBetween = true;
        }
        if (newest == null) return error("暂无该平台的版本信息");
        JsonObject data = newest.deepCopy();
        boolean newer = number(newest, "versionCode") > current;
        data.addProperty("forced", newer && (forcedBetween || current < number(newest, "mini")) ? 1 : 0);
        return ok(data);
    }
}
