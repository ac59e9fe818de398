/*
 * Part of the backend stand-in (see BackendServer): the shopping cart. Cart rows are type-3
 * orders of one user; each keeps its unit price from the goods' tier prices for its quantity.
 */
package stubserver;

import static stubserver.BackendServer.error;
import static stubserver.BackendServer.has;
import static stubserver.BackendServer.number;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.page;
import static stubserver.BackendServer.self;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.touch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CartRoutes {
    static final int MAX_NUMS = 99999;
    private static final String BAD_NUMS = "购买数量须在1~" + MAX_NUMS + "之间";

    private final BackendServer s;

    private CartRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        CartRoutes c = new CartRoutes(s);
        s.route("POST", "orders/biz/(\\d+)/carts", true, c::list);
        s.route("POST", "orders/biz/cart/add/(\\d+)", true, c::add);
        s.route("PUT", "orders/biz/cart/(\\d+)", true, c::update);
        s.route("DELETE", "orders/biz/cart/deletes", true, c::delete);
    }

    /** Sets a row's unitPrice from the tier its quantity falls in. */
    static void reprice(BackendServer s, JsonObject row) {
        row.addProperty("unitPrice", s.priceFor(number(row, "productId"), number(row, "skuId"), number(row, "nums")));
    }

    private JsonObject rowView(JsonObject row) {
        JsonObject out = row.deepCopy();
        JsonObject goods = s.table("goods").get(number(row, "productId"));
        JsonObject sku = s.table("skus").get(number(row, "skuId"));
        out.addProperty("productName", str(goods, "productName"));
        out.addProperty("unitName", str(goods, "unitName"));
        out.addProperty("skuName", str(sku, "skuName"));
        out.addProperty("skuUrl", str(sku, "skuUrl"));
        JsonArray prices = new JsonArray();
        for (JsonObject p : s.tiers(number(row, "productId"), number(row, "skuId"))) prices.add(p);
        out.add("prices", prices);
        return out;
    }

    /** The user's cart grouped by shop ({shop, orders}); the most recently changed shop and row first. */
    private BackendServer.Reply list(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权查看该购物车");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.carts().values()) if (number(row, "userId") == userId) rows.add(row);
        rows.sort(Comparator.comparingLong((JsonObject r) -> number(r, "updateTime")).reversed());
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            JsonObject group = groups.computeIfAbsent(number(row, "shopId"), shopId -> {
                JsonObject g = new JsonObject();
                g.add("shop", s.shopBrief(shopId));
                g.add("orders", new JsonArray());
                return g;
            });
            group.getAsJsonArray("orders").add(rowView(row));
        }
        return ok(page(new ArrayList<>(groups.values()), req.json()));
    }

    /**
     * Adds SKUs with quantities (a list of {productId, skuId, nums, remark}); a SKU already in the
     * cart gets the quantity added. All items are checked before any is stored.
     */
    private BackendServer.Reply add(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权操作该购物车");
        if (req.body == null || !req.body.isJsonArray() || req.body.getAsJsonArray().size() == 0) return error("请选择商品");
        JsonObject ownShop = s.shopOf(userId);
        Map<Long, Long> totals = new HashMap<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject goods = s.table("goods").get(number(item, "productId"));
            JsonObject sku = s.table("skus").get(number(item, "skuId"));
            if (goods == null || !s.onSale(goods)) return error("商品已下架");
            if (sku == null || number(sku, "productId") != number(goods, "id")) return error("请选择商品规格");
            if (ownShop != null && number(ownShop, "id") == number(goods, "shopId")) return error("不可购买自身所属店铺商品");
            long nums = number(item, "nums");
            if (nums < 1) return error(BAD_NUMS);
            long skuId = number(sku, "id");
            JsonObject existing = rowOf(userId, skuId);
            long total = totals.getOrDefault(skuId, existing == null ? 0 : number(existing, "nums")) + nums;
            if (total > MAX_NUMS) return error(BAD_NUMS);
            totals.put(skuId, total);
        }
        List<JsonObject> saved = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            long skuId = number(item, "skuId");
            JsonObject row = rowOf(userId, skuId);
            if (row == null) {
                JsonObject goods = s.table("goods").get(number(item, "productId"));
                row = new JsonObject();
                row.addProperty("id", s.nextId(s.carts()));
                row.addProperty("userId", userId);
                row.add("shopId", goods.get("shopId"));
                row.add("productId", goods.get("id"));
                row.addProperty("skuId", skuId);
                row.addProperty("type", 3);
                row.addProperty("status", 1);
                row.addProperty("result", 1);
                if (has(item, "remark")) row.add("remark", item.get("remark"));
                s.carts().put(number(row, "id"), row);
            }
            row.addProperty("nums", totals.get(skuId));
            reprice(s, touch(row));
            if (!saved.contains(row)) saved.add(row);
        }
        return ok(saved);
    }

    private JsonObject rowOf(long userId, long skuId) {
        for (JsonObject row : s.carts().values()) {
            if (number(row, "userId") == userId && number(row, "skuId") == skuId) return row;
        }
        return null;
    }

    /** Sets the quantity of one of the user's rows (1..99999) and reprices it. */
    private BackendServer.Reply update(BackendServer.Req req) {
        JsonObject row = s.carts().get(Long.parseLong(req.group(1)));
        if (row == null || number(row, "userId") != req.userId()) return error("购物车商品不存在");
        JsonObject body = req.json();
        if (!has(body, "nums")) return error("缺少购买数量");
        long nums = number(body, "nums");
        if (nums < 1 || nums > MAX_NUMS) return error(BAD_NUMS);
        row.addProperty("nums", nums);
        reprice(s, touch(row));
        return ok(rowView(row));
    }

    /**
     * Removes the user's rows named in the body: a list of {id, version} objects (the declared
     * params) or of bare ids (what the cart screen collects).
     */
    private BackendServer.Reply delete(BackendServer.Req req) {
        Set<Long> ids = new HashSet<>();
        if (req.body != null && req.body.isJsonArray()) {
            for (JsonElement e : req.body.getAsJsonArray()) {
                if (e.isJsonObject()) ids.add(number(e.getAsJsonObject(), "id"));
                else if (e.isJsonPrimitive()) ids.add(number(wrap(e), "id"));
            }
        }
        if (ids.isEmpty()) return error("请选择要删除的商品");
        boolean removed = s.carts().values().removeIf(row -> ids.contains(number(row, "id")) && number(row, "userId") == req.userId());
        return removed ? ok(true) : error("购物车商品不存在");
    }

    private static JsonObject wrap(JsonElement id) {
        JsonObject o = new JsonObject();
        o.add("id", id);
        return o;
    }
}
