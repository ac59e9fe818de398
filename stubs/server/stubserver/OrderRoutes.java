/*
 * Part of the backend stand-in (see BackendServer): shipping addresses, checkout and the buyer's
 * orders. Checkout prices the goods (cart rows or goods/SKU/quantity lines) from the SKU tier
 * prices and the buyer's coupons, a deal stores one order per shop and a payment for them
 * (table "payments": userId, payInNo, unions = the order ids, actualPrice, result 1 = unpaid),
 * and the buyer's actions move an order only from the states the app's buttons are shown in.
 * Order states (result): 1 unpaid, 100 paid, 109 scheduled, 110 shipped, 200 received, 10
 * cancelled, 196 closed after a refund; refund 1 = an after-sale request in progress (refundResult
 * "rejected" once the shop refused it, arbitration 1 once the buyer asked the platform).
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
import static stubserver.BackendServer.self;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.touch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrderRoutes {
    private static final String BAD_NUMS = "购买数量须在1~" + CartRoutes.MAX_NUMS + "之间";
    /** An unpaid order waits this long for its payment. */
    private static final long PAY_WINDOW = DAY;

    private final BackendServer s;

    OrderRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        OrderRoutes o = new OrderRoutes(s);
        s.route("GET", "orders/address/biz/list/(\\d+)", true, o::addresses);
        s.route("POST", "orders/address/biz/add", true, o::addAddress);
        s.route("PUT", "orders/address/biz/modify/(\\d+)", true, o::modifyAddress);
        s.route("DELETE", "orders/address/biz/(\\d+)", true, o::deleteAddress);
        s.route("POST", "orders/biz/(\\d+)/orders/ticket", true, o::ticket);
        s.route("POST", "coupons/biz/(\\d+)/unions", true, o::unionCoupons);
        s.route("POST", "orders/biz/(\\d+)/deal/ticket", true, o::deal);
        s.route("POST", "orders/biz/page/(\\d+)", true, o::page);
        s.route("GET", "orders/biz/(\\d+)/order(\\d+)", true, o::detail);
        s.route("GET", "orders/biz/remind/(\\d+)", true, o::remind);
        s.route("PUT", "orders/biz/receive/(\\d+)", true, o::receive);
        s.route("DELETE", "orders/biz/union/(\\d+)", true, o::delete);
        s.route("PUT", "orders/biz/cancel/(\\d+)", true, o::cancel);
        s.route("PUT", "orders/biz/refund/(\\d+)", true, o::refund);
        s.route("PUT", "orders/biz/cr/(\\d+)", true, o::withdrawRefund);
        s.route("PUT", "orders/biz/judge/(\\d+)", true, o::arbitration);
        s.route("POST", "fashions/comment/biz/union", true, o::comment);
        s.route("GET", "orders/biz/express/(\\d+)", true, o::express);
    }

    // ---- addresses ----

    /** The user's addresses, the default one first, then the newest. */
    private BackendServer.Reply addresses(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权查看该地址列表");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.table("addresses").values()) if (number(a, "userId") == userId) out.add(a);
        out.sort(Comparator.comparingLong((JsonObject a) -> number(a, "defaults")).thenComparingLong(a -> number(a, "createTime")).reversed());
        return ok(out);
    }

    /** The checks of the address form: receiver 2–8 characters, a mobile number, an area, detail 1–18 characters. */
    private static String addressError(JsonObject p) {
        String receiver = str(p, "receiver");
        String mobile = str(p, "mobile");
        String detail = str(p, "detail");
        if (mobile == null || !mobile.matches("1\\d{10}")) return "手机号输入错误";
        if (receiver == null || receiver.length() < 2 || receiver.length() > 8) return "请填写正确的收货人姓名";
        if (isBlank(str(p, "province")) || isBlank(str(p, "city"))) return "请选择省市区";
        if (detail == null || detail.isEmpty() || detail.length() > 18) return "请输入正确的地址详情";
        return null;
    }

    private static boolean isBlank(String v) {
        return v == null || v.isBlank();
    }

    private void saveAddress(JsonObject a, JsonObject p) {
        for (String k : new String[] {"receiver", "mobile", "province", "city", "block", "detail"}) {
            a.addProperty(k, has(p, k) ? p.get(k).getAsString().trim() : "");
        }
        a.addProperty("defaults", number(p, "defaults") == 1 ? 1 : 0);
        a.addProperty("status", 1);
        a.addProperty("result", 1);
        // One default address per user: the new default clears the old one.
        if (number(a, "defaults") == 1) {
            for (JsonObject other : s.table("addresses").values()) {
                if (other != a && number(other, "userId") == number(a, "userId")) other.addProperty("defaults", 0);
            }
        }
        touch(a);
    }

    private BackendServer.Reply addAddress(BackendServer.Req req) {
        JsonObject p = req.json();
        if (has(p, "userId") && number(p, "userId") != req.userId()) return error("无权为该用户添加地址");
        String bad = addressError(p);
        if (bad != null) return error(bad);
        JsonObject a = new JsonObject();
        a.addProperty("id", s.nextId(s.table("addresses")));
        a.addProperty("userId", req.userId());
        s.table("addresses").put(number(a, "id"), a);
        saveAddress(a, p);
        return ok(a);
    }

    private BackendServer.Reply modifyAddress(BackendServer.Req req) {
        JsonObject a = s.table("addresses").get(Long.parseLong(req.group(1)));
        if (a == null || number(a, "userId") != req.userId()) return error("地址不存在");
        JsonObject p = req.json();
        String bad = addressError(p);
        if (bad != null) return error(bad);
        saveAddress(a, p);
        return ok(a);
    }

    private BackendServer.Reply deleteAddress(BackendServer.Req req) {
        JsonObject a = s.table("addresses").get(Long.parseLong(req.group(1)));
        if (a == null || number(a, "userId") != req.userId()) return error("地址不存在");
        s.table("addresses").remove(number(a, "id"));
        return ok(true);
    }

    // ---- checkout ----

    /** One goods line of a checkout: the goods, its SKU and the quantity. */
    private static final class Line {
        final JsonObject goods;
        final JsonObject sku;
        final long nums;
        final long type;
        /** The line's remark as sent (a buy from a video names the video), kept on the stored order line. */
        final String remark;

        Line(JsonObject goods, JsonObject sku, long nums, long type, String remark) {
            this.goods = goods;
            this.sku = sku;
            this.nums = nums;
            this.type = type;
            this.remark = remark;
        }
    }

    /** A checkout's lines by shop, in the order they came, with the coupon and note asked for per shop. */
    private static final class Basket {
        final Map<Long, List<Line>> lines = new LinkedHashMap<>();
        final Map<Long, JsonObject> unionsAsked = new LinkedHashMap<>();
        String error;
    }

    /** Checks a line as the cart does: goods on sale, the SKU of that goods, not the buyer's own shop, 1..99999. */
    private String lineError(long userId, Line line) {
        if (line.goods == null || !s.onSale(line.goods)) return "商品已下架";
        if (line.sku == null || number(line.sku, "productId") != number(line.goods, "id")) return "请选择商品规格";
        JsonObject own = s.shopOf(userId);
        if (own != null && number(own, "id") == number(line.goods, "shopId")) return "不可购买自身所属店铺商品";
        if (line.nums < 1 || line.nums > CartRoutes.MAX_NUMS) return BAD_NUMS;
        return null;
    }

    /**
     * The lines of a checkout request: the ticked cart rows ({cartGoodS: [{cartId}]}, their stored
     * quantities) or shop unions of goods/SKU/quantity ({unions: [{shopId, note, coupons, orders:
     * [{productId, skuId, nums, type, remark}]}]}).
     */
    private Basket basket(long userId, JsonObject p) {
        Basket b = new Basket();
        List<Line> all = new ArrayList<>();
        if (arr(p, "cartGoodS").size() > 0) {
            for (JsonElement e : arr(p, "cartGoodS")) {
                JsonObject row = s.carts().get(number(e.getAsJsonObject(), "cartId"));
                if (row == null || number(row, "userId") != userId) {
                    b.error = "购物车商品不存在";
                    return b;
                }
                all.add(new Line(s.table("goods").get(number(row, "productId")), s.table("skus").get(number(row, "skuId")), number(row, "nums"), 1, null));
            }
        } else {
            for (JsonElement u : arr(p, "unions")) {
                JsonObject union = u.getAsJsonObject();
                for (JsonElement e : arr(union, "orders")) {
                    JsonObject o = e.getAsJsonObject();
                    all.add(new Line(s.table("goods").get(number(o, "productId")), s.table("skus").get(number(o, "skuId")), number(o, "nums"),
                            has(o, "type") ? number(o, "type") : 1, str(o, "remark")));
                }
                if (has(union, "shopId")) b.unionsAsked.put(number(union, "shopId"), union);
            }
        }
        if (all.isEmpty()) {
            b.error = "请选择商品";
            return b;
        }
        for (Line line : all) {
            String bad = lineError(userId, line);
            if (bad != null) {
                b.error = bad;
                return b;
            }
            b.lines.computeIfAbsent(number(line.goods, "shopId"), k -> new ArrayList<>()).add(line);
        }
        return b;
    }

    /** Money in yuan with two decimals. */
    private static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    private JsonObject lineView(long userId, Line line) {
        JsonObject o = new JsonObject();
        // A free colour card (type 8) is not charged.
        BigDecimal unit = money(line.type == 8 ? BigDecimal.ZERO : s.priceFor(number(line.goods, "id"), number(line.sku, "id"), line.nums));
        BigDecimal total = unit.multiply(BigDecimal.valueOf(line.nums));
        o.add("productId", line.goods.get("id"));
        o.add("productName", line.goods.get("productName"));
        o.add("unitName", line.goods.get("unitName"));
        o.add("skuId", line.sku.get("id"));
        o.add("skuName", line.sku.get("skuName"));
        o.add("skuUrl", line.sku.get("skuUrl"));
        o.add("shopId", line.goods.get("shopId"));
        o.addProperty("userId", userId);
        o.addProperty("nums", line.nums);
        o.addProperty("type", line.type);
        o.addProperty("unitPrice", unit);
        o.addProperty("dealPrice", total);
        o.addProperty("discountPrice", money(BigDecimal.ZERO));
        o.addProperty("actualPrice", total);
        o.add("coupons", new JsonArray());
        if (line.remark != null) o.addProperty("remark", line.remark);
        return o;
    }

    /** The buyer's coupons usable on a shop's goods worth dealPrice: unused, of that shop, not expired, its threshold reached. */
    private List<JsonObject> usableCoupons(long userId, long shopId, BigDecimal dealPrice) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("coupons").values()) {
            if (number(c, "userId") != userId || number(c, "result") != 0 || number(c, "shopId") != shopId) continue;
            if (has(c, "endTime") && number(c, "endTime") < now) continue;
            if (dec(c, "limitPrice").compareTo(dealPrice) > 0) continue;
            out.add(c);
        }
        out.sort(Comparator.comparing((JsonObject c) -> dec(c, "amount")).reversed());
        return out;
    }

    private JsonObject couponView(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.add("couponId", c.get("id"));
        if (!has(out, "startTime")) out.add("startTime", c.get("createTime"));
        out.add("shop", s.shopBrief(number(c, "shopId")));
        return out;
    }

    /** The coupon a union asks for ({coupons: [{id | couponId}]}), or null when it asks for none. */
    private static long couponAsked(JsonObject union) {
        for (JsonElement e : arr(union, "coupons")) {
            if (!e.isJsonObject()) continue;
            long id = number(e.getAsJsonObject(), "id");
            if (id == 0) id = number(e.getAsJsonObject(), "couponId");
            if (id != 0) return id;
        }
        return 0;
    }

    /**
     * The priced unions of a basket: per shop its lines, dealPrice (the sum of tier price ×
     * quantity), the coupon asked for if usable, discountPrice and actualPrice; error when a coupon
     * asked for is not usable.
     */
    private List<JsonObject> price(long userId, Basket b, String[] error) {
        List<JsonObject> unions = new ArrayList<>();
        for (Map.Entry<Long, List<Line>> e : b.lines.entrySet()) {
            long shopId = e.getKey();
            JsonObject asked = b.unionsAsked.get(shopId);
            JsonObject union = new JsonObject();
            JsonObject shop = s.shopBrief(shopId);
            union.addProperty("shopId", shopId);
            union.add("shopName", shop.get("shopName"));
            union.add("shop", shop);
            union.addProperty("userId", userId);
            union.addProperty("note", asked == null ? "" : str(asked, "note") == null ? "" : str(asked, "note"));
            JsonArray orders = new JsonArray();
            BigDecimal deal = BigDecimal.ZERO;
            for (Line line : e.getValue()) {
                JsonObject o = lineView(userId, line);
                deal = deal.add(dec(o, "dealPrice"));
                orders.add(o);
            }
            JsonArray coupons = new JsonArray();
            BigDecimal discount = money(BigDecimal.ZERO);
            long couponId = asked == null ? 0 : couponAsked(asked);
            if (couponId != 0) {
                JsonObject coupon = null;
                for (JsonObject c : usableCoupons(userId, shopId, deal)) if (number(c, "id") == couponId) coupon = c;
                if (coupon == null) {
                    error[0] = "优惠券不可用";
                    return unions;
                }
                coupons.add(couponView(coupon));
                discount = money(dec(coupon, "amount").min(deal));
            }
            union.add("orders", orders);
            union.add("coupons", coupons);
            union.addProperty("dealPrice", deal);
            union.addProperty("discountPrice", discount);
            union.addProperty("fare", money(BigDecimal.ZERO));
            union.addProperty("actualPrice", deal.subtract(discount));
            unions.add(union);
        }
        return unions;
    }

    private static JsonObject totals(long userId, List<JsonObject> unions) {
        JsonObject out = new JsonObject();
        BigDecimal deal = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal actual = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        for (JsonObject u : unions) {
            deal = deal.add(dec(u, "dealPrice"));
            discount = discount.add(dec(u, "discountPrice"));
            actual = actual.add(dec(u, "actualPrice"));
            list.add(u);
        }
        out.addProperty("userId", userId);
        out.addProperty("dealPrice", deal);
        out.addProperty("discountPrice", discount);
        out.addProperty("actualPrice", actual);
        out.addProperty("tickets", 0);
        out.add("unions", list);
        return out;
    }

    /** Prices a checkout (nothing is stored): the ticked cart rows or goods/SKU/quantity lines, per shop, with coupons. */
    private BackendServer.Reply ticket(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权下单");
        Basket b = basket(userId, req.json());
        if (b.error != null) return error(b.error);
        String[] bad = new String[1];
        List<JsonObject> unions = price(userId, b, bad);
        if (bad[0] != null) return error(bad[0]);
        return ok(totals(userId, unions));
    }

    /** The buyer's coupons usable on each union sent ([{shopId, orders: [{productId, skuId, nums}]}]). */
    private BackendServer.Reply unionCoupons(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权查看优惠券");
        if (req.body == null || !req.body.isJsonArray()) return error("请选择商品");
        JsonObject p = new JsonObject();
        p.add("unions", req.body);
        Basket b = basket(userId, p);
        if (b.error != null) return error(b.error);
        JsonArray out = new JsonArray();
        for (JsonObject union : price(userId, b, new String[1])) {
            for (JsonObject c : usableCoupons(userId, number(union, "shopId"), dec(union, "dealPrice"))) out.add(couponView(c));
        }
        return ok(out);
    }

    /**
     * Settles orders for payment. Unions with an id are the buyer's unpaid orders (not ones already
     * submitted for offline payment), paid as stored;
     * the others are a checkout: priced again, with the delivery address each names, stored as one
     * unpaid order per shop (their coupons used, the bought SKUs out of the cart). Either way a
     * payment for them is stored and answered (its id is the pay page's pid).
     */
    private BackendServer.Reply deal(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权下单");
        JsonArray asked = arr(req.json(), "unions");
        if (asked.size() == 0) return error("请选择商品");
        List<JsonObject> orders = new ArrayList<>();
        boolean existing = true;
        for (JsonElement e : asked) existing &= number(e.getAsJsonObject(), "id") != 0;
        if (existing) {
            for (JsonElement e : asked) {
                JsonObject o = s.table("orders").get(number(e.getAsJsonObject(), "id"));
                if (o == null || number(o, "userId") != userId) return error("订单不存在");
                if (number(o, "result") != 1 || number(o, "refund") != 0) return error("该订单当前不可支付");
                if ("offline".equals(str(o, "payType"))) return error("订单已提交线下支付，待商家确认");
                orders.add(o);
            }
        } else {
            JsonObject address = null;
            for (JsonElement e : asked) {
                JsonObject a = s.table("addresses").get(number(e.getAsJsonObject(), "addressId"));
                if (a == null || number(a, "userId") != userId) return error("请选择收货地址");
                address = a;
            }
            JsonObject p = new JsonObject();
            p.add("unions", asked);
            Basket b = basket(userId, p);
            if (b.error != null) return error(b.error);
            String[] bad = new String[1];
            List<JsonObject> unions = price(userId, b, bad);
            if (bad[0] != null) return error(bad[0]);
            long now = System.currentTimeMillis();
            for (JsonObject u : unions) {
                JsonObject o = u.deepCopy();
                long id = s.nextId(s.table("orders"));
                o.addProperty("id", id);
                o.addProperty("unionNo", "U" + now + id);
                o.remove("shop");
                o.remove("shopName");
                o.addProperty("result", 1);
                o.addProperty("refund", 0);
                o.addProperty("comments", 0);
                o.addProperty("type", 1);
                o.add("addressId", address.get("id"));
                o.add("receiver", address.get("receiver"));
                o.add("mobile", address.get("mobile"));
                o.addProperty("address", str(address, "province") + str(address, "city") + str(address, "block") + str(address, "detail"));
                int i = 0;
                for (JsonElement l : arr(o, "orders")) l.getAsJsonObject().addProperty("id", id * 100 + ++i);
                s.table("orders").put(id, touch(o));
                for (JsonElement c : arr(o, "coupons")) s.table("coupons").get(number(c.getAsJsonObject(), "id")).addProperty("result", 1);
                Set<Long> skus = new HashSet<>();
                for (JsonElement l : arr(o, "orders")) skus.add(number(l.getAsJsonObject(), "skuId"));
                s.carts().values().removeIf(row -> number(row, "userId") == userId && skus.contains(number(row, "skuId")));
                orders.add(o);
            }
        }
        JsonObject pay = new JsonObject();
        // Numbered as its first order, so the pay page's id leads the order detail to it.
        long payId = number(orders.get(0), "id");
        pay.addProperty("id", payId);
        pay.addProperty("userId", userId);
        pay.addProperty("payInNo", "P" + System.currentTimeMillis() + payId);
        pay.addProperty("result", 1);
        pay.addProperty("type", 1);
        JsonArray ids = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray unionsOut = new JsonArray();
        for (JsonObject o : orders) {
            ids.add(o.get("id"));
            total = total.add(dec(o, "actualPrice"));
            o.add("payInNo", pay.get("payInNo"));
            unionsOut.add(o.deepCopy());
        }
        pay.add("unions", ids);
        pay.addProperty("actualPrice", total);
        s.table("payments").put(payId, touch(pay));
        JsonObject out = pay.deepCopy();
        out.add("unions", unionsOut);
        out.addProperty("tickets", 0);
        return ok(out);
    }

    // ---- the buyer's orders ----

    /** The tab an order is listed under besides 全部: 1 待付款 … 7 交易完成. */
    static int listTab(JsonObject o) {
        long result = number(o, "result");
        if (number(o, "refund") == 1) return 5;
        if (result == 1) return 1;
        if (result == 100 || result == 109) return 2;
        if (result == 110) return 3;
        if (result == 200) return number(o, "comments") == 0 ? 4 : 7;
        return 6;
    }

    private static final String[] TOP_TIPS = {"", "待支付", "待发货", "待收货", "待评价", "售后中", "交易关闭", "交易完成"};

    /** The buttons the order's state offers, named as the app's buttons read. */
    private static List<String> buttons(JsonObject o) {
        List<String> out = new ArrayList<>();
        long result = number(o, "result");
        if (number(o, "refund") == 1) {
            if ("rejected".equals(str(o, "refundResult")) && number(o, "arbitration") == 0) out.add("申请仲裁");
            if (number(o, "arbitration") == 0) out.add("取消申请");
            return out;
        }
        if (result == 1) {
            out.add("付款");
            out.add("取消订单");
        }
        if (result == 100 || result == 109) out.add("提醒发货");
        if (result == 110 || (result == 200 && has(o, "expressNo"))) out.add("查看物流");
        if (result == 110) out.add("确认收货");
        if (result == 200 && number(o, "comments") == 0) out.add("去评价");
        if (result == 100 || result == 109 || result == 110) out.add("申请退款");
        if (result == 10 || result == 196 || result == 200) out.add("删除订单");
        return out;
    }

    /** Gives each goods line of an order an id once (lines are addressed by it in refunds and reviews). */
    private static void numberLines(JsonObject o) {
        int i = 0;
        for (JsonElement l : arr(o, "orders")) {
            i++;
            if (!has(l.getAsJsonObject(), "id")) l.getAsJsonObject().addProperty("id", number(o, "id") * 100 + i);
        }
    }

    /** An order as the list and detail beans read it. */
    JsonObject orderView(JsonObject o) {
        numberLines(o);
        JsonObject out = o.deepCopy();
        JsonObject shop = s.shopBrief(number(o, "shopId"));
        out.add("shopName", shop.get("shopName"));
        out.add("logoUrl", shop.get("logoUrl"));
        BigDecimal deal = BigDecimal.ZERO;
        long count = 0;
        for (JsonElement e : arr(out, "orders")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject goods = s.table("goods").get(number(l, "productId"));
            JsonObject sku = s.table("skus").get(number(l, "skuId"));
            l.add("productName", goods == null ? null : goods.get("productName"));
            l.add("skuName", sku == null ? null : sku.get("skuName"));
            l.add("skuUrl", sku == null ? null : sku.get("skuUrl"));
            l.add("shopId", o.get("shopId"));
            l.add("userId", o.get("userId"));
            l.add("unionNo", o.get("unionNo"));
            l.add("result", o.get("result"));
            if (!has(l, "actualPrice")) l.addProperty("actualPrice", dec(l, "unitPrice").multiply(BigDecimal.valueOf(number(l, "nums"))));
            deal = deal.add(dec(l, "actualPrice"));
            count += number(l, "nums");
        }
        if (!has(out, "dealPrice")) out.addProperty("dealPrice", deal);
        if (!has(out, "discountPrice")) out.addProperty("discountPrice", BigDecimal.ZERO);
        int tab = listTab(o);
        out.addProperty("topTip", TOP_TIPS[tab]);
        out.addProperty("bottomTip", "共" + arr(o, "orders").size() + "种" + count + "件商品");
        JsonArray ctrl = new JsonArray();
        for (String name : buttons(o)) {
            JsonObject b = new JsonObject();
            b.addProperty("name", name);
            b.addProperty("visible", true);
            ctrl.add(b);
        }
        out.add("buttonCtrl", ctrl);
        long left = number(o, "result") == 1 ? number(o, "createTime") + PAY_WINDOW - System.currentTimeMillis() : 0;
        out.addProperty("countdownTime", Math.max(0, left));
        out.remove("traces");
        return out;
    }

    /** The token user's orders in a tab (0 全部 … 7 交易完成), searched by order number or goods name, newest change first. */
    private BackendServer.Reply page(BackendServer.Req req) {
        int tab = Integer.parseInt(req.group(1));
        if (tab > 7) return error("订单状态不存在");
        JsonObject p = req.json();
        String search = str(p, "search") == null ? "" : str(p, "search").trim();
        JsonObject cond = obj(p, "condition");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.table("orders").values()) {
            if (number(o, "userId") != req.userId() || (tab != 0 && listTab(o) != tab)) continue;
            if (has(cond, "shopId") && number(o, "shopId") != number(cond, "shopId")) continue;
            JsonObject v = orderView(o);
            if (!search.isEmpty() && !matches(v, search)) continue;
            out.add(v);
        }
        boolean asc = false;
        for (JsonElement e : arr(p, "orderBys")) asc = e.isJsonObject() && number(e.getAsJsonObject(), "asc") == 1;
        Comparator<JsonObject> byChange = Comparator.comparingLong((JsonObject o) -> number(o, "updateTime")).thenComparingLong(o -> number(o, "id"));
        out.sort(asc ? byChange : byChange.reversed());
        return ok(BackendServer.page(out, p));
    }

    static boolean matches(JsonObject order, String search) {
        if (String.valueOf(str(order, "unionNo")).contains(search) || String.valueOf(str(order, "shopName")).contains(search)) return true;
        for (JsonElement l : arr(order, "orders")) {
            if (String.valueOf(str(l.getAsJsonObject(), "productName")).contains(search)) return true;
        }
        return false;
    }

    /** The token user's order by id, or null. */
    private JsonObject own(BackendServer.Req req, long id) {
        JsonObject o = s.table("orders").get(id);
        return o != null && number(o, "userId") == req.userId() ? o : null;
    }

    private BackendServer.Reply detail(BackendServer.Req req) {
        if (!self(req, Long.parseLong(req.group(1)))) return error("无权查看该订单");
        JsonObject o = own(req, Long.parseLong(req.group(2)));
        return o == null ? error("订单不存在") : ok(orderView(o));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static void trace(JsonObject o, String desc) {
        JsonObject t = new JsonObject();
        t.addProperty("time", now());
        t.addProperty("desc", desc);
        JsonArray traces = arr(o, "traces");
        traces.add(t);
        o.add("traces", traces);
    }

    /** Reminds the shop to ship a paid order. */
    private BackendServer.Reply remind(BackendServer.Req req) {
        JsonObject o = own(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        long result = number(o, "result");
        if ((result != 100 && result != 109) || number(o, "refund") != 0) return error("当前订单不可提醒发货");
        o.addProperty("reminds", number(o, "reminds") + 1);
        o.addProperty("remindTime", System.currentTimeMillis());
        return ok(true);
    }

    /** Confirms receipt of a shipped order. */
    private BackendServer.Reply receive(BackendServer.Req req) {
        JsonObject o = own(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        if (number(o, "result") != 110 || number(o, "refund") != 0) return error("订单尚未发货，不能确认收货");
        o.addProperty("result", 200);
        if (has(o, "expressNo")) trace(o, "买家已签收");
        touch(o);
        return ok(true);
    }

    /** Deletes a finished or closed order from the buyer's list. */
    private BackendServer.Reply delete(BackendServer.Req req) {
        JsonObject o = own(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        long result = number(o, "result");
        if ((result != 10 && result != 196 && result != 200) || number(o, "refund") != 0) return error("订单未完成，不能删除");
        s.table("orders").remove(number(o, "id"));
        return ok(true);
    }

    /** Cancels an unpaid order; its coupons can be used again. */
    private BackendServer.Reply cancel(BackendServer.Req req) {
        JsonObject o = own(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        if (number(o, "result") != 1) return error("只有待付款的订单可以取消");
        o.addProperty("result", 10);
        String reason = str(req.json(), "content");
        if (reason != null) o.addProperty("content", reason);
        for (JsonElement c : arr(o, "coupons")) {
            JsonObject coupon = s.table("coupons").get(number(c.getAsJsonObject(), "id"));
            if (coupon != null) coupon.addProperty("result", 0);
        }
        touch(o);
        return ok(true);
    }

    /** Asks for a refund of some goods lines ({orders: [{id}]}) of a paid order not yet refunded. */
    private BackendServer.Reply refund(BackendServer.Req req) {
        JsonObject o = own(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        long result = number(o, "result");
        if ((result != 100 && result != 109 && result != 110) || number(o, "refund") != 0) return error("当前订单不可申请退款");
        numberLines(o);
        Set<Long> asked = new HashSet<>();
        for (JsonElement e : arr(req.json(), "orders")) if (e.isJsonObject()) asked.add(number(e.getAsJsonObject(), "id"));
        JsonArray lines = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        long nums = 0;
        for (JsonElement e : arr(o, "orders")) {
            JsonObject l = e.getAsJsonObject();
            if (!asked.remove(number(l, "id"))) continue;
            lines.add(l.get("id"));
            sum = sum.add(has(l, "actualPrice") ? dec(l, "actualPrice") : dec(l, "unitPrice").multiply(BigDecimal.valueOf(number(l, "nums"))));
            nums += number(l, "nums");
        }
        if (lines.size() == 0) return error("请选择退款商品");
        if (!asked.isEmpty()) return error("退款商品不属于该订单");
        o.addProperty("refund", 1);
        o.add("refundOrders", lines);
        o.addProperty("refundNums", nums);
        o.addProperty("refundSum", sum.min(dec(o, "actualPrice")));
        o.remove("refundResult");
        o.addProperty("arbitration", 0);
        String reason = str(req.json(), "content");
        if (reason != null) o.addProperty("content", reason);
        touch(o);
        return ok(true);
    }

    /** Withdraws the buyer's refund request; the order goes back to where it was. */
    private BackendServer.Reply withdrawRefund(BackendServer.Req req) {
        JsonObject o = own(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        if (number(o, "refund") != 1 || number(o, "arbitration") != 0) return error("没有可撤销的售后申请");
        o.addProperty("refund", 0);
        for (String k : new String[] {"refundOrders", "refundNums", "refundSum", "refundResult", "arbitration"}) o.remove(k);
        touch(o);
        return ok(true);
    }

    /** Asks the platform to arbitrate once the shop has rejected the refund. */
    private BackendServer.Reply arbitration(BackendServer.Req req) {
        JsonObject o = own(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        if (number(o, "refund") != 1 || !"rejected".equals(str(o, "refundResult"))) return error("商家尚未拒绝退款，暂不能申请仲裁");
        if (number(o, "arbitration") == 1) return error("已申请仲裁，请等待平台处理");
        o.addProperty("arbitration", 1);
        touch(o);
        return ok(true);
    }

    /**
     * Reviews of a received order's goods: a list of {replyId (the goods line), content, score
     * 1–5, visible (2 = anonymous), files: [{filePath, fileType}]}, stored in the table "comments"
     * ({userId, orderId, replyId, productId, skuId, content, score, visible, files}); the order is
     * then done.
     */
    private BackendServer.Reply comment(BackendServer.Req req) {
        if (req.body == null || !req.body.isJsonArray() || req.body.getAsJsonArray().size() == 0) return error("请填写评价");
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject[] hit = null;
            for (JsonObject o : s.table("orders").values()) {
                if (number(o, "userId") != req.userId()) continue;
                numberLines(o);
                for (JsonElement l : arr(o, "orders")) {
                    if (number(l.getAsJsonObject(), "id") == number(c, "replyId")) hit = new JsonObject[] {o, l.getAsJsonObject(), c};
                }
            }
            if (hit == null) return error("订单商品不存在");
            if (number(hit[0], "result") != 200 || number(hit[0], "comments") != 0) return error("该订单不可评价");
            long score = has(c, "score") ? Math.round(dec(c, "score").doubleValue()) : 5;
            if (score < 1 || score > 5) return error("请选择评分");
            found.add(hit);
        }
        JsonArray out = new JsonArray();
        for (JsonObject[] hit : found) {
            JsonObject c = hit[2];
            JsonObject stored = new JsonObject();
            stored.addProperty("id", s.nextId(s.table("comments")));
            stored.addProperty("userId", req.userId());
            stored.add("orderId", hit[0].get("id"));
            stored.add("replyId", hit[1].get("id"));
            stored.add("productId", hit[1].get("productId"));
            stored.add("skuId", hit[1].get("skuId"));
            stored.addProperty("content", str(c, "content") == null ? "" : str(c, "content"));
            stored.addProperty("score", has(c, "score") ? dec(c, "score") : BigDecimal.valueOf(5));
            stored.addProperty("visible", number(c, "visible") == 2 ? 2 : 1);
            stored.addProperty("type", 1);
            stored.add("files", arr(c, "files"));
            s.table("comments").put(number(stored, "id"), touch(stored));
            hit[0].addProperty("comments", 1);
            touch(hit[0]);
            out.add(stored);
        }
        return ok(out);
    }

    /**
     * The shipment trace of an order shipped with a waybill number (expressType 4), for its buyer
     * or its shop, as the JSON text the logistics screen parses ({ret, msg, data: {com, number,
     * traces: [{time, desc}]}}), from the trace the order keeps.
     */
    private BackendServer.Reply express(BackendServer.Req req) {
        JsonObject o = s.table("orders").get(Long.parseLong(req.group(1)));
        JsonObject shop = o == null ? null : s.table("shops").get(number(o, "shopId"));
        if (o == null || (number(o, "userId") != req.userId() && (shop == null || number(shop, "userId") != req.userId()))) return error("订单不存在");
        if (number(o, "expressType") != 4 || isBlank(str(o, "expressNo"))) return error("该订单没有物流单号");
        JsonObject data = new JsonObject();
        data.add("com", o.get("expressCom"));
        data.add("number", o.get("expressNo"));
        data.add("traces", arr(o, "traces"));
        JsonObject out = new JsonObject();
        out.addProperty("ret", 200);
        out.addProperty("msg", "ok");
        out.add("data", data);
        return ok(out.toString());
    }
}
