/*
 * Part of the backend stand-in (see BackendServer): short videos. The video lists (recommended,
 * followed authors, a city, one author's works, my likes, a keyword, and users by nick), one
 * video, publishing (kept for review), deleting one's own, likes, shares, comments and following
 * an author. A video keeps its like, comment and share counts; the viewer's like and follow flags
 * come from the stored likes and fans.
 */
package stubserver;

import static stubserver.BackendServer.arr;
import static stubserver.BackendServer.error;
import static stubserver.BackendServer.has;
import static stubserver.BackendServer.number;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.page;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.touch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class VideoRoutes {
    private static final int MAX_GOODS = 5;
    private static final int MAX_COMMENT = 200;

    private final BackendServer s;

    private VideoRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        VideoRoutes v = new VideoRoutes(s);
        s.route("POST", "fashions/biz/fashions", false, v::list);
        s.route("POST", "fashions/biz/create", true, v::publish);
        s.route("POST", "fashions/biz/(\\d+)", false, v::detail);
        s.route("POST", "fashions/biz/(\\d+)/like([01])", true, v::like);
        s.route("POST", "fashions/biz/share/(\\d+)", true, v::share);
        s.route("DELETE", "fashions/(\\d+)", true, v::delete);
        s.route("POST", "fashions/comment/biz/comments/fashion(\\d+)", false, v::comments);
        s.route("POST", "fashions/comment/biz/fashion/(\\d+)", true, v::comment);
        s.route("POST", "users/biz/(\\d+)/fan([01])", true, v::follow);
    }

    private Map<Long, JsonObject> videos() {
        return s.table("videos");
    }

    private Map<Long, JsonObject> likes() {
        return s.table("videoLikes");
    }

    private Map<Long, JsonObject> comments() {
        return s.table("videoComments");
    }

    private static long viewer(BackendServer.Req req) {
        return req.user == null ? 0 : number(req.user, "id");
    }

    private JsonObject author(long userId) {
        JsonObject out = new JsonObject();
        JsonObject info = obj(s.users().get(userId), "info");
        out.addProperty("id", userId);
        out.add("nick", info == null ? null : info.get("nick"));
        out.add("headImg", info == null ? null : info.get("headImg"));
        return out;
    }

    private boolean follows(long fanId, long userId) {
        for (JsonObject f : s.table("fans").values()) {
            if (number(f, "fanId") == fanId && number(f, "userId") == userId) return true;
        }
        return false;
    }

    private boolean liked(long videoId, long userId) {
        for (JsonObject l : likes().values()) {
            if (number(l, "videoId") == videoId && number(l, "userId") == userId) return true;
        }
        return false;
    }

    /** A video as VideoListBean.Record reads it: author, linked goods, counts and the viewer's flags. */
    private JsonObject view(JsonObject video, long viewer) {
        JsonObject out = video.deepCopy();
        long id = number(video, "id");
        long userId = number(video, "userId");
        out.add("author", author(userId));
        out.addProperty("ilike", viewer != 0 && liked(id, viewer));
        out.addProperty("fan", viewer != 0 && follows(viewer, userId) ? 1 : 0);
        JsonArray products = new JsonArray();
        for (JsonElement p : arr(video, "products")) {
            JsonObject goods = s.table("goods").get(number(p.getAsJsonObject(), "id"));
            if (goods == null) continue;
            JsonObject g = new JsonObject();
            for (String k : new String[] {"id", "shopId", "productName", "productUrl", "sellPrice"}) g.add(k, goods.get(k));
            products.add(g);
        }
        out.add("products", products);
        return out;
    }

    private static boolean approved(JsonObject v) {
        return number(v, "status") == 1 && number(v, "result") == 1;
    }

    /** The page the app asks for, under either pair of names it sends (current/size or currentPage/pageSize). */
    private static JsonObject paging(JsonObject body) {
        JsonObject p = obj(body, "page");
        JsonObject page = new JsonObject();
        page.addProperty("current", has(p, "current") ? number(p, "current") : has(p, "currentPage") ? number(p, "currentPage") : 1);
        page.addProperty("size", has(p, "size") ? number(p, "size") : has(p, "pageSize") ? number(p, "pageSize") : 10);
        JsonObject out = new JsonObject();
        out.add("page", page);
        return out;
    }

    private BackendServer.Reply list(BackendServer.Req req) {
        JsonObject body = req.json();
        JsonObject cond = obj(body, "condition");
        String type = str(body, "type") == null ? "" : str(body, "type");
        String search = str(body, "search") == null ? "" : str(body, "search").trim();
        long viewer = viewer(req);
        if ("nick".equals(type)) return ok(page(users(search, viewer), paging(body)));
        long author = has(cond, "user_id") ? number(cond, "user_id") : has(cond, "userId") ? number(cond, "userId") : 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : videos().values()) {
            long id = number(v, "id");
            long owner = number(v, "userId");
            // An author sees all of their own works with their review state; others only approved ones.
            if (!(approved(v) || (author != 0 && owner == author && owner == viewer))) continue;
            if (author != 0 && owner != author) continue;
            if ("like".equals(type) && (viewer == 0 || !liked(id, viewer))) continue;
            if ("fan".equals(type) && (viewer == 0 || !follows(viewer, owner))) continue;
            if ("city".equals(type) && !search.equals(str(v, "locationCode"))) continue;
            if (!"city".equals(type) && !search.isEmpty()
                    && !String.valueOf(str(v, "content")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
            out.add(view(v, viewer));
        }
        out.sort(Comparator.comparingLong((JsonObject v) -> number(v, "createTime")).reversed());
        return ok(page(out, paging(body)));
    }

    /** Users whose nick holds the keyword, one record each with the viewer's follow flag; a blank keyword finds nobody. */
    private List<JsonObject> users(String search, long viewer) {
        List<JsonObject> out = new ArrayList<>();
        if (search.isEmpty()) return out;
        for (JsonObject u : s.users().values()) {
            JsonObject info = obj(u, "info");
            String nick = info == null ? null : str(info, "nick");
            if (nick == null || !nick.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
            long id = number(u, "id");
            JsonObject r = new JsonObject();
            r.addProperty("userId", id);
            r.add("author", author(id));
            r.addProperty("fan", viewer != 0 && follows(viewer, id) ? 1 : 0);
            out.add(r);
        }
        out.sort(Comparator.comparingLong(r -> number(r, "userId")));
        return out;
    }

    private BackendServer.Reply detail(BackendServer.Req req) {
        JsonObject v = videos().get(Long.parseLong(req.group(1)));
        long viewer = viewer(req);
        if (v == null || !(approved(v) || number(v, "userId") == viewer)) return error("视频不存在");
        return ok(view(v, viewer));
    }

    private BackendServer.Reply publish(BackendServer.Req req) {
        JsonObject body = req.json();
        String content = str(body, "content");
        String url = str(body, "videoUrl");
        if (content == null || content.isBlank()) return error("请输入内容");
        if (url == null || url.isBlank()) return error("请选择视频");
        JsonArray products = new JsonArray();
        for (JsonElement p : arr(body, "products")) {
            JsonObject goods = s.table("goods").get(number(p.getAsJsonObject(), "id"));
            if (goods == null) return error("商品不存在");
            JsonObject ref = new JsonObject();
            ref.addProperty("id", number(goods, "id"));
            ref.addProperty("shopId", number(goods, "shopId"));
            products.add(ref);
        }
        if (products.size() > MAX_GOODS) return error("最多选择5件商品");
        JsonObject v = new JsonObject();
        v.addProperty("id", s.nextId(videos()));
        v.addProperty("userId", req.userId());
        v.addProperty("type", 1);
        v.addProperty("content", content);
        v.addProperty("videoUrl", url);
        for (String k : new String[] {"city", "locationCode", "latitude", "longitude"}) if (has(body, k)) v.add(k, body.get(k));
        v.add("products", products);
        v.addProperty("likes", 0);
        v.addProperty("comments", 0);
        v.addProperty("shares", 0);
        v.addProperty("status", 1);
        v.addProperty("result", 0);
        videos().put(number(v, "id"), touch(v));
        return ok(new JsonObject());
    }

    private BackendServer.Reply like(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        JsonObject v = videos().get(id);
        if (v == null || !approved(v)) return error("视频不存在");
        long me = req.userId();
        if ("1".equals(req.group(2))) {
            if (!liked(id, me)) {
                JsonObject l = new JsonObject();
                l.addProperty("id", s.nextId(likes()));
                l.addProperty("videoId", id);
                l.addProperty("userId", me);
                likes().put(number(l, "id"), touch(l));
                v.addProperty("likes", number(v, "likes") + 1);
            }
        } else if (liked(id, me)) {
            likes().values().removeIf(l -> number(l, "videoId") == id && number(l, "userId") == me);
            v.addProperty("likes", Math.max(0, number(v, "likes") - 1));
        }
        return ok(true);
    }

    private BackendServer.Reply share(BackendServer.Req req) {
        JsonObject v = videos().get(Long.parseLong(req.group(1)));
        if (v == null || !approved(v)) return error("视频不存在");
        v.addProperty("shares", number(v, "shares") + 1);
        touch(v);
        return ok(true);
    }

    private BackendServer.Reply delete(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        JsonObject v = videos().get(id);
        if (v == null) return error("视频不存在");
        if (number(v, "userId") != req.userId()) return error("只能删除自己的视频");
        videos().remove(id);
        likes().values().removeIf(l -> number(l, "videoId") == id);
        comments().values().removeIf(c -> number(c, "videoId") == id);
        return ok(true);
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.add("author", author(number(c, "userId")));
        JsonObject to = has(c, "commentId") ? comments().get(number(c, "commentId")) : null;
        if (to != null) out.add("replyNick", author(number(to, "userId")).get("nick"));
        return out;
    }

    private BackendServer.Reply comments(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        JsonObject body = req.json();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments().values()) if (number(c, "videoId") == id) out.add(commentView(c));
        out.sort(Comparator.comparingLong((JsonObject c) -> number(c, "createTime")).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject c) -> number(c, "id")).reversed()));
        JsonObject p = obj(body, "page");
        JsonObject page = new JsonObject();
        page.addProperty("current", has(p, "pageNum") ? number(p, "pageNum") : 1);
        page.addProperty("size", has(p, "pageSize") ? number(p, "pageSize") : 10);
        JsonObject params = new JsonObject();
        params.add("page", page);
        return ok(page(out, params));
    }

    private BackendServer.Reply comment(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        JsonObject v = videos().get(id);
        if (v == null || !approved(v)) return error("视频不存在");
        JsonObject body = req.json();
        String content = str(body, "content");
        if (content == null || content.isBlank()) return error("请输入内容");
        if (content.length() > MAX_COMMENT) return error("评论不能超过200字");
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId(comments()));
        c.addProperty("videoId", id);
        c.addProperty("userId", req.userId());
        c.addProperty("content", content);
        if (has(body, "commentId") && comments().containsKey(number(body, "commentId"))) c.addProperty("commentId", number(body, "commentId"));
        comments().put(number(c, "id"), touch(c));
        v.addProperty("comments", number(v, "comments") + 1);
        return ok(commentView(c));
    }

    /** The token's user follows (fan1) or unfollows (fan0) a user; true once the relation is as asked. */
    private BackendServer.Reply follow(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        boolean on = "1".equals(req.group(2));
        long me = req.userId();
        if (!s.users().containsKey(id)) return error("用户不存在");
        if (id == me) return error("不能关注自己");
        Map<Long, JsonObject> fans = s.table("fans");
        if (on && !follows(me, id)) {
            JsonObject f = new JsonObject();
            f.addProperty("id", s.nextId(fans));
            f.addProperty("userId", id);
            f.addProperty("fanId", me);
            fans.put(number(f, "id"), touch(f));
        } else if (!on) {
            fans.values().removeIf(f -> number(f, "fanId") == me && number(f, "userId") == id);
        }
        return ok(true);
    }
}
