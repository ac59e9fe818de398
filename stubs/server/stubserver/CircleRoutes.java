/*
 * Part of the backend stand-in (see BackendServer): the textile circle beyond publishing (which
 * PostRoutes serves). Post lists by section, tag, followed authors, keyword or the user's own
 * (published, commented on, pinned); post detail; likes and shares; reply threads (to a post or to a
 * reply) and deleting one's own reply or post; feedback with its list. Counts and the viewer's like
 * flag come from the stored likes and replies.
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CircleRoutes {
    private static final int MAX_REPLY = 200;
    private static final int MAX_FILES = 9;

    private final BackendServer s;

    private CircleRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        CircleRoutes c = new CircleRoutes(s);
        s.route("POST", "fashions/publish/biz/search", false, c::search);
        s.route("POST", "fashions/publish/biz/(\\d+)", false, c::detail);
        s.route("POST", "fashions/publish/biz/(\\d+)/like([01])", true, c::like);
        s.route("POST", "fashions/publish/biz/share/(\\d+)", true, c::share);
        s.route("DELETE", "fashions/publish/(\\d+)", true, c::deletePost);
        s.route("POST", "fashions/comment/biz/comments/publish(\\d+)", false, c::replies);
        s.route("POST", "fashions/comment/biz/publish/(\\d+)", true, c::reply);
        s.route("DELETE", "fashions/comment/biz/comments/(\\d+)", true, c::deleteReply);
        s.route("POST", "systems/biz/feedback", true, c::addFeedback);
        s.route("POST", "systems/biz/feedback/page", true, c::feedbacks);
    }

    private Map<Long, JsonObject> likes() {
        return s.table("postLikes");
    }

    private Map<Long, JsonObject> replies() {
        return s.table("replies");
    }

    private Map<Long, JsonObject> feedbacks() {
        return s.table("feedbacks");
    }

    /** The short user record posts, replies and feedback carry (id, nick, headImg). */
    private JsonObject author(long userId) {
        JsonObject out = new JsonObject();
        JsonObject user = s.users().get(userId);
        JsonObject info = obj(user, "info");
        out.addProperty("id", userId);
        out.add("nick", info == null ? null : info.get("nick"));
        out.add("headImg", info == null ? null : info.get("headImg"));
        return out;
    }

    private boolean liked(long postId, JsonObject viewer) {
        if (viewer == null) return false;
        long uid = number(viewer, "id");
        for (JsonObject l : likes().values()) if (number(l, "publishId") == postId && number(l, "userId") == uid) return true;
        return false;
    }

    private long replyCount(long postId) {
        return replies().values().stream().filter(r -> number(r, "publishId") == postId).count();
    }

    /** A post as CommentListBean.Record reads it: the record, its author, the author's shop, counts and the viewer's like. */
    private JsonObject postView(JsonObject post, JsonObject viewer) {
        JsonObject out = post.deepCopy();
        long id = number(post, "id");
        long userId = number(post, "userId");
        out.add("author", author(userId));
        JsonObject shop = s.shopOf(userId);
        if (shop != null) out.add("shop", s.shopBrief(number(shop, "id")));
        out.addProperty("ilike", liked(id, viewer));
        out.addProperty("comments", replyCount(id));
        if (!out.has("top")) out.addProperty("top", 0);
        return out;
    }

    private static boolean hasTag(JsonObject post, long tagId) {
        for (JsonElement t : arr(post, "tags")) {
            if (t.isJsonObject() && number(t.getAsJsonObject(), "id") == tagId) return true;
        }
        return false;
    }

    /** Ids of the users the viewer follows (fans rows whose fanId is the viewer). */
    private Set<Long> followed(long viewerId) {
        Set<Long> out = new HashSet<>();
        for (JsonObject f : s.table("fans").values()) if (number(f, "fanId") == viewerId) out.add(number(f, "userId"));
        return out;
    }

    /**
     * Posts by section type (1..5; "0" or none for all), tag, followed authors (fans 1), keyword in
     * the text or form fields (search), author (condition.userId) and, for the author's own lists,
     * subType 1 published, 2 commented on, 3 pinned. Pinned posts first, then newest first.
     */
    private BackendServer.Reply search(BackendServer.Req req) {
        JsonObject p = req.json();
        JsonObject cond = obj(p, "condition");
        long type = has(p, "type") ? number(p, "type") : has(cond, "type") ? number(cond, "type") : 0;
        long tagId = has(p, "tagId") ? number(p, "tagId") : -1;
        boolean fans = number(p, "fans") == 1;
        String keyword = str(p, "search") == null ? "" : str(p, "search").trim();
        long authorId = has(cond, "userId") ? number(cond, "userId") : -1;
        long subType = has(p, "subType") ? number(p, "subType") : 0;
        if (fans && req.user == null) return new BackendServer.Reply(401, null);
        if (subType > 0 && (req.user == null || authorId != req.userId())) return error("只能查看自己的发布");
        Set<Long> following = fans ? followed(req.userId()) : Set.of();
        Set<Long> commentedOn = new HashSet<>();
        if (subType == 2) {
            for (JsonObject r : replies().values()) if (number(r, "userId") == authorId) commentedOn.add(number(r, "publishId"));
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject post : s.posts().values()) {
            if (number(post, "status") != 1) continue;
            if (type > 0 && number(post, "type") != type) continue;
            if (tagId >= 0 && !hasTag(post, tagId)) continue;
            if (fans && !following.contains(number(post, "userId"))) continue;
            if (!keyword.isEmpty() && !String.valueOf(str(post, "name")).contains(keyword)
                    && !String.valueOf(str(post, "content")).contains(keyword)) continue;
            if (subType == 2) {
                if (!commentedOn.contains(number(post, "id"))) continue;
            } else if (authorId >= 0 && number(post, "userId") != authorId) {
                continue;
            }
            if (subType == 3 && number(post, "top") != 1) continue;
            hits.add(post);
        }
        hits.sort(Comparator.comparingLong((JsonObject o) -> -number(o, "top"))
                .thenComparingLong(o -> -number(o, "createTime"))
                .thenComparingLong(o -> -number(o, "id")));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject post : hits) views.add(postView(post, req.user));
        return ok(page(views, p));
    }

    private JsonObject livePost(long id) {
        JsonObject post = s.posts().get(id);
        return post != null && number(post, "status") == 1 ? post : null;
    }

    private BackendServer.Reply detail(BackendServer.Req req) {
        JsonObject post = livePost(Long.parseLong(req.group(1)));
        if (post == null) return error("动态不存在");
        return ok(postView(post, req.user));
    }

    /** like1 adds the viewer's like, like0 takes it back; the post's likes count follows. */
    private BackendServer.Reply like(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        JsonObject post = livePost(id);
        if (post == null) return error("动态不存在");
        boolean on = "1".equals(req.group(2));
        long uid = req.userId();
        Long existing = null;
        for (Map.Entry<Long, JsonObject> e : likes().entrySet()) {
            if (number(e.getValue(), "publishId") == id && number(e.getValue(), "userId") == uid) existing = e.getKey();
        }
        if (on == (existing != null)) return error(on ? "已点赞" : "尚未点赞");
        if (on) {
            JsonObject l = new JsonObject();
            l.addProperty("id", s.nextId(likes()));
            l.addProperty("publishId", id);
            l.addProperty("userId", uid);
            likes().put(number(l, "id"), touch(l));
        } else {
            likes().remove(existing);
        }
        post.addProperty("likes", Math.max(0, number(post, "likes") + (on ? 1 : -1)));
        touch(post);
        return ok(true);
    }

    private BackendServer.Reply share(BackendServer.Req req) {
        JsonObject post = livePost(Long.parseLong(req.group(1)));
        if (post == null) return error("动态不存在");
        post.addProperty("shares", number(post, "shares") + 1);
        touch(post);
        return ok(true);
    }

    /** The author deletes a post; its likes and replies go with it. */
    private BackendServer.Reply deletePost(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        JsonObject post = livePost(id);
        if (post == null) return error("动态不存在");
        if (number(post, "userId") != req.userId()) return error("只能删除自己的发布");
        s.posts().remove(id);
        likes().values().removeIf(l -> number(l, "publishId") == id);
        replies().values().removeIf(r -> number(r, "publishId") == id);
        return ok(true);
    }

    /** A reply as PublishCommentListBean.Record reads it: the record, its author and the author of the reply it answers. */
    private JsonObject replyView(JsonObject reply) {
        JsonObject out = reply.deepCopy();
        out.add("author", author(number(reply, "userId")));
        if (has(reply, "replierId")) out.add("replier", author(number(reply, "replierId")));
        out.addProperty("ilike", false);
        return out;
    }

    /** Replies under a post, oldest first unless orderBys asks for asc 0. */
    private BackendServer.Reply replies(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        if (livePost(id) == null) return error("动态不存在");
        JsonObject p = req.json();
        boolean asc = true;
        for (JsonElement o : arr(p, "orderBys")) {
            if (o.isJsonObject() && has(o.getAsJsonObject(), "asc")) asc = number(o.getAsJsonObject(), "asc") != 0;
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : replies().values()) if (number(r, "publishId") == id) list.add(r);
        Comparator<JsonObject> byTime = Comparator.comparingLong((JsonObject o) -> number(o, "createTime")).thenComparingLong(o -> number(o, "id"));
        list.sort(asc ? byTime : byTime.reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject r : list) views.add(replyView(r));
        return ok(page(views, p));
    }

    /** Replies to the post, or to one of its replies when commentId names it. */
    private BackendServer.Reply reply(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        JsonObject post = livePost(id);
        if (post == null) return error("动态不存在");
        JsonObject p = req.json();
        String content = str(p, "content");
        if (content == null || content.isBlank()) return error("请输入内容");
        if (content.length() > MAX_REPLY) return error("回复不能超过" + MAX_REPLY + "字");
        JsonObject r = new JsonObject();
        if (has(p, "commentId")) {
            JsonObject to = replies().get(number(p, "commentId"));
            if (to == null || number(to, "publishId") != id) return error("回复的评论不存在");
            r.addProperty("commentId", number(to, "id"));
            r.addProperty("replierId", number(to, "userId"));
        }
        r.addProperty("id", s.nextId(replies()));
        r.addProperty("publishId", id);
        r.addProperty("userId", req.userId());
        r.addProperty("content", content);
        r.addProperty("status", 1);
        r.addProperty("result", 1);
        r.addProperty("type", 1);
        replies().put(number(r, "id"), touch(r));
        return ok(replyView(r));
    }

    private BackendServer.Reply deleteReply(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        JsonObject r = replies().get(id);
        if (r == null) return error("评论不存在");
        if (number(r, "userId") != req.userId()) return error("只能删除自己的评论");
        replies().remove(id);
        return ok(true);
    }

    private BackendServer.Reply addFeedback(BackendServer.Req req) {
        JsonObject p = req.json();
        String content = str(p, "content");
        if (content == null || content.isBlank()) return error("请输入反馈内容");
        JsonArray files = new JsonArray();
        for (JsonElement e : arr(p, "files")) {
            if (!e.isJsonObject() || str(e.getAsJsonObject(), "filePath") == null) continue;
            JsonObject f = new JsonObject();
            f.add("filePath", e.getAsJsonObject().get("filePath"));
            f.addProperty("fileType", has(e.getAsJsonObject(), "fileType") ? number(e.getAsJsonObject(), "fileType") : 1);
            files.add(f);
        }
        if (files.size() > MAX_FILES) return error("最多上传" + MAX_FILES + "张图片");
        JsonObject f = new JsonObject();
        f.addProperty("id", s.nextId(feedbacks()));
        f.addProperty("userId", req.userId());
        f.addProperty("content", content);
        f.add("files", files);
        f.addProperty("status", 1);
        feedbacks().put(number(f, "id"), touch(f));
        return ok(true);
    }

    /** The user's own feedback, newest first, with the platform's reply where there is one. */
    private BackendServer.Reply feedbacks(BackendServer.Req req) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject f : feedbacks().values()) if (number(f, "userId") == req.userId()) mine.add(f);
        mine.sort(Comparator.comparingLong((JsonObject o) -> -number(o, "createTime")).thenComparingLong(o -> -number(o, "id")));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject f : mine) {
            JsonObject out = f.deepCopy();
            out.add("auth", author(number(f, "userId")));
            views.add(out);
        }
        return ok(page(views, req.json()));
    }
}
