/*
 * Part of the backend stand-in (see BackendServer): textile-circle sections' tags and publishing
 * a post (the 招步 form and the release screen), stored as sent by the token's user.
 */
package stubserver;

import static stubserver.BackendServer.arr;
import static stubserver.BackendServer.error;
import static stubserver.BackendServer.has;
import static stubserver.BackendServer.number;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.touch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PostRoutes {
    /** Sections by post type 1..5, as the app names them in tag requests. */
    private static final String[] SECTIONS = {"loop", "shop", "find", "work", "cloth"};
    private static final int MAX_TEXT = 200;
    private static final int MAX_FILES = 9;

    private final BackendServer s;

    private PostRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        PostRoutes p = new PostRoutes(s);
        s.route("GET", "fashions/tag/biz/(\\w+)", false, p::tags);
        s.route("POST", "fashions/publish/biz/create", true, p::create);
    }

    /** The usable tags of a section (loop, shop, find, work, cloth), in their order. */
    private BackendServer.Reply tags(BackendServer.Req req) {
        String section = req.group(1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.table("tags").values()) {
            if (section.equals(str(t, "section")) && number(t, "status") == 1) out.add(t);
        }
        out.sort(Comparator.comparingLong(t -> number(t, "seq")));
        return ok(out);
    }

    /**
     * Publishes a post of type 1..5 with its text (name), the form fields as a JSON string
     * (content), tags of its section, up to 9 files and, for type 1, linked goods.
     */
    private BackendServer.Reply create(BackendServer.Req req) {
        JsonObject body = req.json();
        int type = (int) number(body, "type");
        if (type < 1 || type > SECTIONS.length) return error("发布类型错误");
        if (has(body, "userId") && number(body, "userId") != req.userId()) return error("无权以该用户发布");
        String text = str(body, "name");
        if (text == null || text.isBlank()) return error("请填写内容");
        if (text.length() > MAX_TEXT) return error("内容不能超过" + MAX_TEXT + "字");
        JsonArray tags = new JsonArray();
        for (JsonElement e : arr(body, "tags")) {
            JsonObject tag = e.isJsonObject() ? s.table("tags").get(number(e.getAsJsonObject(), "id")) : null;
            if (tag == null || !SECTIONS[type - 1].equals(str(tag, "section")) || number(tag, "status") != 1) continue;
            JsonObject t = new JsonObject();
            t.add("id", tag.get("id"));
            t.add("name", tag.get("name"));
            tags.add(t);
        }
        JsonArray files = new JsonArray();
        for (JsonElement e : arr(body, "files")) {
            if (!e.isJsonObject() || str(e.getAsJsonObject(), "filePath") == null) continue;
            JsonObject f = new JsonObject();
            f.add("filePath", e.getAsJsonObject().get("filePath"));
            f.addProperty("fileType", has(e.getAsJsonObject(), "fileType") ? number(e.getAsJsonObject(), "fileType") : 1);
            files.add(f);
        }
        if (files.size() > MAX_FILES) return error("最多上传" + MAX_FILES + "张图片");
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(body, "products")) {
            JsonObject goods = e.isJsonObject() ? s.table("goods").get(number(e.getAsJsonObject(), "id")) : null;
            if (goods == null) continue;
            JsonObject p = new JsonObject();
            for (String k : new String[] {"id", "shopId", "productName", "productUrl", "sellPrice"}) p.add(k, goods.get(k));
            products.add(p);
        }
        if (type == 1 && arr(body, "products").size() > 0 && products.size() == 0) return error("商品不存在");
        JsonObject post = new JsonObject();
        post.addProperty("id", s.nextId(s.posts()));
        post.addProperty("userId", req.userId());
        post.addProperty("type", type);
        post.addProperty("name", text);
        post.addProperty("content", has(body, "content") ? str(body, "content") : "[]");
        post.add("tags", tags);
        post.add("files", files);
        post.add("products", products);
        post.addProperty("likes", 0);
        post.addProperty("comments", 0);
        post.addProperty("shares", 0);
        post.addProperty("status", 1);
        post.addProperty("result", 1);
        post.addProperty("visible", 1);
        s.posts().put(number(post, "id"), touch(post));
        return ok(post);
    }
}
