/*
 * Part of the backend stand-in (see BackendServer): the IM server that the Tencent IM stand-in
 * (stubs/lib/com/tencent/imsdk/v2) talks to, in place of Tencent's cloud. Each request names an IM
 * identifier ("1fzapp<uid>user" or "1fzapp<sid>shop") and a UserSig issued for it by the app's
 * signature endpoints (MessageRoutes); it answers {code, msg, data} with Tencent's error codes.
 * It keeps the messages (text, image, custom, group tips), each identifier's conversations with
 * unread counts, groups, blacklists, IM profiles and uploaded images, and hands each device what
 * arrived for it since its last poll.
 */
package stubserver;

import static stubserver.BackendServer.arr;
import static stubserver.BackendServer.bare;
import static stubserver.BackendServer.has;
import static stubserver.BackendServer.number;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the chat endpoints that the app's IM client library calls, and keeps messages,
 * conversations, groups, blacklists, profiles and uploaded images as JSON records in the server's
 * tables. Each endpoint registered through route runs only after its identifier and UserSig pair
 * is checked. Sending a message or changing group info takes the next value of the shared seq
 * counter, and deliver then marks each party's conversation with it. A device polls sync with the
 * last seq it saw and gets back what is newer; its pushes arrive only through that polling.
 */
final class ImRoutes {
    private static final Pattern IDENTIFIER = Pattern.compile("1fzapp(\\d+)(user|shop)");
    private static final int TIPS = 9;
    private static final int IMAGE = 3;

    private final BackendServer s;
    /** Sequence of every message and conversation change, so a device can ask for what came after. */
    private final AtomicLong seq = new AtomicLong();

    private ImRoutes(BackendServer s) {
        this.s = s;
    }

    static String userIdentifier(long userId) {
        return "1fzapp" + userId + "user";
    }

    static String shopIdentifier(long shopId) {
        return "1fzapp" + shopId + "shop";
    }

    /** An IM request: the identifier it comes from (checked against its UserSig) and the request. */
    private interface ImHandler {
        BackendServer.Reply handle(String me, BackendServer.Req req) throws Exception;
    }

    static void register(BackendServer s) {
        ImRoutes im = new ImRoutes(s);
        s.route("GET", "im/ping", false, req -> reply(0, null, JsonNull.INSTANCE));
        s.route("GET", "im/files/(\\d+)", false, im::file);
        im.route("POST", "im/login", (me, req) -> {
            JsonObject out = new JsonObject();
            out.addProperty("seq", im.seq.get());
            return reply(0, null, out);
        });
        im.route("POST", "im/profile", im::profile);
        im.route("POST", "im/upload", im::upload);
        im.route("POST", "im/send", im::send);
        im.route("GET", "im/history", im::history);
        im.route("POST", "im/read", im::read);
        im.route("GET", "im/conversations", im::conversations);
        im.route("POST", "im/conversation/delete", im::deleteConversation);
        im.route("GET", "im/sync", im::sync);
        im.route("POST", "im/group/create", im::createGroup);
        im.route("POST", "im/group/info", im::setGroupInfo);
        im.route("GET", "im/groups", im::groups);
        im.route("POST", "im/group/quit", im::quitGroup);
        im.route("GET", "im/blacklist", im::blacklist);
        im.route("POST", "im/blacklist/add", (me, req) -> im.changeBlacklist(me, req, true));
        im.route("POST", "im/blacklist/delete", (me, req) -> im.changeBlacklist(me, req, false));
    }

    /** Registers an IM endpoint: it runs only for an identifier whose UserSig the server issued. */
    private void route(String method, String path, ImHandler handler) {
        // The UserSig is accepted only if this exact identifier and sig pair is stored in the
        // imSigs table. This code does not check the signature itself or any expiry time, as
        // Tencent's servers do, so a stored sig stays valid for as long as its record exists.
        s.route(method, path, false, req -> {
            String me = req.query.get("identifier");
            String sig = req.query.get("usersig");
            boolean known = false;
            for (JsonObject r : s.table("imSigs").values()) {
                if (str(r, "sig").equals(sig) && str(r, "identifier").equals(me)) known = true;
            }
            if (!known) return reply(70003, "UserSig 非法或已失效", JsonNull.INSTANCE);
            return handler.handle(me, req);
        });
    }

