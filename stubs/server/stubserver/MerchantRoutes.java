/*
 * Part of the backend stand-in (see BackendServer): the merchant's side of shops and goods. A user
 * applies for a shop (it waits for review with result 0), a shop owner applies for a higher level
 * from the offered tiers ("upgrades"), lists the own goods by state and lists, unlists or deletes them.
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
}
