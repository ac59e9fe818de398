/*
 * Stand-in for the app's backend server, which can't be had. An in-memory HTTP server on 127.0.0.1
 * for the start example and the tests: it answers the endpoints the app calls from its stored
 * state, seeded from the data file /seed.json (stubs/server/seed.json). Success replies use the
 * app's envelope {"code":0,"msg":null,"data":...,"opt":1}; business errors are HTTP 200 with a
 * non-zero code and a msg; a protected endpoint without a valid Bearer token gets HTTP 401.
 * This file holds the frame, the stored tables and shared helpers; the endpoints live in one file
 * per area (CatalogRoutes, CartRoutes, UserRoutes, PostRoutes). It also serves small generated
 * PNGs at files/<name>.png for the seeded image URLs.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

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
        /** The body as sent (uploaded files), and the request's headers. */
        public final byte[] bytes;
        public final Map<String, List<String>> headers;

        Req(String method, Matcher path, Map<String, String> query, JsonElement body,
            Map<String, String> form, JsonObject user, byte[] bytes, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.form = form;
            this.user = user;
            this.bytes = bytes;
            this.headers = headers;
        }

        /** A request header, or null. */
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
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
        /** Bytes sent as they are instead of JSON (served files), with their content type. */
        final byte[] bytes;
        final String type;
        /** Further response headers. */
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement json) {
            this(status, json, null, null);
        }

        private Reply(int status, JsonElement json, byte[] bytes, String type) {
            this.status = status;
            this.json = json;
            this.bytes = bytes;
            this.type = type;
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

    /** A reply of raw bytes, such as a served image. */
    static Reply raw(byte[] bytes, String type) {
        return raw(200, bytes, type);
    }

    static Reply raw(int status, byte[] bytes, String type) {
        return new Reply(status, null, bytes, type);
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
    /** Every seeded kind of record (users, shops, goods, carts, orders, posts ...): table name -> id -> record. */
    private final Map<String, Map<Long, JsonObject>> tables = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> users;
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final List<JsonObject> appVersions = new CopyOnWriteArrayList<>();
    /** SMS codes sent, by mobile (the last one sent to each). */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Codes WeChat handed out for a login, not yet traded: code -> WeChat openId. */
    private final Map<String, String> wechatCodes = new ConcurrentHashMap<>();

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::dispatch);
        users = load();

        route("POST", "systems/biz/versions/ctrl", false, this::versionCtrl);
        route("GET", "files/([\\w.-]+)\\.png", false, this::image);
        // Before the other areas: it takes the top-service orders on the shared order paths.
        PayRoutes.register(this);
        CatalogRoutes.register(this);
        CartRoutes.register(this);
        UserRoutes.register(this);
        PostRoutes.register(this);
        CircleRoutes.register(this);
        MerchantRoutes.register(this);
        SearchRoutes.register(this);
        OssRoutes.register(this);
        MessageRoutes.register(this);
        OrderRoutes.register(this);
        DetailRoutes.register(this);
        AccountRoutes.register(this);
        SellerOrderRoutes.register(this);
        VideoRoutes.register(this);
        ProfileRoutes.register(this);
    }

    /** Puts every table back as seeded, so a test starts from the seed. */
    public synchronized void reset() {
        try {
            load();
            smsCodes.clear();
            wechatCodes.clear();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject readSeed(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/" + name)) {
            if (in == null) throw new IOException(name + " is not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl());
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** Fills the tables from seed.json (emptying them first) and answers the users table. */
    private Map<Long, JsonObject> load() throws IOException {
        JsonObject seed = readSeed("seed.json");
        // Further seed files named in "parts" add their tables' records to the same tables.
        if (seed.has("parts")) {
            for (JsonElement part : seed.getAsJsonArray("parts")) {
                for (Map.Entry<String, JsonElement> e : readSeed(part.getAsString()).entrySet()) {
                    if (seed.has(e.getKey()) && seed.get(e.getKey()).isJsonArray()) seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    else seed.add(e.getKey(), e.getValue());
                }
            }
        }
        long loaded = System.currentTimeMillis();
        tables.values().forEach(Map::clear);
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray() || e.getKey().equals("appVersions") || e.getKey().equals("parts")) continue;
            Map<Long, JsonObject> table = tables.computeIfAbsent(e.getKey(), k -> new ConcurrentSkipListMap<>());
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject o = r.getAsJsonObject();
                long at = loaded - (long) (o.has("daysAgo") ? o.remove("daysAgo").getAsDouble() * DAY : 0);
                if (!o.has("createTime")) o.addProperty("createTime", at);
                if (!o.has("updateTime")) o.addProperty("updateTime", at);
                if (o.has("endInDays")) o.addProperty("endTime", loaded + (long) (o.remove("endInDays").getAsDouble() * DAY));
                table.put(o.get("id").getAsLong(), o);
            }
        }
        Map<Long, JsonObject> users = table("users");
        // A user's shop is the shop record itself, so the user JSON always shows the shop as it is now.
        for (JsonObject shop : table("shops").values()) {
            JsonObject owner = users.get(number(shop, "userId"));
            if (owner != null) owner.add("shop", shop);
        }
        for (JsonObject cart : table("carts").values()) CartRoutes.reprice(this, cart);
        appVersions.clear();
        for (JsonElement v : seed.getAsJsonArray("appVersions")) appVersions.add(v.getAsJsonObject());
        return users;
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

    /** Any seeded kind of record by table name (see seed.json), as the endpoints change them. */
    public Map<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ConcurrentSkipListMap<>());
    }

    /** Cart rows (type 3 orders): userId, shopId, productId, skuId, nums, unitPrice, version. */
    public Map<Long, JsonObject> carts() {
        return table("carts");
    }

    /** Textile-circle posts as published: userId, type, name (the text), content, tags, files, products. */
    public Map<Long, JsonObject> posts() {
        return table("posts");
    }

    /** Cloth-ticket sign-ins: userId, tickets earned, createTime. */
    public Map<Long, JsonObject> signins() {
        return table("signins");
    }

    /** For tests: the SMS code last sent to a mobile, as its owner reads it on the phone (null if none). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * For tests, in WeChat's place: the one-time code WeChat hands the app when its user (openId)
     * allows the login; the stand-in trades it for that user like WeChat's OAuth service would.
     */
    public String wechatCode(String openId) {
        String code = UUID.randomUUID().toString().replace("-", "");
        wechatCodes.put(code, openId);
        return code;
    }

    Map<String, String> smsCodes() {
        return smsCodes;
    }

    Map<String, String> wechatCodes() {
        return wechatCodes;
    }

    public String issueToken(long userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** Registers a handler for a method and a regex matched against the whole path (no leading slash). */
    void route(String method, String regex, boolean auth, Handler handler) {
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
        byte[] out = reply.bytes != null ? reply.bytes
                : reply.json == null ? new byte[0] : GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type != null ? reply.type : "application/json;charset=UTF-8");
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Reply answer(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = ex.getRequestMethod();
        byte[] bytes = null;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!r.method.equals(method) || !m.matches()) continue;
            JsonObject user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
            if (r.auth && user == null) return new Reply(401, null);
            if (bytes == null) bytes = ex.getRequestBody().readAllBytes();
            String raw = new String(bytes, StandardCharsets.UTF_8);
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
            Reply reply = r.handler.handle(new Req(method, m, decode(ex.getRequestURI().getRawQuery()), body, form, user, bytes, ex.getRequestHeaders()));
            // A handler answers null for a request that is not its own (one kind of body on a shared path).
            if (reply != null) return reply;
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

    static long number(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : new BigDecimal(e.getAsString().trim()).longValue();
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException bad) {
            return 0;
        }
    }

    // ---- helpers shared by the endpoint areas ----

    static final long DAY = 24L * 60 * 60 * 1000;

    /** A money or decimal field, zero when absent. */
    static BigDecimal dec(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? BigDecimal.ZERO : new BigDecimal(e.getAsString().trim());
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException bad) {
            return BigDecimal.ZERO;
        }
    }

    /** A string field, null when absent or JSON null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** True when the field is present with a value (not JSON null). */
    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Start of the day {@code daysFromToday} days from today (0 today, -1 yesterday), local time, epoch-ms. */
    static long dayStart(int daysFromToday) {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.now(zone).plusDays(daysFromToday).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /** Start of the month {@code monthsFromNow} months from this one, local time, epoch-ms. */
    static long monthStart(int monthsFromNow) {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.now(zone).withDayOfMonth(1).plusMonths(monthsFromNow).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    static boolean within(JsonObject o, long from, long to) {
        long t = number(o, "createTime");
        return t >= from && t < to;
    }

    long nextId(Map<Long, JsonObject> table) {
        long max = 0;
        for (Long id : table.keySet()) max = Math.max(max, id);
        return max + 1;
    }

    /** Stamps a new or changed record: createTime on first save, updateTime and version always. */
    static JsonObject touch(JsonObject o) {
        long now = System.currentTimeMillis();
        if (!o.has("createTime")) o.addProperty("createTime", now);
        o.addProperty("updateTime", now);
        o.addProperty("version", number(o, "version") + 1);
        return o;
    }

    /**
     * One page of a list as the app's paged beans read it ({records,total,size,current,pages}),
     * from the request's page.current/page.size (default 1 and 10).
     */
    static JsonObject page(List<JsonObject> all, JsonObject params) {
        JsonObject p = obj(params, "page");
        long current = Math.max(1, has(p, "current") ? number(p, "current") : 1);
        long size = Math.max(1, has(p, "size") ? number(p, "size") : 10);
        JsonArray records = new JsonArray();
        for (int i = (int) Math.min(all.size(), (current - 1) * size); i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("records", records);
        out.addProperty("total", all.size());
        out.addProperty("size", size);
        out.addProperty("current", current);
        out.addProperty("pages", (all.size() + size - 1) / size);
        out.addProperty("searchCount", true);
        out.add("orders", new JsonArray());
        return out;
    }

    /** The user the path names must be the token's user. */
    static boolean self(Req req, long pathUserId) {
        return req.userId() == pathUserId;
    }

    /** The shop owned by a user, or null. */
    JsonObject shopOf(long userId) {
        for (JsonObject shop : table("shops").values()) if (number(shop, "userId") == userId) return shop;
        return null;
    }

    /** The short shop record that goods and cart groups carry. */
    JsonObject shopBrief(long shopId) {
        JsonObject shop = table("shops").get(shopId);
        JsonObject out = new JsonObject();
        if (shop == null) return out;
        for (String k : new String[] {"id", "userId", "shopName", "level", "logoUrl", "phone1", "address", "result", "status", "type"}) {
            if (shop.has(k)) out.add(k, shop.get(k));
        }
        return out;
    }

    /** Tier prices of a goods item (those for one SKU, or for all its SKUs), lowest quantity first. */
    List<JsonObject> tiers(long productId, long skuId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : table("prices").values()) {
            if (number(p, "productId") == productId && (!has(p, "skuId") || number(p, "skuId") == skuId)) out.add(p);
        }
        out.sort(Comparator.comparingLong(p -> number(p, "greaterThan")));
        return out;
    }

    /** Unit price for a quantity: the tier with greaterThan <= nums <= lessThan, else the goods' sellPrice. */
    BigDecimal priceFor(long productId, long skuId, long nums) {
        for (JsonObject p : tiers(productId, skuId)) {
            if (nums >= number(p, "greaterThan") && nums <= number(p, "lessThan")) return dec(p, "price");
        }
        return dec(table("goods").get(productId), "sellPrice");
    }

    /** Goods on sale: the record is usable (status 1), listed (result 1) and its shop is open. */
    boolean onSale(JsonObject g) {
        JsonObject shop = table("shops").get(number(g, "shopId"));
        return number(g, "status") == 1 && number(g, "result") == 1 && shop != null && number(shop, "result") == 1;
    }

    /** A goods item as the list beans read it: the record, its shop, extras (sells ...) and tier prices. */
    JsonObject goodsView(JsonObject g) {
        JsonObject out = g.deepCopy();
        long id = number(g, "id");
        out.add("recommond", g.get("recommend"));
        out.add("shop", shopBrief(number(g, "shopId")));
        JsonObject extras = obj(out, "extras") == null ? new JsonObject() : obj(out, "extras");
        extras.addProperty("id", id);
        extras.add("shopId", g.get("shopId"));
        out.add("extras", extras);
        JsonArray prices = new JsonArray();
        for (JsonObject p : tiers(id, -1)) prices.add(p);
        out.add("prices", prices);
        return out;
    }

    /** Served images: a small solid PNG whose colour follows from the file name. */
    private Reply image(Req req) throws IOException {
        int rgb = imageColor(req.group(1));
        int size = 64;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            pixels.write(0);
            for (int x = 0; x < size; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8 & 255);
                pixels.write(rgb & 255);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(pixels.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return raw(png.toByteArray(), "image/png");
    }

    /** The colour of the served image files/<name>.png. */
    static int imageColor(String name) {
        int[] palette = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xA1887F, 0x90A4AE};
        return palette[Math.floorMod(name.hashCode(), palette.length)];
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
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