    private static BackendServer.Reply reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("msg", msg == null ? JsonNull.INSTANCE : new JsonPrimitive(msg));
        o.add("data", data);
        return bare(o);
    }

    private static BackendServer.Reply done(JsonElement data) {
        return reply(0, null, data);
    }

    // ---- accounts and profiles ----

    /** The app account behind an identifier (user or shop record), or null when there is none. */
    private JsonObject account(String identifier) {
        Matcher m = identifier == null ? null : IDENTIFIER.matcher(identifier);
        if (m == null || !m.matches()) return null;
        long id = Long.parseLong(m.group(1));
        return m.group(2).equals("user") ? s.users().get(id) : s.table("shops").get(id);
    }

    /** The IM profile of an identifier: what it set itself, else its account's name and picture. */
    private JsonObject profile(String identifier) {
        JsonObject out = new JsonObject();
        out.addProperty("userID", identifier);
        for (JsonObject p : s.table("imProfiles").values()) {
            if (identifier.equals(str(p, "identifier"))) {
                out.addProperty("nickName", str(p, "nickName"));
                out.addProperty("faceUrl", str(p, "faceUrl"));
                return out;
            }
        }
        JsonObject account = account(identifier);
        if (account != null && identifier.endsWith("shop")) {
            out.addProperty("nickName", str(account, "shopName"));
            out.addProperty("faceUrl", str(account, "logoUrl"));
        } else if (account != null) {
            JsonObject info = obj(account, "info");
            out.addProperty("nickName", str(info, "nick"));
            out.addProperty("faceUrl", str(info, "headImg"));
        }
        return out;
    }

    /** V2TIMUserFullInfo {nickName, faceUrl}: set as this identifier's profile. */
    private BackendServer.Reply profile(String me, BackendServer.Req req) {
        JsonObject body = req.json();
        JsonObject p = null;
        for (JsonObject r : s.table("imProfiles").values()) if (me.equals(str(r, "identifier"))) p = r;
        if (p == null) {
            p = new JsonObject();
            p.addProperty("id", s.nextId(s.table("imProfiles")));
            p.addProperty("identifier", me);
            s.table("imProfiles").put(number(p, "id"), p);
        }
        p.addProperty("nickName", str(body, "nickName"));
        p.addProperty("faceUrl", str(body, "faceUrl"));
        return done(JsonNull.INSTANCE);
    }

    // ---- files ----

    /** {data: base64 bytes}: stored; answers {url} where it is served. */
    private BackendServer.Reply upload(String me, BackendServer.Req req) {
        String data = str(req.json(), "data");
        if (data == null || data.isEmpty()) return reply(6017, "没有文件内容", JsonNull.INSTANCE);
        Base64.getDecoder().decode(data);
        JsonObject f = new JsonObject();
        f.addProperty("id", s.nextId(s.table("imFiles")));
        f.addProperty("owner", me);
        f.addProperty("data", data);
        s.table("imFiles").put(number(f, "id"), f);
        JsonObject out = new JsonObject();
        out.addProperty("url", s.baseUrl() + "im/files/" + number(f, "id"));
        return done(out);
    }

    private BackendServer.Reply file(BackendServer.Req req) {
        JsonObject f = s.table("imFiles").get(Long.parseLong(req.group(1)));
        if (f == null) return new BackendServer.Reply(404, null);
        // Every stored file is served with the image/png content type, whatever format its bytes
        // are really in.
        return BackendServer.raw(Base64.getDecoder().decode(str(f, "data")), "image/png");
    }

    // ---- messages and conversations ----

    private JsonObject group(String groupID) {
        for (JsonObject g : s.table("imGroups").values()) if (groupID != null && groupID.equals(str(g, "groupID"))) return g;
        return null;
    }

    private static boolean member(JsonObject group, String identifier) {
        return group != null && arr(group, "members").contains(new JsonPrimitive(identifier));
    }

    private boolean blacklisted(String owner, String userID) {
        for (JsonObject b : s.table("imBlacklist").values()) {
            if (owner.equals(str(b, "owner")) && userID.equals(str(b, "userID"))) return true;
        }
        return false;
    }

    private static String conversationID(JsonObject message, String viewer) {
        if (has(message, "groupID")) return "group_" + str(message, "groupID");
        String peer = viewer.equals(str(message, "sender")) ? str(message, "receiver") : str(message, "sender");
        return "c2c_" + peer;
    }

    /** A stored message as a viewer's device reads it (userID is the other party of a one-to-one chat). */
    private static JsonObject view(JsonObject message, String viewer) {
        JsonObject out = message.deepCopy();
        out.remove("recipients");
        out.remove("receiver");
        if (!has(message, "groupID")) out.addProperty("userID", conversationID(message, viewer).substring(4));
        return out;
    }

    private JsonObject conversation(String owner, String conversationID, boolean create) {
        for (JsonObject c : s.table("imConversations").values()) {
            if (owner.equals(str(c, "owner")) && conversationID.equals(str(c, "conversationID"))) return c;
        }
        if (!create) return null;
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId(s.table("imConversations")));
        c.addProperty("owner", owner);
        c.addProperty("conversationID", conversationID);
        c.addProperty("unreadCount", 0);
        c.addProperty("lastSeq", 0);
        c.addProperty("clearedTo", 0);
        c.addProperty("hidden", false);
        s.table("imConversations").put(number(c, "id"), c);
        return c;
    }

    /** A conversation as its owner's device reads it: name, avatar, unread count and last message. */
    private JsonObject conversationView(JsonObject c) {
        String id = str(c, "conversationID");
        JsonObject out = new JsonObject();
        out.addProperty("conversationID", id);
        out.add("unreadCount", c.get("unreadCount"));
        if (id.startsWith("group_")) {
            JsonObject g = group(id.substring(6));
            out.addProperty("type", 2);
            out.addProperty("groupID", id.substring(6));
            out.addProperty("groupType", g == null ? "" : str(g, "groupType"));
            out.addProperty("showName", g == null ? id.substring(6) : str(g, "groupName"));
            out.addProperty("faceUrl", g == null ? null : str(g, "faceUrl"));
        } else {
            JsonObject p = profile(id.substring(4));
            out.addProperty("type", 1);
            out.addProperty("userID", id.substring(4));
            out.addProperty("groupType", "");
            out.addProperty("showName", str(p, "nickName") == null ? id.substring(4) : str(p, "nickName"));
            out.addProperty("faceUrl", str(p, "faceUrl"));
        }
        JsonObject last = s.table("imMessages").get(number(c, "lastSeq"));
        out.add("lastMessage", last == null ? JsonNull.INSTANCE : view(last, str(c, "owner")));
        return out;
    }

    /** Puts a new message into the conversation of each party; the receivers' unread counts grow. */
    private void deliver(JsonObject message, String sender, List<String> recipients, boolean countsAsUnread) {
        long at = number(message, "seq");
        JsonObject own = conversation(sender, conversationID(message, sender), true);
        own.addProperty("lastSeq", at);
        own.addProperty("hidden", false);
        own.addProperty("changed", at);
        for (String r : recipients) {
            if (r.equals(sender)) continue;
            JsonObject c = conversation(r, conversationID(message, r), true);
            c.addProperty("lastSeq", at);
            c.addProperty("hidden", false);
            if (countsAsUnread) c.addProperty("unreadCount", number(c, "unreadCount") + 1);
            c.addProperty("changed", at);
        }
    }

    private JsonObject newMessage(String sender) {
        long n = seq.incrementAndGet();
        JsonObject p = profile(sender);
        JsonObject m = new JsonObject();
        m.addProperty("id", n);
        m.addProperty("seq", n);
        m.addProperty("msgID", "msg-" + n);
        m.addProperty("timestamp", System.currentTimeMillis() / 1000);
        m.addProperty("sender", sender);
        m.addProperty("nickName", str(p, "nickName"));
        m.addProperty("faceUrl", str(p, "faceUrl"));
        m.addProperty("peerRead", false);
        return m;
    }

    /**
     * A message to a user (receiver) or a group (groupID): text, image (already uploaded) or custom
     * data. The receiver must exist and must not have blacklisted the sender; a group's sender must
     * be a member.
     */
    private BackendServer.Reply send(String me, BackendServer.Req req) {
        JsonObject body = req.json();
        String receiver = str(body, "receiver");
        String groupID = str(body, "groupID");
        int elemType = (int) number(body, "elemType");
        List<String> recipients = new ArrayList<>();
        if (groupID != null && !groupID.isEmpty()) {
            JsonObject g = group(groupID);
            if (g == null) return reply(10010, "群组不存在", JsonNull.INSTANCE);
            if (!member(g, me)) return reply(10007, "操作权限不足", JsonNull.INSTANCE);
            for (JsonElement m : arr(g, "members")) recipients.add(m.getAsString());
        } else {
            if (receiver == null || account(receiver) == null) {
                return reply(2000, "消息发送方或接收方 UserID 无效或不存在", JsonNull.INSTANCE);
            }
            if (blacklisted(receiver, me)) return reply(20007, "对方已将你拉入黑名单，消息发送失败", JsonNull.INSTANCE);
            recipients.add(receiver);
        }
        String elem = elemType == 1 ? "textElem" : elemType == 2 ? "customElem" : elemType == IMAGE ? "imageElem" : null;
        if (elem == null || !has(body, elem)) return reply(6017, "不支持的消息内容", JsonNull.INSTANCE);
        if (elemType == IMAGE && arr(obj(body, "imageElem"), "imageList").size() == 0) {
            return reply(6017, "图片未上传", JsonNull.INSTANCE);
        }
        JsonObject m = newMessage(me);
        m.addProperty("elemType", elemType);
        m.add(elem, body.get(elem).deepCopy());
        if (groupID != null && !groupID.isEmpty()) m.addProperty("groupID", groupID);
        else m.addProperty("receiver", receiver);
        JsonArray to = new JsonArray();
        for (String r : recipients) if (!r.equals(me)) to.add(r);
        m.add("recipients", to);
        s.table("imMessages").put(number(m, "id"), m);
        deliver(m, me, recipients, true);
        return done(view(m, me));
    }

    /** Whether the viewer may read this message in the conversation. */
    private boolean visible(JsonObject m, String viewer, String conversationID) {
        if (!conversationID.equals(conversationID(m, viewer))) return false;
        return viewer.equals(str(m, "sender")) || arr(m, "recipients").contains(new JsonPrimitive(viewer));
    }

    /** conversationID, count, before (a message seq): older messages first cut off, newest first. */
    private BackendServer.Reply history(String me, BackendServer.Req req) {
        String conversationID = req.query.getOrDefault("conversationID", "");
        int count = Integer.parseInt(req.query.getOrDefault("count", "20"));
        long before = Long.parseLong(req.query.getOrDefault("before", String.valueOf(Long.MAX_VALUE)));
        JsonObject c = conversation(me, conversationID, false);
        long clearedTo = c == null ? 0 : number(c, "clearedTo");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : s.table("imMessages").values()) {
            long n = number(m, "seq");
            if (n < before && n > clearedTo && visible(m, me, conversationID)) found.add(m);
        }
        found.sort(Comparator.comparingLong((JsonObject m) -> number(m, "seq")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject m : found.subList(0, Math.min(count, found.size()))) out.add(view(m, me));
        return done(out);
    }

    /** Marks the conversation read: its unread count goes to 0 and the peer sees its messages read. */
    private BackendServer.Reply read(String me, BackendServer.Req req) {
        String conversationID = str(req.json(), "conversationID");
        JsonObject c = conversation(me, conversationID == null ? "" : conversationID, false);
        if (c == null) return done(JsonNull.INSTANCE);
        if (number(c, "unreadCount") != 0) {
            c.addProperty("unreadCount", 0);
            c.addProperty("changed", seq.incrementAndGet());
        }
        if (conversationID.startsWith("c2c_")) {
            for (JsonObject m : s.table("imMessages").values()) {
                if (conversationID.substring(4).equals(str(m, "sender")) && me.equals(str(m, "receiver"))) m.addProperty("peerRead", true);
            }
        }
        return done(JsonNull.INSTANCE);
    }

    private List<JsonObject> shownConversations(String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("imConversations").values()) {
            if (me.equals(str(c, "owner")) && !c.get("hidden").getAsBoolean() && number(c, "lastSeq") > 0) out.add(c);
        }
        out.sort(Comparator.comparingLong((JsonObject c) -> number(c, "lastSeq")).reversed());
        return out;
    }

    /** offset, count: a page of the identifier's conversations, latest message first. */
    private BackendServer.Reply conversations(String me, BackendServer.Req req) {
        int offset = Integer.parseInt(req.query.getOrDefault("offset", "0"));
        int count = Integer.parseInt(req.query.getOrDefault("count", "100"));
        List<JsonObject> all = shownConversations(me);
        int from = Math.min(offset, all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        JsonArray list = new JsonArray();
        for (JsonObject c : all.subList(from, to)) list.add(conversationView(c));
        JsonObject out = new JsonObject();
        out.add("conversationList", list);
        out.addProperty("nextSeq", to);
        out.addProperty("finished", to == all.size());
        return done(out);
    }

    /** Hides the conversation and, for this identifier, the messages it held so far. */
    private BackendServer.Reply deleteConversation(String me, BackendServer.Req req) {
        String conversationID = str(req.json(), "conversationID");
        JsonObject c = conversationID == null ? null : conversation(me, conversationID, false);
        if (c == null) return reply(6017, "会话不存在", JsonNull.INSTANCE);
        c.addProperty("hidden", true);
        c.addProperty("unreadCount", 0);
        c.addProperty("clearedTo", seq.get());
        return done(JsonNull.INSTANCE);
    }

    /** after: what reached this identifier since then (messages from others, changed conversations) and the new seq. */
    private BackendServer.Reply sync(String me, BackendServer.Req req) {
        long after = Long.parseLong(req.query.getOrDefault("after", "0"));
        JsonArray messages = new JsonArray();
        for (JsonObject m : s.table("imMessages").values()) {
            if (number(m, "seq") > after && arr(m, "recipients").contains(new JsonPrimitive(me))) messages.add(view(m, me));
        }
        JsonArray conversations = new JsonArray();
        for (JsonObject c : shownConversations(me)) {
            if (number(c, "changed") > after) conversations.add(conversationView(c));
        }
        JsonObject out = new JsonObject();
        out.addProperty("seq", seq.get());
        out.add("messages", messages);
        out.add("conversations", conversations);
        return done(out);
    }

    // ---- groups ----

    private static JsonObject groupView(JsonObject g) {
        JsonObject out = new JsonObject();
        for (String k : new String[] {"groupID", "groupName", "groupType", "introduction", "faceUrl"}) out.add(k, g.get(k));
        return out;
    }

    /** V2TIMGroupInfo + members (identifiers): a group with the caller as owner; answers its ID. */
    private BackendServer.Reply createGroup(String me, BackendServer.Req req) {
        JsonObject body = req.json();
        String name = str(body, "groupName");
        if (name == null || name.isBlank()) return reply(6017, "群名称不能为空", JsonNull.INSTANCE);
        JsonArray members = new JsonArray();
        members.add(me);
        for (JsonElement m : arr(body, "members")) {
            if (account(m.getAsString()) == null) return reply(2000, "消息发送方或接收方 UserID 无效或不存在", JsonNull.INSTANCE);
            if (!members.contains(m)) members.add(m);
        }
        JsonObject g = new JsonObject();
        long id = s.nextId(s.table("imGroups"));
        g.addProperty("id", id);
        g.addProperty("groupID", "@TGS#" + (1000 + id));
        g.addProperty("groupName", name);
        g.addProperty("groupType", str(body, "groupType") == null ? "Work" : str(body, "groupType"));
        g.addProperty("introduction", str(body, "introduction"));
        g.addProperty("faceUrl", str(body, "faceUrl"));
        g.addProperty("owner", me);
        g.add("members", members);
        s.table("imGroups").put(id, g);
        return done(new JsonPrimitive(str(g, "groupID")));
    }

    /** Changes the fields given; every member gets a group tips message (type 7) listing them. */
    private BackendServer.Reply setGroupInfo(String me, BackendServer.Req req) {
        JsonObject body = req.json();
        JsonObject g = group(str(body, "groupID"));
        if (g == null) return reply(10010, "群组不存在", JsonNull.INSTANCE);
        if (!member(g, me)) return reply(10007, "操作权限不足", JsonNull.INSTANCE);
        JsonArray changes = new JsonArray();
        String[][] fields = {{"groupName", "1"}, {"introduction", "2"}, {"faceUrl", "4"}};
        for (String[] f : fields) {
            String value = str(body, f[0]);
            if (value == null || value.equals(str(g, f[0]))) continue;
            if (f[0].equals("groupName") && value.isBlank()) return reply(6017, "群名称不能为空", JsonNull.INSTANCE);
            g.addProperty(f[0], value);
            JsonObject change = new JsonObject();
            change.addProperty("type", Integer.parseInt(f[1]));
            change.addProperty("value", value);
            changes.add(change);
        }
        if (changes.size() == 0) return done(JsonNull.INSTANCE);
        JsonObject m = newMessage(me);
        m.addProperty("elemType", TIPS);
        m.addProperty("groupID", str(g, "groupID"));
        JsonObject tips = new JsonObject();
        tips.addProperty("groupID", str(g, "groupID"));
        tips.addProperty("type", 7);
        tips.add("groupChangeInfoList", changes);
        m.add("groupTipsElem", tips);
        // Tips reach every member, the one who made the change too.
        m.add("recipients", arr(g, "members").deepCopy());
        s.table("imMessages").put(number(m, "id"), m);
        List<String> members = new ArrayList<>();
        for (JsonElement e : arr(g, "members")) members.add(e.getAsString());
        deliver(m, me, members, false);
        return done(JsonNull.INSTANCE);
    }

    private BackendServer.Reply groups(String me, BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject g : s.table("imGroups").values()) if (member(g, me)) out.add(groupView(g));
        return done(out);
    }

    /** The caller leaves the group; its conversation goes from the caller's list. */
    private BackendServer.Reply quitGroup(String me, BackendServer.Req req) {
        JsonObject g = group(str(req.json(), "groupID"));
        if (g == null) return reply(10010, "群组不存在", JsonNull.INSTANCE);
        if (!member(g, me)) return reply(10007, "操作权限不足", JsonNull.INSTANCE);
        arr(g, "members").remove(new JsonPrimitive(me));
        JsonObject c = conversation(me, "group_" + str(g, "groupID"), false);
        if (c != null) c.addProperty("hidden", true);
        return done(JsonNull.INSTANCE);
    }

    // ---- blacklist ----

    private BackendServer.Reply blacklist(String me, BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject b : s.table("imBlacklist").values()) {
            if (!me.equals(str(b, "owner"))) continue;
            JsonObject friend = new JsonObject();
            friend.addProperty("userID", str(b, "userID"));
            friend.add("userProfile", profile(str(b, "userID")));
            out.add(friend);
        }
        return done(out);
    }

    /** userIDList: added to (or removed from) the caller's blacklist; a result per user. */
    private BackendServer.Reply changeBlacklist(String me, BackendServer.Req req, boolean add) {
        JsonArray results = new JsonArray();
        for (JsonElement e : arr(req.json(), "userIDList")) {
            String userID = e.getAsString();
            JsonObject r = new JsonObject();
            r.addProperty("userID", userID);
            if (add && account(userID) == null) {
                r.addProperty("resultCode", 30006);
                r.addProperty("resultInfo", "UserID 无效或不存在");
            } else if (add) {
                if (!blacklisted(me, userID)) {
                    JsonObject b = new JsonObject();
                    b.addProperty("id", s.nextId(s.table("imBlacklist")));
                    b.addProperty("owner", me);
                    b.addProperty("userID", userID);
                    s.table("imBlacklist").put(number(b, "id"), b);
                }
                r.addProperty("resultCode", 0);
            } else {
                s.table("imBlacklist").values().removeIf(b -> me.equals(str(b, "owner")) && userID.equals(str(b, "userID")));
                r.addProperty("resultCode", 0);
            }
            results.add(r);
        }
        return done(results);
    }
}
