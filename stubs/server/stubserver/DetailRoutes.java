/*
 * Part of the backend stand-in (see BackendServer): goods detail and shops. The detail of a goods
 * item with its tier prices, images, description, reviews and the viewer's favourite flag; its
 * SKUs with their tier prices; favourites of goods and shops; shop coupons and claiming them (once
 * per user); reviews; a shop's info, banners, categories and goods; the shop salesmen's business
 * cards and binding a customer to one; buy-now tickets priced by the tiers for each quantity, and
 * the free colour card ticket.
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
import static stubserver.BackendServer.self;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.touch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DetailRoutes {
    private static final String OWN_SHOP = "不可购买自身所属店铺商品";

    private final BackendServer s;

    private DetailRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        DetailRoutes d = new DetailRoutes(s);
        s.route("POST", "products/biz/prod/(\\d+)", false, d::detail);
        s.route("POST", "products/biz/(\\d+)/skus", false, d::skus);
        s.route("GET", "products/biz/prod/(\\d+)/recommend/(\\d+)", false, d::shopRecommend);
        s.route("POST", "users/biz/collect/product([01])", true, req -> d.collect(req, 1));
        s.route("POST", "users/biz/collect/shop([01])", true, req -> d.collect(req, 2));
        s.route("POST", "coupons/biz/shop/(\\d+)", false, d::shopCoupons);
        s.route("POST", "coupons/biz/add/(\\d+)", true, d::claimCoupons);
        s.route("POST", "fashions/comment/biz/comments/product(\\d+)", false, d::reviews);
        s.route("POST", "products/shop/biz/shop(\\d+)", false, d::shopInfo);
        s.route("GET", "systems/biz/banner/mini/(\\d+)", false, d::shopBanners);
        s.route("POST", "products/cate/biz/shop/(\\d+)", false, d::shopCates);
        s.route("POST", "products/biz/search", false, d::search);
        s.route("POST", "products/emp/biz/shop(\\d+)", true, d::empInfo);
        s.route("POST", "products/emp/biz/bind/shop(\\w+)/(\\d+)", true, d::empBind);
        s.route("POST", "orders/biz/(\\d+)/free/(\\d+)", true, d::freeColorCard);
    }

    /** The viewer: the token's user, else the userId the body names, else 0. */
    private static long viewer(BackendServer.Req req) {
        return req.user != null ? req.userId() : number(req.json(), "userId");
    }

    private boolean collected(long userId, int type, long referId) {
        for (JsonObject c : s.table("collects").values()) {
            if (number(c, "userId") == userId && number(c, "type") == type && number(c, "referId") == referId) return true;
        }
        return false;
    }

    private long fans(long shopId) {
        return s.table("collects").values().stream().filter(c -> number(c, "type") == 2 && number(c, "referId") == shopId).count();
    }

    private List<JsonObject> reviewsOf(long productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("comments").values()) if (number(c, "productId") == productId) out.add(c);
        out.sort(Comparator.comparingLong((JsonObject c) -> number(c, "createTime")).reversed());
        return out;
    }

    private JsonObject shopView(long shopId, long viewer) {
        JsonObject shop = s.table("shops").get(shopId);
        JsonObject out = shop == null ? new JsonObject() : shop.deepCopy();
        out.addProperty("fans", fans(shopId));
        out.addProperty("icollect", viewer != 0 && collected(viewer, 2, shopId));
        return out;
    }

    /**
     * The goods item as GoodsDetailBean reads it. Goods not on sale answer result -1 (the app
     * shows them as delisted); the viewer's visit is kept as a footprint.
     */
    private BackendServer.Reply detail(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        JsonObject g = s.table("goods").get(id);
        if (g == null) return error("商品不存在");
        long viewer = viewer(req);
        JsonObject out = s.goodsView(g);
        if (!s.onSale(g)) {
            out.addProperty("result", -1);
            return ok(out);
        }
        JsonObject page = s.table("goodsPages").get(id);
        List<JsonObject> reviews = reviewsOf(id);
        JsonObject extras = obj(out, "extras");
        extras.addProperty("comments", reviews.size());
        if (!reviews.isEmpty()) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject r : reviews) sum = sum.add(dec(r, "score"));
            extras.addProperty("score", sum.divide(BigDecimal.valueOf(reviews.size()), 1, RoundingMode.HALF_UP));
        }
        if (page != null && has(page, "infoContent")) extras.add("infoContent", page.get("infoContent"));
        JsonArray files = new JsonArray();
        JsonObject main = new JsonObject();
        main.addProperty("fileName", str(g, "productName"));
        main.add("filePath", g.get("productUrl"));
        main.addProperty("fileType", 1);
        files.add(main);
        if (page != null) files.addAll(arr(page, "files"));
        out.add("files", files);
        if (page != null && has(page, "h5")) out.add("h5", page.get("h5"));
        out.addProperty("qrCode", s.baseUrl() + "files/qrcode-" + id + ".png");
        out.add("shop", shopView(number(g, "shopId"), viewer));
        out.addProperty("icollect", viewer != 0 && collected(viewer, 1, id));
        if (viewer != 0) footprint(viewer, id);
        return ok(out);
    }

    private void footprint(long userId, long productId) {
        Map<Long, JsonObject> histories = s.table("histories");
        for (JsonObject h : histories.values()) {
            if (number(h, "userId") == userId && number(h, "productId") == productId) {
                touch(h);
                return;
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("id", s.nextId(histories));
        h.addProperty("userId", userId);
        h.addProperty("productId", productId);
        histories.put(number(h, "id"), touch(h));
    }

    private JsonObject skuView(JsonObject sku) {
        JsonObject out = sku.deepCopy();
        JsonObject goods = s.table("goods").get(number(sku, "productId"));
        out.add("unitName", goods.get("unitName"));
        JsonArray prices = new JsonArray();
        for (JsonObject p : s.tiers(number(sku, "productId"), number(sku, "id"))) prices.add(p);
        out.add("prices", prices);
        return out;
    }

    /** A goods item's usable SKUs, those whose name holds the search text when one is given. */
    private BackendServer.Reply skus(BackendServer.Req req) {
        long pid = Long.parseLong(req.group(1));
        JsonObject g = s.table("goods").get(pid);
        if (g == null) return error("商品不存在");
        String search = str(req.json(), "search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sku : s.table("skus").values()) {
            if (number(sku, "productId") != pid || number(sku, "status") != 1) continue;
            if (search != null && !search.isBlank() && !String.valueOf(str(sku, "skuName")).contains(search.trim())) continue;
            out.add(skuView(sku));
        }
        return ok(page(out, req.json()));
    }

    private List<JsonObject> onSaleOf(long shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.table("goods").values()) if (number(g, "shopId") == shopId && s.onSale(g)) out.add(g);
        return out;
    }

    /** Up to num goods of the shop: recommended first, then best sellers. */
    private BackendServer.Reply shopRecommend(BackendServer.Req req) {
        List<JsonObject> goods = onSaleOf(Long.parseLong(req.group(1)));
        goods.sort(Comparator.comparingLong((JsonObject g) -> number(g, "recommend")).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject g) -> number(obj(g, "extras"), "sells")).reversed()));
        JsonArray out = new JsonArray();
        for (JsonObject g : goods.subList(0, Math.min(Integer.parseInt(req.group(2)), goods.size()))) out.add(s.goodsView(g));
        return ok(out);
    }

    /** Favourite (opt 1) or drop (opt 0) a goods item (type 1) or follow a shop (type 2). */
    private BackendServer.Reply collect(BackendServer.Req req, int type) {
        boolean add = req.group(1).equals("1");
        long referId = number(req.json(), "referId");
        if (type == 1 && s.table("goods").get(referId) == null) return error("商品不存在");
        if (type == 2 && s.table("shops").get(referId) == null) return error("店铺不存在");
        long userId = req.userId();
        Map<Long, JsonObject> collects = s.table("collects");
        if (add && !collected(userId, type, referId)) {
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId(collects));
            c.addProperty("userId", userId);
            c.addProperty("type", type);
            c.addProperty("referId", referId);
            collects.put(number(c, "id"), touch(c));
        } else if (!add) {
            collects.values().removeIf(c -> number(c, "userId") == userId && number(c, "type") == type && number(c, "referId") == referId);
        }
        return ok(true);
    }

    private static long endTime(JsonObject template) {
        return number(template, "createTime") + number(template, "validDays") * DAY;
    }

    private boolean claimed(long userId, long templateId) {
        for (JsonObject c : s.table("coupons").values()) {
            if (number(c, "userId") == userId && number(c, "couponId") == templateId) return true;
        }
        return false;
    }

    /** The shop's coupons still valid, each with hasOne 1 when the viewer has claimed it. */
    private BackendServer.Reply shopCoupons(BackendServer.Req req) {
        long shopId = Long.parseLong(req.group(1));
        long viewer = viewer(req);
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.table("couponTemplates").values()) {
            if (number(t, "shopId") != shopId || number(t, "status") != 1 || endTime(t) < now) continue;
            JsonObject c = t.deepCopy();
            c.add("startTime", t.get("createTime"));
            c.addProperty("endTime", endTime(t));
            c.addProperty("hasOne", viewer != 0 && claimed(viewer, number(t, "id")) ? 1 : 0);
            out.add(c);
        }
        return ok(page(out, req.json()));
    }

    /**
     * Claims coupons ([{couponId}]) into the user's coupons; false when one is unknown, expired
     * or already claimed by this user.
     */
    private BackendServer.Reply claimCoupons(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权领取");
        if (req.body == null || !req.body.isJsonArray() || req.body.getAsJsonArray().size() == 0) return error("请选择优惠券");
        long now = System.currentTimeMillis();
        List<JsonObject> templates = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject t = s.table("couponTemplates").get(number(e.getAsJsonObject(), "couponId"));
            if (t == null || number(t, "status") != 1 || endTime(t) < now || claimed(userId, number(t, "id"))) return ok(false);
            templates.add(t);
        }
        Map<Long, JsonObject> coupons = s.table("coupons");
        for (JsonObject t : templates) {
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId(coupons));
            c.addProperty("userId", userId);
            c.add("couponId", t.get("id"));
            c.add("shopId", t.get("shopId"));
            c.add("amount", t.get("amount"));
            c.add("limitPrice", t.get("limitPrice"));
            c.add("note", t.get("name"));
            c.addProperty("startTime", now);
            c.addProperty("endTime", endTime(t));
            c.addProperty("result", 0);
            coupons.put(number(c, "id"), touch(c));
        }
        return ok(true);
    }

    /** A product's reviews, newest first; "hasImg" 1 keeps those with images. Anonymous ones (visible 2) carry no author. */
    private BackendServer.Reply reviews(BackendServer.Req req) {
        long productId = Long.parseLong(req.group(1));
        boolean imagesOnly = number(obj(req.json(), "condition"), "hasImg") == 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : reviewsOf(productId)) {
            if (imagesOnly && arr(r, "files").size() == 0) continue;
            JsonObject view = r.deepCopy();
            JsonObject user = s.users().get(number(r, "userId"));
            if (number(r, "visible") != 2 && user != null) {
                JsonObject author = new JsonObject();
                author.add("id", user.get("id"));
                author.add("nick", obj(user, "info") == null ? null : obj(user, "info").get("nick"));
                author.add("headImg", obj(user, "info") == null ? null : obj(user, "info").get("headImg"));
                view.add("author", author);
            }
            out.add(view);
        }
        return ok(page(out, req.json()));
    }

    /** The shop's record with its fans, whether the viewer follows it, and its address parts. */
    private BackendServer.Reply shopInfo(BackendServer.Req req) {
        long shopId = Long.parseLong(req.group(1));
        if (s.table("shops").get(shopId) == null) return error("店铺不存在");
        JsonObject out = shopView(shopId, viewer(req));
        String address = String.valueOf(str(out, "address"));
        JsonObject addr = new JsonObject();
        int p = address.indexOf('省');
        int c = address.indexOf('市', Math.max(p, 0));
        if (p > 0) addr.addProperty("province", address.substring(0, p + 1));
        if (c > p) addr.addProperty("city", address.substring(p + 1, c + 1));
        out.add("addr", addr);
        return ok(out);
    }

    /** The shop's own banners (type 3), in their order. */
    private BackendServer.Reply shopBanners(BackendServer.Req req) {
        long shopId = Long.parseLong(req.group(1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.table("banners").values()) {
            if (number(b, "type") == 3 && number(b, "shopId") == shopId && number(b, "status") == 1 && number(b, "visible") == 1) out.add(b);
        }
        out.sort(Comparator.comparingLong(b -> number(b, "seq")));
        return ok(out);
    }

    /** The categories the shop sells in: the goods' categories and their roots, flat. */
    private BackendServer.Reply shopCates(BackendServer.Req req) {
        Map<Long, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject g : onSaleOf(Long.parseLong(req.group(1)))) {
            JsonObject cate = s.table("cates").get(number(g, "cateId"));
            if (cate == null) continue;
            JsonObject root = s.table("cates").get(number(cate, "parentId"));
            if (root != null) out.putIfAbsent(number(root, "id"), root);
            out.putIfAbsent(number(cate, "id"), cate);
        }
        List<JsonObject> list = new ArrayList<>(out.values());
        list.sort(Comparator.comparingLong((JsonObject c) -> number(c, "level")).thenComparingLong(c -> number(c, "seq")));
        return ok(list);
    }

    /**
     * Goods on sale matching the keyword (search) and the condition's shopId and recommond, and the
     * category tagId (a root takes in its children); recommended first, then newest.
     */
    private BackendServer.Reply search(BackendServer.Req req) {
        JsonObject p = req.json();
        JsonObject cond = obj(p, "condition");
        String key = str(p, "search");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : s.table("goods").values()) {
            if (!s.onSale(g)) continue;
            if (has(cond, "shopId") && number(cond, "shopId") != number(g, "shopId")) continue;
            if (has(cond, "recommond") && number(cond, "recommond") != number(g, "recommend")) continue;
            if (key != null && !key.isBlank() && !String.valueOf(str(g, "productName")).contains(key.trim())) continue;
            if (has(p, "tagId")) {
                JsonObject cate = s.table("cates").get(number(g, "cateId"));
                long tag = number(p, "tagId");
                if (number(g, "cateId") != tag && (cate == null || number(cate, "parentId") != tag)) continue;
            }
            goods.add(g);
        }
        goods.sort(Comparator.comparingLong((JsonObject g) -> number(g, "recommend")).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject g) -> number(g, "updateTime")).reversed()));
        JsonObject out = page(goods, p);
        JsonArray records = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("records")) records.add(s.goodsView(e.getAsJsonObject()));
        out.add("records", records);
        return ok(out);
    }

    private JsonObject empView(JsonObject emp) {
        JsonObject out = emp.deepCopy();
        out.add("shop", s.shopBrief(number(emp, "shopId")));
        return out;
    }

    /** The business card of the caller's own salesman record in the shop. */
    private BackendServer.Reply empInfo(BackendServer.Req req) {
        long shopId = Long.parseLong(req.group(1));
        for (JsonObject emp : s.table("emps").values()) {
            if (number(emp, "shopId") == shopId && number(emp, "userId") == req.userId()) return ok(empView(emp));
        }
        return error("暂无名片");
    }

    /**
     * Binds the customer to a salesman of the shop (the one already bound, else the shop's first)
     * and answers that salesman's card.
     */
    private BackendServer.Reply empBind(BackendServer.Req req) {
        if (!req.group(1).matches("\\d+")) return error("店铺不存在");
        long shopId = Long.parseLong(req.group(1));
        long clientId = Long.parseLong(req.group(2));
        if (!self(req, clientId)) return error("无权绑定");
        Map<Long, JsonObject> clients = s.table("empClients");
        for (JsonObject bound : clients.values()) {
            if (number(bound, "shopId") == shopId && number(bound, "clientId") == clientId) {
                return ok(empView(s.table("emps").get(number(bound, "empId"))));
            }
        }
        JsonObject emp = null;
        for (JsonObject e : s.table("emps").values()) if (number(e, "shopId") == shopId && number(e, "status") == 1 && emp == null) emp = e;
        if (emp == null) return error("该店铺暂无业务员");
        JsonObject bound = new JsonObject();
        bound.addProperty("id", s.nextId(clients));
        bound.addProperty("shopId", shopId);
        bound.add("empId", emp.get("id"));
        bound.addProperty("clientId", clientId);
        clients.put(number(bound, "id"), touch(bound));
        return ok(empView(emp));
    }

    /** One ticket line: the SKU, its quantity and the unit price of the tier that quantity falls in. */
    private JsonObject line(long userId, JsonObject goods, JsonObject sku, long nums, int type, BigDecimal unitPrice) {
        JsonObject o = new JsonObject();
        BigDecimal total = unitPrice.multiply(BigDecimal.valueOf(nums));
        o.add("productId", goods.get("id"));
        o.add("productName", goods.get("productName"));
        o.add("unitName", goods.get("unitName"));
        o.add("skuId", sku.get("id"));
        o.add("skuName", sku.get("skuName"));
        o.add("skuUrl", sku.get("skuUrl"));
        o.add("shopId", goods.get("shopId"));
        o.addProperty("userId", userId);
        o.addProperty("nums", nums);
        o.addProperty("type", type);
        o.addProperty("unitPrice", unitPrice);
        o.addProperty("dealPrice", total);
        o.addProperty("discountPrice", BigDecimal.ZERO);
        o.addProperty("actualPrice", total);
        o.add("coupons", new JsonArray());
        return o;
    }

    /** Groups priced lines into one union per shop with its totals, and the ticket's totals. */
    private JsonObject ticketOf(long userId, List<JsonObject> lines) {
        Map<Long, JsonObject> unions = new LinkedHashMap<>();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonObject o : lines) {
            long shopId = number(o, "shopId");
            JsonObject u = unions.computeIfAbsent(shopId, id -> {
                JsonObject union = new JsonObject();
                JsonObject shop = s.shopBrief(id);
                union.addProperty("shopId", id);
                union.add("shopName", shop.get("shopName"));
                union.add("shop", shop);
                union.addProperty("userId", userId);
                union.addProperty("note", "");
                union.add("orders", new JsonArray());
                union.add("coupons", new JsonArray());
                union.addProperty("dealPrice", BigDecimal.ZERO);
                return union;
            });
            u.getAsJsonArray("orders").add(o);
            u.addProperty("dealPrice", dec(u, "dealPrice").add(dec(o, "dealPrice")));
            all = all.add(dec(o, "dealPrice"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject u : unions.values()) {
            u.addProperty("discountPrice", BigDecimal.ZERO);
            u.addProperty("fare", BigDecimal.ZERO);
            u.addProperty("actualPrice", dec(u, "dealPrice"));
            list.add(u);
        }
        JsonObject out = new JsonObject();
        out.addProperty("userId", userId);
        out.addProperty("dealPrice", all);
        out.addProperty("discountPrice", BigDecimal.ZERO);
        out.addProperty("actualPrice", all);
        out.addProperty("tickets", 0);
        out.add("unions", list);
        return out;
    }

    /** Why the user may not buy the goods, or null. */
    private String notBuyable(long userId, JsonObject goods) {
        if (goods == null || !s.onSale(goods)) return "商品已下架";
        JsonObject own = s.shopOf(userId);
        if (own != null && number(own, "id") == number(goods, "shopId")) return OWN_SHOP;
        return null;
    }

    /**
     * Prices what the buyer is about to order: the SKUs of buy-now (unions[].orders[] of
     * {productId, skuId, nums}) or the ticked cart rows (cartGoodS[] of {cartId}); each line at
     * the tier price for its quantity. Nothing is stored: the order is made at checkout.
     */
    private BackendServer.Reply ticket(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权下单");
        JsonObject p = req.json();
        List<JsonObject[]> wanted = new ArrayList<>();
        List<Long> nums = new ArrayList<>();
        if (arr(p, "cartGoodS").size() > 0) {
            for (JsonElement e : arr(p, "cartGoodS")) {
                JsonObject row = s.carts().get(number(e.getAsJsonObject(), "cartId"));
                if (row == null || number(row, "userId") != userId) return error("购物车商品不存在");
                wanted.add(new JsonObject[] {s.table("goods").get(number(row, "productId")), s.table("skus").get(number(row, "skuId"))});
                nums.add(number(row, "nums"));
            }
        } else {
            for (JsonElement u : arr(p, "unions")) {
                for (JsonElement e : arr(u.getAsJsonObject(), "orders")) {
                    JsonObject o = e.getAsJsonObject();
                    wanted.add(new JsonObject[] {s.table("goods").get(number(o, "productId")), s.table("skus").get(number(o, "skuId"))});
                    nums.add(number(o, "nums"));
                }
            }
        }
        if (wanted.isEmpty()) return error("请选择商品");
        List<JsonObject> lines = new ArrayList<>();
        for (int i = 0; i < wanted.size(); i++) {
            JsonObject goods = wanted.get(i)[0];
            JsonObject sku = wanted.get(i)[1];
            String bad = notBuyable(userId, goods);
            if (bad != null) return error(bad);
            if (sku == null || number(sku, "productId") != number(goods, "id")) return error("请选择商品规格");
            long n = nums.get(i);
            if (n < 1 || n > CartRoutes.MAX_NUMS) return error("购买数量须在1~" + CartRoutes.MAX_NUMS + "之间");
            lines.add(line(userId, goods, sku, n, 1, s.priceFor(number(goods, "id"), number(sku, "id"), n)));
        }
        return ok(ticketOf(userId, lines));
    }

    /** A free colour card of the goods: its first SKU, one piece, type 8, at no charge. */
    private BackendServer.Reply freeColorCard(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权下单");
        JsonObject goods = s.table("goods").get(Long.parseLong(req.group(2)));
        String bad = notBuyable(userId, goods);
        if (bad != null) return error(bad);
        JsonObject first = null;
        for (JsonObject sku : s.table("skus").values()) {
            if (number(sku, "productId") == number(goods, "id") && number(sku, "status") == 1 && first == null) first = sku;
        }
        if (first == null) return error("该商品暂无色卡");
        List<JsonObject> lines = new ArrayList<>();
        lines.add(line(userId, goods, first, 1, 8, BigDecimal.ZERO));
        return ok(ticketOf(userId, lines));
    }
}
