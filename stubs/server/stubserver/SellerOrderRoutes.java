/*
 * Part of the backend stand-in (see BackendServer): the seller's side of the orders kept by
 * OrderRoutes (same "orders" table, so the buyer sees every change). The shop's owner lists its
 * orders by tab, opens one, edits price (unpaid only), receiver and remark (unpaid or paid), enters
 * the waybill number or freight-bill image, ships, asks the buyer to wait for scheduling (100 ->
 * 109), and agrees to or rejects a refund. Orders the buyer pays offline (payType "offline") keep
 * their price, receiver and remark. Also another user's profile, as the seller's "contact buyer" reads it.
 */
package stubserver;

import static stubserver.BackendServer.dec;
import static stubserver.BackendServer.error;
import static stubserver.BackendServer.has;
import static stubserver.BackendServer.number;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.touch;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SellerOrderRoutes {
    private final BackendServer s;
    private final OrderRoutes orders;

    private SellerOrderRoutes(BackendServer s) {
        this.s = s;
        this.orders = new OrderRoutes(s);
    }

    static void register(BackendServer s) {
        SellerOrderRoutes r = new SellerOrderRoutes(s);
        s.route("POST", "orders/biz/page/shop(\\d+)/(\\d+)", true, r::page);
        s.route("GET", "orders/biz/shop(\\d+)/order(\\d+)", true, r::detail);
        s.route("PUT", "orders/biz/(\\d+)/order(\\d+)", true, r::update);
        s.route("PUT", "orders/biz/send/(\\d+)", true, r::send);
        s.route("PUT", "orders/biz/schedule/(\\d+)", true, r::schedule);
        s.route("PUT", "orders/biz/agree/(\\d+)", true, r::agree);
        s.route("PUT", "orders/biz/reject/(\\d+)", true, r::reject);
    }

    /** The token user's shop when it is the one the path names, else null. */
    private JsonObject ownShop(BackendServer.Req req, long shopId) {
        JsonObject shop = s.table("shops").get(shopId);
        return shop != null && number(shop, "userId") == req.userId() ? shop : null;
    }

    /** An order of the token user's shop, or null. */
    private JsonObject shopOrder(BackendServer.Req req, long id) {
        JsonObject o = s.table("orders").get(id);
        return o != null && ownShop(req, number(o, "shopId")) != null ? o : null;
    }

    private static boolean offline(JsonObject o) {
        return "offline".equals(str(o, "payType"));
    }

    /** The buttons the seller's screens show for an order's state, named as their labels read. */
    private static List<String> buttons(JsonObject o) {
        List<String> out = new ArrayList<>();
        long result = number(o, "result");
        if (number(o, "refund") == 1) {
            if (!"rejected".equals(str(o, "refundResult"))) {
                out.add("同意退款");
                out.add("拒绝退款");
            }
        } else if (result == 1) {
            out.add(offline(o) ? "确认收款" : "保存订单");
        } else if (result == 100 || result == 109) {
            out.add("确认发货");
            if (result == 100) out.add("通知排货");
            out.add("发货单");
            if (result == 100 && !offline(o)) out.add("保存订单");
        } else if (result == 110 || (result == 200 && has(o, "expressNo"))) {
            out.add("查看物流");
        }
        out.add("联系买家");
        return out;
    }

    private JsonObject view(JsonObject o) {
        JsonObject out = orders.orderView(o);
        JsonArray ctrl = new JsonArray();
        for (String name : buttons(o)) {
            JsonObject b = new JsonObject();
            b.addProperty("name", name);
            b.addProperty("visible", true);
            ctrl.add(b);
        }
        out.add("buttonCtrl", ctrl);
        return out;
    }

    /** The shop's orders in a tab (0 全部 … 7 交易完成, as the buyer's), searched by order number or goods name, newest change first. */
    private BackendServer.Reply page(BackendServer.Req req) {
        long shopId = Long.parseLong(req.group(1));
        int tab = Integer.parseInt(req.group(2));
        if (ownShop(req, shopId) == null) return error("无权查看该店铺订单");
        if (tab > 7) return error("订单状态不存在");
        JsonObject p = req.json();
        String search = str(p, "search") == null ? "" : str(p, "search").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.table("orders").values()) {
            if (number(o, "shopId") != shopId || (tab != 0 && OrderRoutes.listTab(o) != tab)) continue;
            JsonObject v = view(o);
            if (!search.isEmpty() && !OrderRoutes.matches(v, search)) continue;
            out.add(v);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> number(o, "updateTime")).thenComparingLong(o -> number(o, "id")).reversed());
        return ok(BackendServer.page(out, p));
    }

    private BackendServer.Reply detail(BackendServer.Req req) {
        if (ownShop(req, Long.parseLong(req.group(1))) == null) return error("无权查看该订单");
        JsonObject o = s.table("orders").get(Long.parseLong(req.group(2)));
        return o == null || number(o, "shopId") != Long.parseLong(req.group(1)) ? error("订单不存在") : ok(view(o));
    }

    private static String text(JsonObject o, String key) {
        return str(o, key) == null ? "" : str(o, key).trim();
    }

    /**
     * Saves what the seller changed: the price (unpaid orders), receiver, mobile, address and
     * remark (unpaid or paid, not paid offline), or the waybill number (expressType 4) or
     * freight-bill image (10) of an order to ship or shipped. Fields left out or unchanged are kept.
     */
    private BackendServer.Reply update(BackendServer.Req req) {
        long shopId = Long.parseLong(req.group(1));
        if (ownShop(req, shopId) == null) return error("无权修改该订单");
        JsonObject o = s.table("orders").get(Long.parseLong(req.group(2)));
        if (o == null || number(o, "shopId") != shopId) return error("订单不存在");
        JsonObject p = req.json();
        long result = number(o, "result");
        boolean open = number(o, "refund") == 0 && !offline(o);
        boolean price = has(p, "actualPrice") && dec(p, "actualPrice").compareTo(dec(o, "actualPrice")) != 0;
        if (price) {
            if (result != 1 || !open) return error("当前订单不可改价");
            if (dec(p, "actualPrice").signum() <= 0) return error("请输入正确的金额");
        }
        boolean edit = false;
        for (String k : new String[] {"receiver", "mobile", "address", "note"}) edit |= has(p, k) && !text(p, k).equals(text(o, k));
        if (edit && (!open || (result != 1 && result != 100))) return error("当前订单不可修改");
        for (String k : new String[] {"receiver", "mobile", "address"}) if (edit && has(p, k) && text(p, k).isEmpty()) return error("请填写完整的收货信息");
        boolean express = has(p, "expressNo") && (!text(p, "expressNo").equals(text(o, "expressNo")) || number(p, "expressType") != number(o, "expressType"));
        if (express) {
            if (number(o, "refund") != 0 || (result != 100 && result != 109 && result != 110)) return error("当前订单不可发货");
            if (text(p, "expressNo").isEmpty() || (number(p, "expressType") != 4 && number(p, "expressType") != 10)) return error("请填写物流单号");
        }
        if (price) o.addProperty("actualPrice", dec(p, "actualPrice"));
        if (edit) for (String k : new String[] {"receiver", "mobile", "address", "note"}) if (has(p, k)) o.addProperty(k, text(p, k));
        if (express) {
            o.addProperty("expressNo", text(p, "expressNo"));
            o.addProperty("expressType", number(p, "expressType"));
        }
        touch(o);
        return ok(true);
    }

    /** Ships an order to be shipped once its waybill number or freight bill is in. */
    private BackendServer.Reply send(BackendServer.Req req) {
        JsonObject o = shopOrder(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        long result = number(o, "result");
        if ((result != 100 && result != 109) || number(o, "refund") != 0) return error("当前订单不可发货");
        if (!has(o, "expressNo")) return error("请先填写物流信息");
        o.addProperty("result", 110);
        OrderRoutes.trace(o, "商家已发货");
        touch(o);
        return ok(true);
    }

    /** Tells the buyer a paid order is being scheduled. */
    private BackendServer.Reply schedule(BackendServer.Req req) {
        JsonObject o = shopOrder(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        if (number(o, "result") != 100 || number(o, "refund") != 0) return error("当前订单不可通知排货");
        o.addProperty("result", 109);
        touch(o);
        return ok(true);
    }

    /** Agrees to the buyer's refund: a full refund closes the order, a partial one lets it go on. */
    private BackendServer.Reply agree(BackendServer.Req req) {
        JsonObject o = shopOrder(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        if (number(o, "refund") != 1) return error("没有待处理的退款申请");
        o.addProperty("refund", 0);
        o.addProperty("refundResult", "agreed");
        if (dec(o, "refundSum").compareTo(dec(o, "actualPrice")) >= 0) o.addProperty("result", 196);
        touch(o);
        return ok(true);
    }

    /** Rejects the buyer's refund; the buyer may then ask the platform to arbitrate. */
    private BackendServer.Reply reject(BackendServer.Req req) {
        JsonObject o = shopOrder(req, Long.parseLong(req.group(1)));
        if (o == null) return error("订单不存在");
        if (number(o, "refund") != 1 || "rejected".equals(str(o, "refundResult"))) return error("没有待处理的退款申请");
        o.addProperty("refundResult", "rejected");
        touch(o);
        return ok(true);
    }

}
