/*
 * Part of the backend stand-in (see BackendServer): the message area. The app's endpoints for IM
 * signatures (a UserSig for the user's or the shop's IM identifier), the push after a chat
 * message, the notices (list, mark read, unread counts) and the friend list (mutual follows).
 * It also registers the IM server that the Tencent IM stand-in talks to (ImRoutes).
 */
package stubserver;

import static stubserver.BackendServer.error;
import static stubserver.BackendServer.number;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.page;
import static stubserver.BackendServer.self;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.touch;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

final class MessageRoutes {
    /** Notice types (YbSysMesg.type) of order events told to the buyer and to the seller. */
    private static final Set<Long> BUYER_ORDER_TYPES = Set.of(1L, 4L, 5L, 6L, 8L);
    private static final Set<Long> SELLER_ORDER_TYPES = Set.of(2L, 3L, 7L, 9L, 1100L);

    private final BackendServer s;

    private MessageRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        MessageRoutes m = new MessageRoutes(s);
        s.route("GET", "functions/im/biz/sig/(\\d+)", true, m::userSig);
        s.route("GET", "functions/im/biz/shop/(\\d+)", true, m::shopSig);
        s.route("POST", "functions/im/biz/push", true, m::push);
        s.route("POST", "systems/biz/mesg/page", true, m::notices);
        s.route("PUT", "systems/biz/mesg/(\\d+)", true, m::readNotice);
        s.route("GET", "systems/biz/mesg/unread/(\\d+)", true, m::unreadNotices);
        s.route("POST", "users/biz/friends/(\\d+)", true, m::friends);
        ImRoutes.register(s);
    }

    /** Issues a new UserSig for an IM identifier; the IM server accepts it from then on. */
    private String issueSig(String identifier) {
        JsonObject sig = new JsonObject();
        sig.addProperty("id", s.nextId(s.table("imSigs")));
        sig.addProperty("identifier", identifier);
        sig.addProperty("sig", UUID.randomUUID().toString().replace("-", ""));
        s.table("imSigs").put(number(sig, "id"), sig);
        return str(sig, "sig");
    }

    /** The buyer's IM identifier is "1fzapp" + user id + "user"; only the user may get its UserSig. */
    private BackendServer.Reply userSig(BackendServer.Req req) {
        long uid = Long.parseLong(req.group(1));
        if (!self(req, uid)) return error("无权获取该用户的签名");
        return ok(issueSig(ImRoutes.userIdentifier(uid)));
    }

    /** The shop's IM identifier is "1fzapp" + shop id + "shop"; only the shop's owner may get its UserSig. */
    private BackendServer.Reply shopSig(BackendServer.Req req) {
        long sid = Long.parseLong(req.group(1));
        JsonObject shop = s.shopOf(req.userId());
        if (shop == null || number(shop, "id") != sid) return error("无权获取该店铺的签名");
        return ok(issueSig(ImRoutes.shopIdentifier(sid)));
    }

    /**
     * After a chat message to a shop the app asks for a push to the shop (SendImMessageParams:
     * sendId, toId, mesgType, payload). The push service is out of reach here, so the request is
     * stored as sent (table imPushes) once its sender is the caller's own IM identifier.
     */
    private BackendServer.Reply push(BackendServer.Req req) {
        JsonObject p = req.json();
        String sendId = str(p, "sendId");
        String toId = str(p, "toId");
        JsonObject shop = s.shopOf(req.userId());
        boolean mine = ImRoutes.userIdentifier(req.userId()).equals(sendId)
                || shop != null && ImRoutes.shopIdentifier(number(shop, "id")).equals(sendId);
        if (!mine) return error("发送者不是当前用户");
        if (toId == null || toId.isBlank()) return error("缺少接收者");
        JsonObject push = new JsonObject();
        push.addProperty("id", s.nextId(s.table("imPushes")));
        push.addProperty("sendId", sendId);
        push.addProperty("toId", toId);
        push.addProperty("mesgType", str(p, "mesgType"));
        push.addProperty("payload", str(p, "payload"));
        touch(push);
        s.table("imPushes").put(number(push, "id"), push);
        return ok(true);
    }

    /** The group a notice belongs to: order events for the buyer or the seller, else system notices. */
    private static String category(JsonObject notice) {
        long type = number(notice, "type");
        if (BUYER_ORDER_TYPES.contains(type)) return "user_order";
        if (SELLER_ORDER_TYPES.contains(type)) return "shop_order";
        return "user_system";
    }

    private List<JsonObject> noticesOf(long userId, String category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : s.table("notices").values()) {
            if (number(n, "receiveId") == userId && number(n, "status") == 1 && category.equals(category(n))) out.add(n);
        }
        return out;
    }

    /**
     * NoticeMessageListParams: type is the group (user_system, user_order, shop_order), newest
     * first, paged by page.current/size; the caller's own notices only. result 1 means read.
     */
    private BackendServer.Reply notices(BackendServer.Req req) {
        JsonObject p = req.json();
        String category = str(p, "type");
        if (category == null) return error("缺少消息类型");
        List<JsonObject> list = noticesOf(req.userId(), category);
        list.sort(Comparator.comparingLong((JsonObject n) -> number(n, "createTime")).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject n) -> number(n, "id")).reversed()));
        return ok(page(list, p));
    }

    private BackendServer.Reply readNotice(BackendServer.Req req) {
        JsonObject n = s.table("notices").get(Long.parseLong(req.group(1)));
        if (n == null || number(n, "receiveId") != req.userId()) return error("消息不存在");
        if (number(n, "result") != 1) {
            n.addProperty("result", 1);
            touch(n);
        }
        return ok(true);
    }

    /** Unread notices of the user: [seller's order notices, buyer's order notices, system notices]. */
    private BackendServer.Reply unreadNotices(BackendServer.Req req) {
        long uid = Long.parseLong(req.group(1));
        if (!self(req, uid)) return error("无权查看");
        List<Long> counts = new ArrayList<>();
        for (String category : new String[] {"shop_order", "user_order", "user_system"}) {
            counts.add(noticesOf(uid, category).stream().filter(n -> number(n, "result") != 1).count());
        }
        return ok(counts);
    }

    /** Friends are mutual follows (table fans: userId is followed by fanId), as users with their info. */
    private BackendServer.Reply friends(BackendServer.Req req) {
        long uid = Long.parseLong(req.group(1));
        if (!self(req, uid)) return error("无权查看");
        Set<Long> fans = new HashSet<>();
        Set<Long> follows = new HashSet<>();
        for (JsonObject f : s.table("fans").values()) {
            if (number(f, "userId") == uid) fans.add(number(f, "fanId"));
            if (number(f, "fanId") == uid) follows.add(number(f, "userId"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : s.users().values()) {
            long id = number(u, "id");
            if (fans.contains(id) && follows.contains(id)) {
                JsonObject friend = new JsonObject();
                friend.addProperty("id", id);
                friend.add("info", obj(u, "info") == null ? new JsonObject() : obj(u, "info").deepCopy());
                friend.add("mobile", u.get("mobile"));
                list.add(friend);
            }
        }
        return ok(page(list, req.json()));
    }
}
