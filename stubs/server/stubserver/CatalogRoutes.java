/*
 * Part of the backend stand-in (see BackendServer): the public catalogue the home feed and the
 * category tab read, answered from the stored banners, categories, activities and goods.
 */
package stubserver;

import static stubserver.BackendServer.arr;
import static stubserver.BackendServer.dec;
import static stubserver.BackendServer.error;
import static stubserver.BackendServer.has;
import static stubserver.BackendServer.number;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.page;
import static stubserver.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CatalogRoutes {
    private final BackendServer s;

    private CatalogRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        CatalogRoutes c = new CatalogRoutes(s);
        s.route("GET", "systems/biz/banner", false, req -> ok(c.banners(1, null)));
        s.route("GET", "systems/biz/banner/cate/(\\d+)", false, req -> ok(c.banners(2, Long.parseLong(req.group(1)))));
        s.route("GET", "products/cate/biz", false, req -> ok(c.categories(false)));
        s.route("GET", "products/cate/biz/hot", false, req -> ok(c.categories(true)));
        s.route("POST", "coupons/activity/list", false, c::activities);
        s.route("POST", "products/biz/mp/(\\d+)", false, c::homeGoods);
        s.route("POST", "products/biz/(\\d+)/prod/page", false, c::categoryGoods);
        s.route("GET", "products/biz/prod/recommend/(\\d+)", false, c::recommended);
    }

    private static Comparator<JsonObject> by(String key) {
        return Comparator.comparingLong(o -> number(o, key));
    }

    /** Shown banners of a kind (1 home, 2 category page), in their order. */
    private List<JsonObject> banners(int type, Long cateId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.table("banners").values()) {
            if (number(b, "type") != type || number(b, "status") != 1 || number(b, "visible") != 1) continue;
            if (cateId != null && number(b, "cateId") != cateId) continue;
            out.add(b);
        }
        out.sort(by("seq"));
        return out;
    }

    /**
     * The category tab builds its tree itself from a flat list (roots have no parentId, children
     * name their root), so the answer is flat. Hot categories are those marked recommend 1.
     */
    private List<JsonObject> categories(boolean hotOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("cates").values()) {
            if (number(c, "status") != 1 || (hotOnly && number(c, "recommend") != 1)) continue;
            out.add(c);
        }
        out.sort(by("level").thenComparing(by("seq")));
        return out;
    }

    /** Activity entries filtered by the condition's fields (the home feed asks for type 1 and type 2). */
    private BackendServer.Reply activities(BackendServer.Req req) {
        JsonObject cond = obj(req.json(), "condition");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.table("activities").values()) {
            if (number(a, "status") != 1 || !matches(a, cond)) continue;
            out.add(a);
        }
        out.sort(by("seq"));
        return ok(out);
    }

    /** Every non-null condition field must equal the record's field. */
    private static boolean matches(JsonObject record, JsonObject cond) {
        if (cond == null) return true;
        for (Map.Entry<String, JsonElement> e : cond.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            if (!record.has(e.getKey()) || !String.valueOf(str(record, e.getKey())).equals(e.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    private List<JsonObject> onSale() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.table("goods").values()) if (s.onSale(g)) out.add(g);
        return out;
    }

    private static long sells(JsonObject g) {
        return number(obj(g, "extras"), "sells");
    }

    private JsonArray views(List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        for (JsonObject g : goods) out.add(s.goodsView(g));
        return out;
    }

    private JsonObject pageOf(List<JsonObject> goods, JsonObject params) {
        JsonObject p = page(goods, params);
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("records")) records.add(e.getAsJsonObject());
        p.add("records", views(records));
        return p;
    }

    /**
     * The four home tabs (path 1..4): 1 精选货源 all goods, recommended first, newest first;
     * 2 用途细分 goods with a stated purpose, by category; 3 镇店之宝 goods their shop recommends,
     * best sellers first; 4 低价疯抢 all goods, cheapest first.
     */
    private BackendServer.Reply homeGoods(BackendServer.Req req) {
        int tab = Integer.parseInt(req.group(1));
        List<JsonObject> goods = onSale();
        Comparator<JsonObject> newest = by("updateTime").reversed();
        switch (tab) {
            case 1:
                goods.sort(by("recommend").reversed().thenComparing(newest));
                break;
            case 2:
                goods.removeIf(g -> str(g, "purpose") == null || str(g, "purpose").isBlank());
                goods.sort(by("cateId").thenComparing(newest));
                break;
            case 3:
                goods.removeIf(g -> number(obj(g, "extras"), "shopRecommend") != 1);
                goods.sort(Comparator.comparingLong(CatalogRoutes::sells).reversed());
                break;
            case 4:
                goods.sort(Comparator.comparing((JsonObject g) -> dec(g, "sellPrice")).thenComparing(newest));
                break;
            default:
                return error("未知的商品分区");
        }
        return ok(pageOf(goods, req.json()));
    }

    /**
     * Goods of a category (a root takes in its children's goods), optionally of one shop, sorted by
     * orderBys[0]: updateTime (综合), sells (成交额) or sellPrice (价格); asc 1 ascending, else descending.
     */
    private BackendServer.Reply categoryGoods(BackendServer.Req req) {
        long cid = Long.parseLong(req.group(1));
        if (!s.table("cates").containsKey(cid)) return error("分类不存在");
        JsonObject params = req.json();
        JsonObject cond = obj(params, "condition");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : onSale()) {
            JsonObject cate = s.table("cates").get(number(g, "cateId"));
            boolean inCate = number(g, "cateId") == cid || (cate != null && number(cate, "parentId") == cid);
            if (!inCate || (has(cond, "shopId") && number(cond, "shopId") != number(g, "shopId"))) continue;
            goods.add(g);
        }
        Comparator<JsonObject> order = by("updateTime").reversed();
        JsonArray orderBys = arr(params, "orderBys");
        if (orderBys.size() > 0 && orderBys.get(0).isJsonObject()) {
            JsonObject o = orderBys.get(0).getAsJsonObject();
            String field = String.valueOf(str(o, "orderBy"));
            Comparator<JsonObject> c = field.equals("sells") ? Comparator.comparingLong(CatalogRoutes::sells)
                    : field.equals("sellPrice") ? Comparator.comparing((JsonObject g) -> dec(g, "sellPrice"))
                    : field.equals("updateTime") ? by("updateTime") : null;
            if (c != null) order = (number(o, "asc") == 1 ? c : c.reversed()).thenComparing(by("id"));
        }
        goods.sort(order);
        return ok(pageOf(goods, params));
    }

    /** Up to num goods on sale: recommended first, then best sellers. */
    private BackendServer.Reply recommended(BackendServer.Req req) {
        int num = Integer.parseInt(req.group(1));
        List<JsonObject> goods = onSale();
        goods.sort(by("recommend").reversed().thenComparing(Comparator.comparingLong(CatalogRoutes::sells).reversed()));
        return ok(views(goods.subList(0, Math.min(num, goods.size()))));
    }
}
