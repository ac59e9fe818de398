/*
 * Part of the backend stand-in (see BackendServer): the merchant's side of shops and goods. A user
 * applies for a shop (it waits for review with result 0), a shop owner applies for a higher level
 * from the offered tiers ("upgrades"), lists the own goods by state and lists, unlists or deletes them,
 * and signs goods up for the platform's activities that take sign-ups (those with a deadlineTime):
 * each sign-up (an "activityGoods" link with a result) waits for review (0), passes (1) or fails (-1, actMesg).
 */
package stubserver;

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

final class MerchantRoutes {
    /** Shop fields an application sets. */
    private static final String[] APPLY_FIELDS = {"shopName", "note", "phone1", "phone2", "address", "company", "logoUrl",
            "idcardFront", "idcardBack", "idcardNo", "lience", "realName", "type"};

    private final BackendServer s;

    private MerchantRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        MerchantRoutes m = new MerchantRoutes(s);
        s.route("PUT", "products/shop/biz/apply", true, m::apply);
        s.route("GET", "products/shop/biz/upgrade/info", true, req -> ok(new ArrayList<>(s.table("upgrades").values())));
        s.route("POST", "products/shop/biz/upgrade/apply/(\\d+)", true, m::upgrade);
        s.route("POST", "products/biz/search", false, m::ownGoods);
        s.route("PUT", "products/biz/(\\d+)/opt([12])", true, m::listOrUnlist);
        s.route("DELETE", "products/biz/prod/(\\d+)", true, m::delete);
        s.route("POST", "coupons/activity/page", true, m::signUpActivities);
        s.route("POST", "coupons/activity/biz/(\\d+)", true, m::signUp);
        s.route("POST", "products/biz/activity(\\d+)/product/page", false, m::signUps);
    }

    /**
     * A shop application: needs the shop name, a phone, the logo, both sides of the ID card and the
     * business licence. A user without a shop gets a new one; a rejected shop is sent again. Either
     * waits for review (result 0); a pending or open shop cannot apply.
     */
    private BackendServer.Reply apply(BackendServer.Req req) {
        JsonObject p = req.json();
        if (has(p, "userId") && number(p, "userId") != req.userId()) return error("无权为该用户申请店铺");
        for (String k : new String[] {"shopName", "phone1", "logoUrl", "idcardFront", "idcardBack", "lience"}) {
            if (str(p, k) == null || str(p, k).isBlank()) return error("店铺资料不完整");
        }
        JsonObject shop = s.shopOf(req.userId());
        if (shop != null && number(shop, "result") == 0) return error("店铺已提交，待平台审核");
        if (shop != null && number(shop, "result") != -1) return error("已开通店铺");
        if (shop == null) {
            shop = new JsonObject();
            shop.addProperty("id", s.nextId(s.table("shops")));
            shop.addProperty("userId", req.userId());
            shop.addProperty("level", 1);
            shop.addProperty("type", 1);
            shop.addProperty("status", 1);
            s.table("shops").put(number(shop, "id"), shop);
            s.users().get(req.userId()).add("shop", shop);
        }
        for (String k : APPLY_FIELDS) if (has(p, k)) shop.add(k, p.get(k));
        JsonObject addr = obj(p, "addr");
        if (addr != null) shop.add("addr", addr);
        shop.addProperty("result", 0);
        return ok(touch(shop));
    }

    /** An owner applies for one of the offered levels (the tier's result); it waits for review. */
    private BackendServer.Reply upgrade(BackendServer.Req req) {
        long shopId = Long.parseLong(req.group(1));
        JsonObject shop = s.table("shops").get(shopId);
        if (shop == null || number(shop, "userId") != req.userId()) return error("无权为该店铺申请认证");
        long level = number(req.json(), "level");
        boolean offered = s.table("upgrades").values().stream().anyMatch(t -> number(t, "result") == level);
        if (!offered) return error("没有该认证等级");
        JsonObject a = new JsonObject();
        a.addProperty("id", s.nextId(s.table("upgradeApplies")));
        a.addProperty("shopId", shopId);
        a.addProperty("userId", req.userId());
        a.addProperty("level", level);
        a.addProperty("result", 0);
        s.table("upgradeApplies").put(number(a, "id"), touch(a));
        return ok(true);
    }

    /** The owner's goods in one state (condition.result) of the own shop (condition.shopId); other searches pass on. */
    private BackendServer.Reply ownGoods(BackendServer.Req req) {
        JsonObject p = req.json();
        JsonObject cond = obj(p, "condition");
        if (req.user == null || !has(cond, "result") || !has(cond, "shopId")) return null;
        long shopId = number(cond, "shopId");
        JsonObject shop = s.table("shops").get(shopId);
        if (shop == null || number(shop, "userId") != req.userId()) return null;
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : s.table("goods").values()) {
            if (number(g, "shopId") == shopId && number(g, "status") == 1 && number(g, "result") == number(cond, "result")) goods.add(g);
        }
        goods.sort(Comparator.comparingLong((JsonObject g) -> number(g, "updateTime")).reversed());
        JsonObject out = page(goods, p);
        JsonArray records = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("records")) records.add(s.goodsView(e.getAsJsonObject()));
        out.add("records", records);
        return ok(out);
    }

    /** The owner's goods item, or null. */
    private JsonObject own(BackendServer.Req req, long goodsId) {
        JsonObject g = s.table("goods").get(goodsId);
        if (g == null || number(g, "status") != 1) return null;
        JsonObject shop = s.table("shops").get(number(g, "shopId"));
        return shop != null && number(shop, "userId") == req.userId() ? g : null;
    }

    /** opt1 lists a goods item (result 1), opt2 unlists it (result 2); only goods listed or unlisted can move. */
    private BackendServer.Reply listOrUnlist(BackendServer.Req req) {
        JsonObject g = own(req, Long.parseLong(req.group(1)));
        if (g == null) return error("商品不存在");
        long result = number(g, "result");
        if (result != 1 && result != 2) return error("商品未通过审核");
        g.addProperty("result", Integer.parseInt(req.group(2)));
        touch(g);
        return ok(true);
    }

    /** Deleting keeps the record for the orders that name it, as no longer usable (status 0). */
    private BackendServer.Reply delete(BackendServer.Req req) {
        JsonObject g = own(req, Long.parseLong(req.group(1)));
        if (g == null) return error("商品不存在");
        g.addProperty("status", 0);
        touch(g);
        return ok(new JsonObject());
    }

    /** Activities still taking sign-ups (a deadlineTime not yet passed), soonest deadline first. */
    private BackendServer.Reply signUpActivities(BackendServer.Req req) {
        long now = System.currentTimeMillis();
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject a : s.table("activities").values()) {
            if (number(a, "status") == 1 && has(a, "deadlineTime") && number(a, "deadlineTime") > now) open.add(a);
        }
        open.sort(Comparator.comparingLong(a -> number(a, "deadlineTime")));
        return ok(page(open, req.json()));
    }

    /** Signs the owner's listed goods up for an open activity; each waits for review. */
    private BackendServer.Reply signUp(BackendServer.Req req) {
        long aid = Long.parseLong(req.group(1));
        JsonObject activity = s.table("activities").get(aid);
        if (activity == null || !has(activity, "deadlineTime") || number(activity, "deadlineTime") <= System.currentTimeMillis()) {
            return error("活动已截止报名");
        }
        JsonArray sent = req.body != null && req.body.isJsonArray() ? req.body.getAsJsonArray() : new JsonArray();
        if (sent.size() == 0) return error("请选择商品");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject g = e.isJsonObject() ? own(req, number(e.getAsJsonObject(), "id")) : null;
            if (g == null || number(g, "result") != 1) return error("商品不存在");
            for (JsonObject link : s.table("activityGoods").values()) {
                if (number(link, "activityId") == aid && number(link, "productId") == number(g, "id")) return error("商品已报名");
            }
            goods.add(g);
        }
        for (JsonObject g : goods) {
            JsonObject link = new JsonObject();
            link.addProperty("id", s.nextId(s.table("activityGoods")));
            link.addProperty("activityId", aid);
            link.addProperty("productId", number(g, "id"));
            link.addProperty("shopId", number(g, "shopId"));
            link.addProperty("result", 0);
            s.table("activityGoods").put(number(link, "id"), touch(link));
        }
        return ok(true);
    }

    /** The owner's sign-ups for an activity in one review state (condition.result); other requests pass on. */
    private BackendServer.Reply signUps(BackendServer.Req req) {
        JsonObject p = req.json();
        JsonObject cond = obj(p, "condition");
        if (req.user == null || !has(cond, "shopId") || !has(cond, "result")) return null;
        long shopId = number(cond, "shopId");
        JsonObject shop = s.table("shops").get(shopId);
        if (shop == null || number(shop, "userId") != req.userId()) return null;
        long aid = Long.parseLong(req.group(1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject link : s.table("activityGoods").values()) {
            JsonObject g = s.table("goods").get(number(link, "productId"));
            if (number(link, "activityId") != aid || g == null || number(g, "shopId") != shopId) continue;
            if ((has(link, "result") ? number(link, "result") : 1) != number(cond, "result")) continue;
            JsonObject view = s.goodsView(g);
            view.addProperty("result", has(link, "result") ? number(link, "result") : 1);
            view.add("actMesg", link.get("actMesg"));
            out.add(view);
        }
        return ok(page(out, p));
    }
}
