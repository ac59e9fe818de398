/*
 * Part of the backend stand-in (see BackendServer): payment and the wallet. Pay channels, the pay
 * bill of an order, wallet payment with the bill's pay code, offline payment left pending until
 * the seller confirms it, top-up requests (pending: the Alipay and WeChat stand-ins never pay),
 * withdrawal requests with their fee, the top-service (pin a post) products, queue and orders,
 * wallet records and income by kind, cloth-ticket records and the seller's wallet records. Money
 * moves on the users' info.account; every move leaves a record in the "wallet" table.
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
import static stubserver.BackendServer.self;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.touch;
import static stubserver.BackendServer.within;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class PayRoutes {
    /** Withdrawal fee: six per thousand of the sum. */
    static final BigDecimal WITHDRAW_FEE = new BigDecimal("0.006");
    /** Posts that may be pinned at the same time; a further one queues until a slot frees. */
    static final int TOP_SLOTS = 3;
    /** Ids of top-service orders start here, apart from the goods orders. */
    static final long TOP_ORDER_BASE = 9_000_000L;

    /** Wallet record kinds (the "wallet" table's type). */
    static final int PAY = 1, RECHARGE = 2, REFER = 3, WITHDRAW = 4, REFUND = 5, FASHION = 6, SHOP = 7;

    private final BackendServer s;

    private PayRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        PayRoutes p = new PayRoutes(s);
        s.route("GET", "pays/biz/channels", true, req -> ok(p.channels(c -> number(c, "service") == 1)));
        s.route("GET", "pays/biz/channels/deposit", true, req -> ok(p.channels(c -> number(c, "deposit") == 1)));
        s.route("GET", "pays/biz/channels/withdraw", true, req -> ok(p.channels(c -> number(c, "withdraw") == 1)));
        s.route("GET", "pays/biz/(\\d+)/channels", true, p::orderChannels);
        s.route("GET", "pays/biz/(\\d+)/bill/(\\d+)", true, p::bill);
        s.route("GET", "pays/biz/wallet/(\\d+)/([\\w-]+)", true, p::walletPay);
        s.route("GET", "pays/biz/offline/([\\w-]+)", true, p::offlineConfirm);
        s.route("POST", "pays/biz/charge/(\\d+)", true, p::recharge);
        s.route("POST", "users/biz/withdraw/(\\d+)", true, p::withdraw);
        s.route("GET", "products/biz/func/top", true, req -> ok(p.funcs()));
        s.route("GET", "fashions/publish/biz/queue/(\\d+)", true, p::queue);
        s.route("POST", "orders/biz/(\\d+)/orders/ticket", true, p::topPreview);
        s.route("POST", "orders/biz/(\\d+)/deal/ticket", true, p::topDeal);
        s.route("POST", "users/wallet/biz/page", true, req -> p.records(req, w -> true));
        s.route("POST", "users/wallet/biz/page/shop", true, req -> p.records(req, w -> number(w, "type") == SHOP));
        s.route("POST", "users/wallet/biz/page/fashion", true, req -> p.records(req, w -> number(w, "type") == FASHION));
        s.route("POST", "users/wallet/biz/page/refer", true, req -> p.records(req, w -> number(w, "type") == REFER));
        s.route("POST", "users/wallet/biz/note", true, p::shopNotes);
        s.route("POST", "users/usr/sigin/page", true, p::signins);
        s.route("POST", "coupons/biz/tickets/detail/(\\d+)", true, p::ticketDetail);
    }

    // ---- channels and order payment ----

    private List<JsonObject> channels(Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("payChannels").values()) if (number(c, "status") == 1 && which.test(c)) out.add(c);
        out.sort(Comparator.comparingLong(c -> number(c, "seq")));
        return out;
    }

    /** A checkout's payment (the orders it pays for together, numbered as its first), a goods order or a top-service order by id. */
    private JsonObject order(long id) {
        JsonObject o = s.table("payments").get(id);
        if (o == null) o = s.table("orders").get(id);
        return o != null ? o : s.table("topOrders").get(id);
    }

    private static boolean isTop(JsonObject o) {
        return number(o, "id") >= TOP_ORDER_BASE;
    }

    /** The token user's unpaid order, or an error message. */
    private String unpaid(BackendServer.Req req, JsonObject o) {
        if (o == null || number(o, "userId") != req.userId()) return "订单不存在";
        if (number(o, "result") != 1) return "订单不是待付款状态";
        if ("offline".equals(str(o, "payType"))) return "订单已提交线下支付，待商家确认";
        return null;
    }

    /** The channels an order may be paid with: goods orders by the order channels, top-service orders by the service ones. */
    private BackendServer.Reply orderChannels(BackendServer.Req req) {
        JsonObject o = order(Long.parseLong(req.group(1)));
        String bad = unpaid(req, o);
        if (bad != null) return error(bad);
        String kind = isTop(o) ? "service" : "order";
        return ok(channels(c -> number(c, kind) == 1));
    }

    /**
     * The pay bill of an order for a channel: a new pay code, stored with the order's amount;
     * ptype is the channel's code, config what its SDK takes. Offline leaves the order unpaid,
     * pending the seller's confirmation of the transfer.
     */
    private BackendServer.Reply bill(BackendServer.Req req) {
        JsonObject o = order(Long.parseLong(req.group(1)));
        String bad = unpaid(req, o);
        if (bad != null) return error(bad);
        JsonObject channel = s.table("payChannels").get(Long.parseLong(req.group(2)));
        boolean service = isTop(o);
        if (channel == null || number(channel, "status") != 1 || number(channel, service ? "service" : "order") != 1) return error("该支付方式不可用");
        String code = str(channel, "code");
        JsonObject b = newBill(req.userId(), dec(o, "actualPrice"), channel, "order");
        b.addProperty("orderId", number(o, "id"));
        o.addProperty("payInNo", str(b, "payCode"));
        if ("offline".equals(code)) {
            o.addProperty("payType", "offline");
            // Each order of a payment gets its own offline bill, for its seller to confirm.
            for (JsonElement id : arr(o, "unions")) {
                JsonObject order = s.table("orders").get(id.getAsLong());
                JsonObject ob = newBill(req.userId(), dec(order, "actualPrice"), channel, "order");
                ob.addProperty("orderId", number(order, "id"));
                order.addProperty("payInNo", str(ob, "payCode"));
                order.addProperty("payType", "offline");
                touch(order);
            }
        }
        touch(o);
        return ok(payOrder(b, channel));
    }

    private JsonObject newBill(long userId, BigDecimal amount, JsonObject channel, String kind) {
        Map<Long, JsonObject> bills = s.table("payBills");
        long id = s.nextId(bills);
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("payCode", "PAY" + System.currentTimeMillis() + id);
        b.addProperty("userId", userId);
        b.addProperty("channelId", number(channel, "id"));
        b.addProperty("ptype", str(channel, "code"));
        b.addProperty("kind", kind);
        b.addProperty("amount", amount);
        b.addProperty("status", 0);
        bills.put(id, touch(b));
        return b;
    }

    /** What the app's PayOrderBean reads: ptype, payCode and the SDK's config. */
    private static JsonObject payOrder(JsonObject b, JsonObject channel) {
        JsonObject out = new JsonObject();
        String code = str(channel, "code");
        out.addProperty("ptype", code);
        out.addProperty("payCode", str(b, "payCode"));
        String amount = dec(b, "amount").setScale(2, RoundingMode.HALF_UP).toPlainString();
        if ("alipay".equals(code)) {
            out.addProperty("config", "app_id=" + str(channel, "appId") + "&method=alipay.trade.app.pay&biz_content="
                    + "{\"out_trade_no\":\"" + str(b, "payCode") + "\",\"total_amount\":\"" + amount + "\"}");
        } else if ("wxapp".equals(code)) {
            JsonObject c = new JsonObject();
            c.addProperty("appId", str(channel, "appId"));
            c.addProperty("partnerId", str(channel, "partnerId"));
            c.addProperty("prepayId", str(b, "payCode"));
            c.addProperty("nonceStr", Long.toHexString(number(b, "createTime")));
            c.addProperty("timeStamp", String.valueOf(number(b, "createTime") / 1000));
            c.addProperty("sign", Integer.toHexString((str(b, "payCode") + amount).hashCode()));
            out.add("config", c);
        }
        return out;
    }

    private JsonObject billByCode(String payCode) {
        for (JsonObject b : s.table("payBills").values()) if (payCode.equals(str(b, "payCode"))) return b;
        return null;
    }

    /** Pays an order's bill from the wallet: the balance goes down by the amount and the order is paid. */
    private BackendServer.Reply walletPay(BackendServer.Req req) {
        JsonObject b = billByCode(req.group(2));
        if (b == null || number(b, "userId") != req.userId() || !"order".equals(str(b, "kind"))) return error("支付单不存在");
        if (number(b, "status") != 0) return error("该支付单已支付");
        if (number(b, "channelId") != Long.parseLong(req.group(1)) || !"wallet".equals(str(b, "ptype"))) return error("该支付单不是余额支付");
        JsonObject o = order(number(b, "orderId"));
        String bad = unpaid(req, o);
        if (bad != null) return error(bad);
        BigDecimal amount = dec(b, "amount");
        JsonObject info = obj(s.users().get(req.userId()), "info");
        if (dec(info, "account").compareTo(amount) < 0) return error("余额不足");
        move(req.userId(), amount.negate(), PAY, "余额支付", "订单" + str(o, "unionNo"));
        b.addProperty("status", 1);
        touch(b);
        o.addProperty("payType", "wallet");
        paid(o);
        return ok(true);
    }

    /** The seller confirms the transfer of an order paid offline: the order becomes paid. */
    private BackendServer.Reply offlineConfirm(BackendServer.Req req) {
        JsonObject b = billByCode(req.group(1));
        JsonObject o = b == null ? null : s.table("orders").get(number(b, "orderId"));
        if (o == null || !"offline".equals(str(b, "ptype"))) return error("线下支付单不存在");
        JsonObject shop = s.table("shops").get(number(o, "shopId"));
        if (shop == null || number(shop, "userId") != req.userId()) return error("无权确认该订单收款");
        if (number(b, "status") != 0 || number(o, "result") != 1) return error("该订单已确认收款");
        b.addProperty("status", 1);
        touch(b);
        paid(o);
        return ok(true);
    }

    /** An order's money has arrived: a goods order goes to be shipped, with a record for the shop; a top-service order pins its post. */
    private void paid(JsonObject o) {
        if (o.has("unions") && o.get("unions").isJsonArray()) {
            for (JsonElement id : o.getAsJsonArray("unions")) paid(s.table("orders").get(id.getAsLong()));
            o.addProperty("result", 100);
            touch(o);
            return;
        }
        long now = System.currentTimeMillis();
        o.addProperty("payTime", now);
        if (isTop(o)) {
            o.addProperty("result", 200);
            pin(o);
        } else {
            o.addProperty("result", 100);
            JsonObject note = new JsonObject();
            Map<Long, JsonObject> notes = s.table("shopNotes");
            note.addProperty("id", s.nextId(notes));
            note.addProperty("shopId", number(o, "shopId"));
            note.addProperty("userId", number(o, "userId"));
            note.addProperty("noteType", "inshop");
            note.addProperty("amount", dec(o, "actualPrice"));
            note.addProperty("desc", "订单收款 " + str(o, "unionNo"));
            notes.put(number(note, "id"), touch(note));
        }
        touch(o);
    }

    /** Adds an amount (negative to take) to a user's balance and records it. */
    private void move(long userId, BigDecimal amount, int type, String content, String note) {
        JsonObject info = obj(s.users().get(userId), "info");
        info.addProperty("account", dec(info, "account").add(amount));
        touch(info);
        Map<Long, JsonObject> wallet = s.table("wallet");
        JsonObject w = new JsonObject();
        w.addProperty("id", s.nextId(wallet));
        w.addProperty("userId", userId);
        w.addProperty("type", type);
        w.addProperty("amount", amount);
        w.addProperty("content", content);
        w.addProperty("note", note);
        wallet.put(number(w, "id"), touch(w));
    }

    // ---- top-up and withdrawal ----

    /** A top-up request: a bill for a deposit channel, pending until its SDK reports it paid. */
    private BackendServer.Reply recharge(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权为该用户充值");
        JsonObject p = req.json();
        BigDecimal sum = dec(p, "sum");
        if (sum.signum() <= 0) return error("请输入正确的充值金额");
        JsonObject channel = has(p, "channelId") ? s.table("payChannels").get(number(p, "channelId")) : null;
        if (channel == null || number(channel, "deposit") != 1) return error("请选择充值方式");
        return ok(payOrder(newBill(userId, sum, channel, "charge"), channel));
    }

    /**
     * A withdrawal request: the sum leaves the balance at once (held while the request is
     * handled), the fee is six per thousand; Alipay needs the bound account and the real name.
     */
    private BackendServer.Reply withdraw(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权为该用户提现");
        JsonObject p = req.json();
        BigDecimal sum = dec(p, "sum");
        if (sum.signum() <= 0) return error("请输入正确的提现金额");
        JsonObject channel = has(p, "channelId") ? s.table("payChannels").get(number(p, "channelId")) : null;
        if (channel == null || number(channel, "withdraw") != 1) return error("请选择提现方式");
        JsonObject info = obj(s.users().get(userId), "info");
        if ("alipay".equals(str(channel, "code"))) {
            if (str(p, "account") == null || str(p, "account").isBlank() || !str(p, "account").equals(str(info, "alipayNo"))) return error("请先绑定提现账号");
            if (str(p, "name") == null || str(p, "name").isBlank()) return error("请填写真实姓名");
        }
        if (dec(info, "account").compareTo(sum) < 0) return error("可提现金额不足");
        BigDecimal fee = sum.multiply(WITHDRAW_FEE).setScale(2, RoundingMode.HALF_UP);
        Map<Long, JsonObject> withdraws = s.table("withdraws");
        JsonObject w = new JsonObject();
        w.addProperty("id", s.nextId(withdraws));
        w.addProperty("userId", userId);
        w.addProperty("channelId", number(channel, "id"));
        w.addProperty("account", str(p, "account"));
        w.addProperty("name", str(p, "name"));
        w.addProperty("sum", sum);
        w.addProperty("fee", fee);
        w.addProperty("actualSum", sum.subtract(fee));
        w.addProperty("status", 0);
        withdraws.put(number(w, "id"), touch(w));
        move(userId, sum.negate(), WITHDRAW, "提现申请", "手续费" + fee.toPlainString() + "元，实际到账" + sum.subtract(fee).toPlainString() + "元");
        return ok(true);
    }

    // ---- pinning a post (top service) ----

    private List<JsonObject> funcs() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.table("funcs").values()) if (number(f, "status") == 1) out.add(f);
        out.sort(Comparator.comparingLong(f -> number(f, "seq")));
        return out;
    }

    /** When a pin bought now would start: now while a slot is free, else when the first pinned post ends. */
    private long nextTopStart() {
        long now = System.currentTimeMillis();
        List<Long> ends = new ArrayList<>();
        for (JsonObject p : s.posts().values()) if (number(p, "top") == 1 && number(p, "topEndTime") > now) ends.add(number(p, "topEndTime"));
        for (JsonObject p : s.table("topQueue").values()) if (number(p, "topEndTime") > now) ends.add(number(p, "topEndTime"));
        if (ends.size() < TOP_SLOTS) return now;
        ends.sort(null);
        return ends.get(ends.size() - TOP_SLOTS);
    }

    /** The post with top (1 pinned) and topStartTime: when a pin bought now would start. */
    private BackendServer.Reply queue(BackendServer.Req req) {
        JsonObject post = s.posts().get(Long.parseLong(req.group(1)));
        if (post == null || number(post, "status") != 1) return error("发布不存在");
        JsonObject out = post.deepCopy();
        out.addProperty("top", number(post, "top"));
        long start = nextTopStart();
        out.addProperty("topStartTime", start);
        out.addProperty("remark", start > System.currentTimeMillis() + 1000 ? "queue" : "now");
        return ok(out);
    }

    /** The top-service lines of an order body (productId of a func), or null when it holds none. */
    private List<JsonObject[]> topLines(JsonObject body) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonElement u : arr(body, "unions")) {
            for (JsonElement l : arr(u.getAsJsonObject(), "orders")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject func = s.table("funcs").get(number(line, "skuId"));
                if (func != null && number(func, "productId") == number(line, "productId")) out.add(new JsonObject[] {line, func});
            }
        }
        return out.isEmpty() ? null : out;
    }

    /** The post and seconds a top-service line names in its remark {publishId, seconds}, or an error message. */
    private String checkTop(BackendServer.Req req, JsonObject line, JsonObject func) {
        JsonObject remark;
        try {
            remark = JsonParser.parseString(String.valueOf(str(line, "remark"))).getAsJsonObject();
        } catch (RuntimeException bad) {
            return "请选择要置顶的发布";
        }
        JsonObject post = s.posts().get(number(remark, "publishId"));
        if (post == null || number(post, "status") != 1) return "发布不存在";
        if (number(post, "userId") != req.userId()) return "只能置顶自己的发布";
        if (number(post, "top") == 1 && number(post, "topEndTime") > System.currentTimeMillis()) return "该发布已置顶";
        if (has(remark, "seconds") && number(remark, "seconds") != number(func, "remark")) return "置顶时长有误";
        line.addProperty("publishId", number(post, "id"));
        return null;
    }

    /** The priced preview of a top-service order (orders/ticket); other bodies go to the goods orders. */
    private BackendServer.Reply topPreview(BackendServer.Req req) {
        List<JsonObject[]> lines = topLines(req.json());
        if (lines == null) return null;
        if (!self(req, Long.parseLong(req.group(1)))) return error("无权为该用户下单");
        BigDecimal total = BigDecimal.ZERO;
        JsonArray orders = new JsonArray();
        for (JsonObject[] l : lines) {
            String bad = checkTop(req, l[0], l[1]);
            if (bad != null) return error(bad);
            orders.add(topLine(l[1]));
            total = total.add(dec(l[1], "sellPrice"));
        }
        JsonObject union = new JsonObject();
        union.addProperty("userId", req.userId());
        union.addProperty("shopId", 0);
        union.addProperty("shopName", "平台服务");
        union.addProperty("dealPrice", total);
        union.addProperty("actualPrice", total);
        union.add("orders", orders);
        JsonObject out = new JsonObject();
        out.addProperty("userId", req.userId());
        out.addProperty("dealPrice", total);
        out.addProperty("actualPrice", total);
        out.addProperty("tickets", 0);
        JsonArray unions = new JsonArray();
        unions.add(union);
        out.add("unions", unions);
        return ok(out);
    }

    private static JsonObject topLine(JsonObject func) {
        JsonObject o = new JsonObject();
        o.addProperty("productId", number(func, "productId"));
        o.addProperty("skuId", number(func, "id"));
        o.addProperty("skuName", str(func, "skuName"));
        o.addProperty("productName", "置顶服务");
        o.addProperty("nums", 1);
        o.addProperty("unitPrice", dec(func, "sellPrice"));
        o.addProperty("actualPrice", dec(func, "sellPrice"));
        o.addProperty("dealPrice", dec(func, "sellPrice"));
        return o;
    }

    /** Places a top-service order (deal/ticket): unpaid, to be paid by its bill; other bodies go to the goods orders. */
    private BackendServer.Reply topDeal(BackendServer.Req req) {
        List<JsonObject[]> lines = topLines(req.json());
        if (lines == null) return null;
        if (!self(req, Long.parseLong(req.group(1)))) return error("无权为该用户下单");
        Map<Long, JsonObject> table = s.table("topOrders");
        BigDecimal total = BigDecimal.ZERO;
        JsonArray orders = new JsonArray();
        JsonObject first = null;
        for (JsonObject[] l : lines) {
            String bad = checkTop(req, l[0], l[1]);
            if (bad != null) return error(bad);
            JsonObject line = topLine(l[1]);
            line.addProperty("publishId", number(l[0], "publishId"));
            line.addProperty("seconds", number(l[1], "remark"));
            orders.add(line);
            total = total.add(dec(l[1], "sellPrice"));
            if (first == null) first = line;
        }
        long id = Math.max(TOP_ORDER_BASE, s.nextId(table));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("unionNo", "T" + id);
        o.addProperty("userId", req.userId());
        o.addProperty("shopId", 0);
        o.addProperty("result", 1);
        o.addProperty("status", 1);
        o.addProperty("dealPrice", total);
        o.addProperty("actualPrice", total);
        o.add("orders", orders);
        table.put(id, touch(o));
        JsonObject out = o.deepCopy();
        JsonArray unions = new JsonArray();
        unions.add(o.deepCopy());
        out.add("unions", unions);
        out.remove("orders");
        return ok(out);
    }

    /** A paid top-service order pins its post from its queue start for the bought seconds. */
    private void pin(JsonObject o) {
        for (JsonElement l : arr(o, "orders")) {
            JsonObject line = l.getAsJsonObject();
            JsonObject post = s.posts().get(number(line, "publishId"));
            if (post == null) continue;
            long start = nextTopStart();
            long end = start + number(line, "seconds") * 1000;
            post.addProperty("topStartTime", start);
            post.addProperty("topEndTime", end);
            post.addProperty("topTimes", number(post, "topTimes") + 1);
            if (start <= System.currentTimeMillis()) {
                post.addProperty("top", 1);
            } else {
                // A full set of slots: the pin waits in the queue and the post shows as pinned once it starts.
                JsonObject q = new JsonObject();
                q.addProperty("id", s.nextId(s.table("topQueue")));
                q.addProperty("publishId", number(post, "id"));
                q.addProperty("topStartTime", start);
                q.addProperty("topEndTime", end);
                s.table("topQueue").put(number(q, "id"), touch(q));
                post.addProperty("top", 2);
            }
            touch(post);
        }
    }

    // ---- wallet records, income, seller wallet, cloth tickets ----

    /** The window of a request: its start/end (createTime) when given, else all time. */
    private static Predicate<JsonObject> window(JsonObject p) {
        long from = has(p, "start") ? number(p, "start") : Long.MIN_VALUE;
        long to = has(p, "end") ? number(p, "end") : Long.MAX_VALUE;
        return o -> within(o, from, to == Long.MAX_VALUE ? to : to + 1);
    }

    /**
     * The token user's wallet records of the request's month, newest first; each carries desc (its
     * kind) and remark (the total of the listed kind in that window, which the income tabs show).
     */
    private BackendServer.Reply records(BackendServer.Req req, Predicate<JsonObject> kind) {
        JsonObject p = req.json();
        if (has(p, "userId") && number(p, "userId") != req.userId()) return error("无权查看该钱包");
        long userId = req.userId();
        Predicate<JsonObject> when = window(p);
        List<JsonObject> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject w : s.table("wallet").values()) {
            if (number(w, "userId") != userId || !kind.test(w) || !when.test(w)) continue;
            list.add(w);
            total = total.add(dec(w, "amount"));
        }
        list.sort(Comparator.comparingLong((JsonObject w) -> number(w, "createTime")).reversed());
        String[] kinds = {"", "余额支付", "充值", "分销收益", "提现", "退款", "推广收益", "店铺收益"};
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : list) {
            JsonObject r = w.deepCopy();
            int t = (int) number(w, "type");
            r.addProperty("desc", t > 0 && t < kinds.length ? kinds[t] : str(w, "content"));
            r.addProperty("remark", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            out.add(r);
        }
        return ok(page(out, p));
    }

    /** A shop's money in (inshop: orders paid) or out (outshop), newest first, with the buyer's info. */
    private BackendServer.Reply shopNotes(BackendServer.Req req) {
        JsonObject p = req.json();
        JsonObject shop = s.table("shops").get(number(obj(p, "condition"), "shopId"));
        if (shop == null) return error("店铺不存在");
        if (number(shop, "userId") != req.userId()) return error("无权查看该店铺钱包");
        String type = "outshop".equals(str(p, "type")) ? "outshop" : "inshop";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : s.table("shopNotes").values()) {
            if (number(n, "shopId") != number(shop, "id") || !type.equals(str(n, "noteType"))) continue;
            JsonObject r = n.deepCopy();
            JsonObject user = s.users().get(number(n, "userId"));
            if (user != null) r.add("info", obj(user, "info"));
            list.add(r);
        }
        list.sort(Comparator.comparingLong((JsonObject n) -> number(n, "createTime")).reversed());
        return ok(page(list, p));
    }

    /** The user's sign-in streak record (currentSignin, maxSignin) as the cloth-ticket page reads it. */
    private BackendServer.Reply signins(BackendServer.Req req) {
        JsonObject p = req.json();
        long userId = has(p, "userId") ? number(p, "userId") : req.userId();
        if (userId != req.userId()) return error("无权查看该用户签到");
        List<JsonObject> list = new ArrayList<>();
        JsonObject signin = obj(s.users().get(userId), "signin");
        if (signin != null) {
            JsonObject r = signin.deepCopy();
            r.addProperty("id", userId);
            list.add(r);
        }
        return ok(page(list, p));
    }

    /**
     * The user's cloth tickets: one earned per sign-in (signins), the ones spent (ticketUses),
     * within the request's month, newest first; remark of each record holds the all-time totals
     * {"sum": earned, "sub": used}.
     */
    private BackendServer.Reply ticketDetail(BackendServer.Req req) {
        long userId = Long.parseLong(req.group(1));
        if (!self(req, userId)) return error("无权查看该用户布票");
        JsonObject p = req.json();
        Predicate<JsonObject> when = window(p);
        long earned = 0;
        long used = 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : s.signins().values()) {
            if (number(x, "userId") != userId) continue;
            earned += number(x, "tickets");
            if (when.test(x)) list.add(ticket(x, "签到奖励", number(x, "tickets")));
        }
        for (JsonObject x : s.table("ticketUses").values()) {
            if (number(x, "userId") != userId) continue;
            used += number(x, "num");
            if (when.test(x)) list.add(ticket(x, str(x, "content"), -number(x, "num")));
        }
        list.sort(Comparator.comparingLong((JsonObject t) -> number(t, "createTime")).reversed());
        JsonObject totals = new JsonObject();
        totals.addProperty("sum", earned);
        totals.addProperty("sub", used);
        for (JsonObject t : list) t.addProperty("remark", totals.toString());
        return ok(page(list, p));
    }

    private static JsonObject ticket(JsonObject x, String content, long num) {
        JsonObject t = new JsonObject();
        t.addProperty("id", number(x, "id"));
        t.addProperty("userId", number(x, "userId"));
        t.addProperty("content", content);
        t.addProperty("num", num);
        t.addProperty("createTime", number(x, "createTime"));
        return t;
    }
}
