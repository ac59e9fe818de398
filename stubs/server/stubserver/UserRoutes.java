/*
 * Part of the backend stand-in (see BackendServer): the user's own records and counts (profile,
 * wallet summary, behaviour counts, cloth-ticket sign-in, order counts by state) and the seller's
 * shop and today's statistics, all computed from the stored records.
 */
package stubserver;

import static stubserver.BackendServer.DAY;
import static stubserver.BackendServer.dayStart;
import static stubserver.BackendServer.dec;
import static stubserver.BackendServer.error;
import static stubserver.BackendServer.has;
import static stubserver.BackendServer.monthStart;
import static stubserver.BackendServer.number;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.self;
import static stubserver.BackendServer.touch;
import static stubserver.BackendServer.within;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class UserRoutes {
    /** Info fields a user may change about themselves. */
    private static final String[] INFO_FIELDS = {"nick", "headImg", "wechatNo", "alipayNo", "realName", "content", "tags", "bgImg", "sign"};

    private final BackendServer s;

    private UserRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        UserRoutes u = new UserRoutes(s);
        s.route("GET", "users/biz/(\\d+)", true, u::userInfo);
        s.route("PUT", "users/biz/usr/(\\d+)", true, u::modifyUser);
        s.route("GET", "users/biz/data/(\\d+)", false, u::moduleCounts);
        s.route("GET", "users/biz/beh/(\\d+)", true, u::behaviourCounts);
        s.route("GET", "users/wallet/biz/(\\d+)", true, u::walletSummary);
        s.route("POST", "users/biz/sigin", true, u::signIn);
        s.route("POST", "orders/biz/counts", true, u::orderCounts);
        s.route("GET", "products/shop/biz/(\\d+)", true, u::shopOfUser);
        s.route("GET", "products/shop/biz/stat/(\\d+)", true, u::shopStats);
    }

    private long count(String table, Predicate<JsonObject> which) {
        return s.table(table).values().stream().filter(which).count();
    }

    /** The user as the app stores it: the record (roles, info with tickets and balance, shop, signin) without the password. */
    private JsonObject userView(long id) {
        JsonObject out = s.users().get(id).deepCopy();
        out.remove("password");
        return out;
    }

    private BackendServer.Reply userInfo(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        if (!self(req, id)) return error("无权查看该用户");
        return ok(userView(id));
    }

    /** Changes the user's pushId and the info fields sent (nick, headImg, wechatNo ...). */
    private BackendServer.Reply modifyUser(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        if (!self(req, id)) return error("无权修改该用户");
        JsonObject body = req.json();
        JsonObject user = s.users().get(id);
        if (has(body, "pushId")) user.add("pushId", body.get("pushId"));
        JsonObject sent = obj(body, "info");
        if (sent != null) {
            JsonObject info = obj(user, "info");
            if (has(sent, "nick") && (sent.get("nick").getAsString().isBlank() || sent.get("nick").getAsString().length() > 10)) {
                return error("昵称须为1~10个字");
            }
            for (String k : INFO_FIELDS) if (has(sent, k)) info.add(k, sent.get(k));
            touch(info);
        }
        touch(user);
        return ok(userView(id));
    }

    /** Social counts of any user: fans, follows, mutual friends, posts and the likes their posts got. */
    private BackendServer.Reply moduleCounts(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        if (!s.users().containsKey(id)) return error("用户不存在");
        Set<Long> fans = new HashSet<>();
        Set<Long> follows = new HashSet<>();
        for (JsonObject f : s.table("fans").values()) {
            if (number(f, "userId") == id) fans.add(number(f, "fanId"));
            if (number(f, "fanId") == id) follows.add(number(f, "userId"));
        }
        long friends = fans.stream().filter(follows::contains).count();
        long likes = 0;
        long posts = 0;
        for (JsonObject p : s.posts().values()) {
            if (number(p, "userId") == id && number(p, "status") == 1) {
                posts++;
                likes += number(p, "likes");
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("fans", fans.size());
        out.addProperty("follows", follows.size());
        out.addProperty("friends", friends);
        out.addProperty("fashions", posts);
        out.addProperty("likes", likes);
        return ok(out);
    }

    /** Favourite goods (collectp), followed shops (collects), footprints and usable coupons. */
    private BackendServer.Reply behaviourCounts(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        if (!self(req, id)) return error("无权查看该用户");
        long now = System.currentTimeMillis();
        JsonObject out = new JsonObject();
        out.addProperty("collectp", count("collects", c -> number(c, "userId") == id && number(c, "type") == 1));
        out.addProperty("collects", count("collects", c -> number(c, "userId") == id && number(c, "type") == 2));
        out.addProperty("histories", count("histories", h -> number(h, "userId") == id));
        out.addProperty("coupons", count("coupons", c -> number(c, "userId") == id && number(c, "result") == 0
                && (!has(c, "endTime") || number(c, "endTime") > now)));
        return ok(out);
    }

    /** Balance (info.account) and the income (positive wallet flows) of today, yesterday, this and last month. */
    private BackendServer.Reply walletSummary(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        if (!self(req, id)) return error("无权查看该钱包");
        JsonObject out = new JsonObject();
        out.addProperty("balance", dec(obj(s.users().get(id), "info"), "account"));
        out.addProperty("today", income(id, dayStart(0), dayStart(1)));
        out.addProperty("yesterday", income(id, dayStart(-1), dayStart(0)));
        out.addProperty("month", income(id, monthStart(0), monthStart(1)));
        out.addProperty("lastMonth", income(id, monthStart(-1), monthStart(0)));
        return ok(out);
    }

    private BigDecimal income(long userId, long from, long to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject w : s.table("wallet").values()) {
            if (number(w, "userId") == userId && within(w, from, to) && dec(w, "amount").signum() > 0) sum = sum.add(dec(w, "amount"));
        }
        return sum;
    }

    /**
     * The daily cloth-ticket sign-in: the first of a day earns one ticket, extends the streak when
     * yesterday was signed too, and answers true; a second one the same day answers false.
     */
    private BackendServer.Reply signIn(BackendServer.Req req) {
        long id = req.userId();
        JsonObject body = req.json();
        if (has(body, "userId") && number(body, "userId") != id) return error("无权为该用户签到");
        if (count("signins", x -> number(x, "userId") == id && within(x, dayStart(0), dayStart(1))) > 0) return ok(false);
        long now = System.currentTimeMillis();
        JsonObject log = new JsonObject();
        log.addProperty("id", s.nextId(s.signins()));
        log.addProperty("userId", id);
        log.addProperty("tickets", 1);
        s.signins().put(number(log, "id"), touch(log));
        int streak = 0;
        while (streak < 3660) {
            final int back = streak;
            if (count("signins", x -> number(x, "userId") == id && within(x, dayStart(-back), dayStart(1 - back))) == 0) break;
            streak++;
        }
        JsonObject user = s.users().get(id);
        JsonObject info = obj(user, "info");
        info.addProperty("tickets", number(info, "tickets") + 1);
        JsonObject signin = obj(user, "signin") == null ? new JsonObject() : obj(user, "signin");
        signin.addProperty("userId", id);
        signin.addProperty("currentSignin", streak);
        signin.addProperty("currentSigninStart", dayStart(1 - streak));
        signin.addProperty("currentSigninEnd", now);
        if (streak >= number(signin, "maxSignin")) {
            signin.addProperty("maxSignin", streak);
            signin.addProperty("maxSigninStart", dayStart(1 - streak));
            signin.addProperty("maxSigninEnd", now);
        }
        user.add("signin", touch(signin));
        return ok(true);
    }

    /**
     * The tab of an order for the count badges: 0 待付款 (result 1), 1 待发货 (paid 100 or
     * scheduled 109), 2 待收货 (shipped 110), 3 待评价 (received 200, no review yet), 4 退款/售后
     * (refund requested); -1 for none (closed, cancelled, done). A refund in progress counts only there.
     */
    static int tabOf(JsonObject order) {
        long result = number(order, "result");
        if (number(order, "refund") == 1) return 4;
        if (result == 1) return 0;
        if (result == 100 || result == 109) return 1;
        if (result == 110) return 2;
        if (result == 200 && number(order, "comments") == 0) return 3;
        return -1;
    }

    /**
     * Counts per tab of the token user's orders as buyer, or, when the condition names a shop (the
     * seller page), of that shop's orders, narrowed to one salesman by condition.empId.
     */
    private BackendServer.Reply orderCounts(BackendServer.Req req) {
        JsonObject cond = obj(req.json(), "condition");
        Predicate<JsonObject> which;
        if (has(cond, "shopId")) {
            long shopId = number(cond, "shopId");
            JsonObject shop = s.table("shops").get(shopId);
            if (shop == null || number(shop, "userId") != req.userId()) return error("无权查看该店铺订单");
            which = o -> number(o, "shopId") == shopId && (!has(cond, "empId") || number(o, "empId") == number(cond, "empId"));
        } else {
            long userId = req.userId();
            which = o -> number(o, "userId") == userId;
        }
        long[] counts = new long[5];
        for (JsonObject o : s.table("orders").values()) {
            int tab = tabOf(o);
            if (tab >= 0 && which.test(o)) counts[tab]++;
        }
        JsonArray out = new JsonArray();
        for (long c : counts) out.add(c);
        return ok(out);
    }

    /** The shop a user owns (the seller page's own shop), with its follower count. */
    private BackendServer.Reply shopOfUser(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        JsonObject shop = s.shopOf(userId);
        if (shop == null) return error("该用户还没有店铺");
        JsonObject out = shop.deepCopy();
        out.addProperty("fans", count("collects", c -> number(c, "type") == 2 && number(c, "referId") == number(shop, "id")));
        return ok(out);
    }

    /**
     * The owner's panel of a shop: orders placed (not closed or cancelled), distinct buyers, sales
     * (paid orders' actualPrice), visitors and new followers, today and yesterday; sales and orders
     * this and last month; the shop's goods by sales.
     */
    private BackendServer.Reply shopStats(BackendServer.Req req) {
        long shopId = Long.parseLong(req.group(1));
        JsonObject shop = s.table("shops").get(shopId);
        if (shop == null || number(shop, "userId") != req.userId()) return error("无权查看该店铺数据");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : s.table("orders").values()) {
            long result = number(o, "result");
            if (number(o, "shopId") == shopId && result != 10 && result != 196) orders.add(o);
        }
        JsonObject out = new JsonObject();
        String[] days = {"Today", "Yesterday"};
        for (int i = 0; i < 2; i++) {
            long from = dayStart(-i);
            long to = from + DAY;
            Set<Long> buyers = new HashSet<>();
            Set<Long> visitors = new HashSet<>();
            long placed = 0;
            for (JsonObject o : orders) {
                if (within(o, from, to)) {
                    placed++;
                    buyers.add(number(o, "userId"));
                }
            }
            for (JsonObject v : s.table("visits").values()) {
                if (number(v, "shopId") == shopId && within(v, from, to)) visitors.add(number(v, "userId"));
            }
            out.addProperty("order" + days[i], placed);
            out.addProperty("buyer" + days[i], buyers.size());
            out.addProperty("visitor" + days[i], visitors.size());
            out.addProperty("fans" + days[i], count("collects", c -> number(c, "type") == 2 && number(c, "referId") == shopId && within(c, from, to)));
        }
        out.addProperty("sumToday", sales(orders, dayStart(0), dayStart(1)));
        out.addProperty("sumYesterday", sales(orders, dayStart(-1), dayStart(0)));
        out.addProperty("sumMonth", sales(orders, monthStart(0), monthStart(1)));
        out.addProperty("sumLastMonth", sales(orders, monthStart(-1), monthStart(0)));
        out.addProperty("orderMonth", orders.stream().filter(o -> within(o, monthStart(0), monthStart(1))).count());
        out.addProperty("orderLastMonth", orders.stream().filter(o -> within(o, monthStart(-1), monthStart(0))).count());
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : s.table("goods").values()) if (number(g, "shopId") == shopId) goods.add(g);
        goods.sort(Comparator.comparingLong((JsonObject g) -> number(obj(g, "extras"), "sells")).reversed());
        JsonArray productSells = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonObject g : goods) {
            JsonObject p = g.deepCopy();
            p.remove("extras");
            if (productSells.size() < 5) productSells.add(p);
            if (s.onSale(g)) products.add(p);
        }
        out.add("productSells", productSells);
        out.add("products", products);
        return ok(out);
    }

    private static BigDecimal sales(List<JsonObject> orders, long from, long to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if (number(o, "result") >= 100 && within(o, from, to)) sum = sum.add(dec(o, "actualPrice"));
        }
        return sum;
    }
}
