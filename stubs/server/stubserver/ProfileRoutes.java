/*
 * Part of the backend stand-in (see BackendServer): profiles and their social side — another
 * user's profile seen by the viewer, follows and fans (both ways, in the fans table: userId is
 * followed by fanId), user search, favourite goods and followed shops, the user's coupons with
 * their validity, my goods reviews, browsing history, a user's videos and the invitation QR
 * image — all answered from the stored records. A user's posts come from CircleRoutes' search,
 * the IM signature from MessageRoutes.
 */
package stubserver;

import static stubserver.BackendServer.DAY;
import static stubserver.BackendServer.arr;
import static stubserver.BackendServer.dec;
import static stubserver.BackendServer.error;
import static stubserver.BackendServer.has;
import static stubserver.BackendServer.number;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.page;
import static stubserver.BackendServer.raw;
import static stubserver.BackendServer.self;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.touch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class ProfileRoutes {
    private static final int QR_SIZE = 360;

    private final BackendServer s;

    private ProfileRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        ProfileRoutes p = new ProfileRoutes(s);
        s.route("POST", "users/biz/(-?\\d+)", false, p::othersInfo);
        s.route("POST", "users/biz/follows/(\\d+)", false, req -> p.relations(req, false));
        s.route("POST", "users/biz/fans/(\\d+)", false, req -> p.relations(req, true));
        s.route("POST", "users/biz/search", false, p::searchUsers);
        s.route("POST", "users/biz/collects", true, p::collects);
        s.route("POST", "coupons/biz/page", true, req -> p.coupons(req, c -> true));
        s.route("POST", "coupons/biz/in(\\d+)days", true, p::couponsEndingSoon);
        s.route("POST", "fashions/comment/biz/comments/user(\\d+)", true, p::myReviews);
        s.route("POST", "users/biz/histories", true, p::histories);
        s.route("GET", "users/biz/ercode/(\\d+)", false, p::inviteQr);
    }

    /** The viewer: the token's user, else the userId the body names, else nobody (0). */
    private static long viewer(BackendServer.Req req) {
        if (req.user != null) return req.userId();
        return number(req.json(), "userId");
    }

    private boolean follows(long fanId, long userId) {
        for (JsonObject f : s.table("fans").values()) {
            if (number(f, "fanId") == fanId && number(f, "userId") == userId) return true;
        }
        return false;
    }

    /** A user as the lists show them: id, nick and avatar, and fan/follow as seen by the viewer. */
    private JsonObject brief(long id, long viewer) {
        JsonObject user = s.users().get(id);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        JsonObject info = new JsonObject();
        JsonObject stored = obj(user, "info");
        info.addProperty("id", id);
        for (String k : new String[] {"nick", "headImg", "sign"}) if (has(stored, k)) info.add(k, stored.get(k));
        out.add("info", info);
        out.addProperty("fan", viewer != 0 && follows(viewer, id) ? 1 : 0);
        out.addProperty("follow", viewer != 0 && follows(id, viewer) ? 1 : 0);
        out.add("createTime", user.get("createTime"));
        return out;
    }

    /** The author of a post, video or review: id, nick and avatar. */
    private JsonObject author(long id) {
        JsonObject info = obj(s.users().get(id), "info");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        if (info != null) {
            out.add("nick", info.get("nick"));
            out.add("headImg", info.get("headImg"));
        }
        return out;
    }

    /**
     * Another user's profile: the record without password and wallet, its shop, and fan (the viewer
     * follows them) and follow (they follow the viewer).
     */
    private BackendServer.Reply othersInfo(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        JsonObject user = s.users().get(id);
        if (user == null) return error("用户不存在");
        long viewer = viewer(req);
        JsonObject out = user.deepCopy();
        out.remove("password");
        JsonObject info = obj(out, "info");
        if (info != null && viewer != id) {
            info.remove("account");
            info.remove("tickets");
            info.remove("alipayNo");
            info.remove("realName");
        }
        out.addProperty("fan", viewer != 0 && viewer != id && follows(viewer, id) ? 1 : 0);
        out.addProperty("follow", viewer != 0 && viewer != id && follows(id, viewer) ? 1 : 0);
        return ok(out);
    }

    /** The users someone follows (or, for fans, who follow them), latest first, paged. */
    private BackendServer.Reply relations(BackendServer.Req req, boolean fans) {
        long id = Long.parseLong(req.group(1));
        if (!s.users().containsKey(id)) return error("用户不存在");
        long viewer = viewer(req);
        List<JsonObject> links = new ArrayList<>();
        for (JsonObject f : s.table("fans").values()) {
            if (number(f, fans ? "userId" : "fanId") == id) links.add(f);
        }
        links.sort(Comparator.comparingLong((JsonObject f) -> number(f, "createTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : links) {
            long other = number(f, fans ? "fanId" : "userId");
            if (s.users().containsKey(other)) out.add(brief(other, viewer));
        }
        return ok(page(out, req.json()));
    }


    /** Users whose nick holds the keyword (or whose phone is the keyword); a blank keyword finds nobody. */
    private BackendServer.Reply searchUsers(BackendServer.Req req) {
        JsonObject body = req.json();
        String key = str(body, "search") == null ? "" : str(body, "search").trim().toLowerCase(Locale.ROOT);
        long viewer = viewer(req);
        List<JsonObject> out = new ArrayList<>();
        if (!key.isEmpty()) {
            for (JsonObject u : s.users().values()) {
                String nick = str(obj(u, "info"), "nick");
                boolean hit = (nick != null && nick.toLowerCase(Locale.ROOT).contains(key)) || key.equals(str(u, "mobile"));
                if (hit && number(u, "status") == 1) out.add(brief(number(u, "id"), viewer));
            }
        }
        return ok(page(out, body));
    }

    /** The token user's favourites of one kind (condition.type 1 goods, 2 shops), latest first. */
    private BackendServer.Reply collects(BackendServer.Req req) {
        JsonObject body = req.json();
        JsonObject cond = obj(body, "condition");
        long me = req.userId();
        if (has(cond, "userId") && number(cond, "userId") != me) return error("无权查看该用户的收藏");
        long type = has(cond, "type") ? number(cond, "type") : 1;
        if (type != 1 && type != 2) return error("收藏类型错误");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : s.table("collects").values()) {
            if (number(c, "userId") == me && number(c, "type") == type) mine.add(c);
        }
        mine.sort(Comparator.comparingLong((JsonObject c) -> number(c, "createTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine) {
            long refer = number(c, "referId");
            if (type == 1) {
                JsonObject g = s.table("goods").get(refer);
                if (g != null) out.add(s.goodsView(g));
            } else {
                JsonObject shop = s.table("shops").get(refer);
                if (shop != null) out.add(s.shopBrief(refer));
            }
        }
        return ok(page(out, body));
    }

    /**
     * A coupon as the list shows it: its shop and its validity (from its claim unless it says
     * otherwise). Stored coupons keep result 0 unused / 1 used (as the order side writes them);
     * the list reads result 1 as usable, so a coupon is answered with 1 while it is unused and
     * not past its end, else 0.
     */
    private JsonObject couponView(JsonObject c) {
        JsonObject out = c.deepCopy();
        if (!has(out, "startTime")) out.add("startTime", c.get("createTime"));
        boolean usable = number(c, "result") == 0 && (!has(c, "endTime") || number(c, "endTime") >= System.currentTimeMillis());
        out.addProperty("result", usable ? 1 : 0);
        out.add("shop", s.shopBrief(number(c, "shopId")));
        return out;
    }

    private BackendServer.Reply coupons(BackendServer.Req req, Predicate<JsonObject> which) {
        JsonObject body = req.json();
        long me = req.userId();
        if (has(body, "userId") && number(body, "userId") != me) return error("无权查看该用户的优惠券");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("coupons").values()) {
            if (number(c, "userId") != me) continue;
            JsonObject view = couponView(c);
            if (which.test(view)) out.add(view);
        }
        out.sort(Comparator.comparingLong((JsonObject c) -> number(c, "createTime")).reversed());
        return ok(page(out, body));
    }

    /** Usable coupons whose end falls within the next N days, soonest first. */
    private BackendServer.Reply couponsEndingSoon(BackendServer.Req req) {
        long days = Long.parseLong(req.group(1));
        long now = System.currentTimeMillis();
        BackendServer.Reply reply = coupons(req, c -> number(c, "result") == 1 && has(c, "endTime")
                && number(c, "endTime") >= now && number(c, "endTime") <= now + days * DAY);
        JsonObject data = reply.json.getAsJsonObject().getAsJsonObject("data");
        if (data != null) {
            List<JsonElement> sorted = new ArrayList<>();
            data.getAsJsonArray("records").forEach(sorted::add);
            sorted.sort(Comparator.comparingLong(e -> number(e.getAsJsonObject(), "endTime")));
            JsonArray records = new JsonArray();
            sorted.forEach(records::add);
            data.add("records", records);
        }
        return reply;
    }

    /** The order line a review is of: quantity and price from the reviewed order, names and image from the goods. */
    private JsonObject orderLine(JsonObject review) {
        JsonObject out = new JsonObject();
        long productId = number(review, "productId");
        long skuId = number(review, "skuId");
        out.addProperty("productId", productId);
        JsonObject order = s.table("orders").get(number(review, "orderId"));
        if (order != null) {
            for (JsonElement e : arr(order, "orders")) {
                JsonObject line = e.getAsJsonObject();
                if (number(line, "productId") != productId || number(line, "skuId") != skuId) continue;
                out.add("nums", line.get("nums"));
                out.addProperty("actualPrice", has(line, "actualPrice") ? dec(line, "actualPrice")
                        : dec(line, "unitPrice").multiply(BigDecimal.valueOf(number(line, "nums"))));
            }
        }
        JsonObject goods = s.table("goods").get(productId);
        JsonObject sku = s.table("skus").get(skuId);
        if (goods != null) out.add("productName", goods.get("productName"));
        if (sku != null) {
            out.add("skuName", sku.get("skuName"));
            out.add("skuUrl", sku.get("skuUrl"));
        }
        return out;
    }

    /** The user's own goods reviews, latest first, each with its author and the order line reviewed. */
    private BackendServer.Reply myReviews(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        if (!self(req, id)) return error("无权查看该用户的评价");
        JsonObject author = author(id);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.table("comments").values()) {
            if (number(r, "userId") != id) continue;
            JsonObject view = r.deepCopy();
            view.add("author", author);
            view.add("order", orderLine(r));
            out.add(view);
        }
        out.sort(Comparator.comparingLong((JsonObject r) -> number(r, "createTime")).reversed());
        return ok(page(out, req.json()));
    }

    /** Goods the token user viewed (one record per goods, touched on each view), most recently viewed first. */
    private BackendServer.Reply histories(BackendServer.Req req) {
        long me = req.userId();
        JsonObject body = req.json();
        if (has(body, "userId") && number(body, "userId") != me) return error("无权查看该用户的足迹");
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject h : s.table("histories").values()) if (number(h, "userId") == me) views.add(h);
        views.sort(Comparator.comparingLong((JsonObject h) -> number(h, "updateTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : views) {
            JsonObject g = s.table("goods").get(number(h, "productId"));
            if (g != null) out.add(s.goodsView(g));
        }
        return ok(page(out, body));
    }


    /** The invitation QR image of a user: a PNG of the QR code of this very address. */
    private BackendServer.Reply inviteQr(BackendServer.Req req) throws IOException {
        long id = Long.parseLong(req.group(1));
        if (!s.users().containsKey(id)) return new BackendServer.Reply(404, null);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(s.baseUrl() + "users/biz/ercode/" + id, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        } catch (WriterException e) {
            return error("二维码生成失败");
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return raw(png.toByteArray(), "image/png");
    }
}
