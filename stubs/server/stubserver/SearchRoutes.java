/*
 * Part of the backend stand-in (see BackendServer): searching. Goods by keyword (name, category,
 * colour, place, purpose), shops by name, the hot keywords (counted from the searches), Pantone
 * colour templates and the goods in a colour, search by photo (by the picture's colour), and the
 * themed promotion pages (an activity's goods and their categories).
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

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class SearchRoutes {
    /** Largest distance (RGB, 0..441) between a photo's colour and a goods picture's colour that still matches. */
    private static final double SAME_COLOUR = 60;

    private final BackendServer s;

    private SearchRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        SearchRoutes r = new SearchRoutes(s);
        s.route("POST", "products/biz/search", false, r::searchGoods);
        s.route("POST", "products/biz/keys", false, r::hotKeys);
        s.route("POST", "products/shop/biz/search", false, r::searchShops);
        s.route("POST", "products/biz/colors/template", false, r::colourTemplates);
        s.route("POST", "products/biz/color", false, r::colourGoods);
        s.route("POST", "products/biz/image", false, r::imageSearch);
        s.route("GET", "coupons/activity/(\\d+)", false, r::activity);
        s.route("POST", "products/cate/biz/act/(\\d+)", false, r::activityCategories);
        s.route("POST", "products/biz/activity(\\d+)/product/page", false, r::activityGoods);
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static String keyword(JsonObject params) {
        String k = str(params, "search");
        return k == null ? "" : k.trim();
    }

    private List<JsonObject> onSale() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.table("goods").values()) if (s.onSale(g)) out.add(g);
        return out;
    }

    private List<JsonObject> skusOf(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sku : s.table("skus").values()) if (number(sku, "productId") == number(g, "id")) out.add(sku);
        return out;
    }

    /** The goods' category and its parent, for matching by category. */
    private boolean inCategory(JsonObject g, long cateId) {
        JsonObject cate = s.table("cates").get(number(g, "cateId"));
        return number(g, "cateId") == cateId || (cate != null && number(cate, "parentId") == cateId);
    }

    /** A goods item matches a keyword by its name, category, colours (SKU names), place or purpose. */
    private boolean matches(JsonObject g, String keyword) {
        if (keyword.isEmpty()) return true;
        if (contains(str(g, "productName"), keyword) || contains(str(g, "place"), keyword) || contains(str(g, "purpose"), keyword)) return true;
        for (long id = number(g, "cateId"); id != 0; ) {
            JsonObject cate = s.table("cates").get(id);
            if (cate == null) break;
            if (contains(str(cate, "cateName"), keyword)) return true;
            id = number(cate, "parentId");
        }
        for (JsonObject sku : skusOf(g)) if (contains(str(sku, "skuName"), keyword)) return true;
        return false;
    }

    private static long sells(JsonObject g) {
        return number(obj(g, "extras"), "sells");
    }

    /** orderBys[0]: updateTime (综合), sells (成交额) or sellPrice (价格); asc 1 ascending, else descending. Newest first without one. */
    private static Comparator<JsonObject> order(JsonObject params) {
        Comparator<JsonObject> byId = Comparator.comparingLong(g -> number(g, "id"));
        JsonArray orderBys = arr(params, "orderBys");
        if (orderBys.size() == 0 || !orderBys.get(0).isJsonObject()) {
            return Comparator.comparingLong((JsonObject g) -> number(g, "updateTime")).reversed().thenComparing(byId);
        }
        JsonObject o = orderBys.get(0).getAsJsonObject();
        String field = String.valueOf(str(o, "orderBy"));
        Comparator<JsonObject> c = field.equals("sells") ? Comparator.comparingLong(SearchRoutes::sells)
                : field.equals("sellPrice") ? Comparator.comparing((JsonObject g) -> dec(g, "sellPrice"))
                : Comparator.comparingLong(g -> number(g, "updateTime"));
        return (number(o, "asc") == 1 ? c : c.reversed()).thenComparing(byId);
    }

    private JsonObject goodsPage(List<JsonObject> goods, JsonObject params) {
        JsonObject p = page(goods, params);
        JsonArray views = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("records")) views.add(s.goodsView(e.getAsJsonObject()));
        p.add("records", views);
        return p;
    }

    /**
     * Goods on sale matching the keyword, of one shop when condition.shopId is given (and of one
     * category when tagId is), in the requested order. A keyword counts as a search for the hot list.
     */
    private BackendServer.Reply searchGoods(BackendServer.Req req) {
        JsonObject params = req.json();
        JsonObject cond = obj(params, "condition");
        String keyword = keyword(params);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : onSale()) {
            if (has(cond, "shopId") && number(cond, "shopId") != number(g, "shopId")) continue;
            if (has(params, "tagId") && !inCategory(g, number(params, "tagId"))) continue;
            if (matches(g, keyword)) goods.add(g);
        }
        goods.sort(order(params));
        if (!keyword.isEmpty() && number(obj(params, "page"), "current") <= 1) countSearch(keyword);
        return ok(goodsPage(goods, params));
    }

    /** Adds one to the keyword's count in the hot list, adding the keyword when it is new. */
    private void countSearch(String keyword) {
        Map<Long, JsonObject> keys = s.table("searchKeys");
        for (JsonObject k : keys.values()) {
            if (keyword.equals(str(k, "keyword"))) {
                k.addProperty("times", number(k, "times") + 1);
                BackendServer.touch(k);
                return;
            }
        }
        JsonObject k = new JsonObject();
        long id = s.nextId(keys);
        k.addProperty("id", id);
        k.addProperty("keyword", keyword);
        k.addProperty("times", 1);
        k.addProperty("type", 1);
        k.addProperty("status", 1);
        k.addProperty("visible", 1);
        keys.put(id, BackendServer.touch(k));
    }

    /** Shown keywords, most searched first, paged. */
    private BackendServer.Reply hotKeys(BackendServer.Req req) {
        List<JsonObject> keys = new ArrayList<>();
        for (JsonObject k : s.table("searchKeys").values()) {
            if (number(k, "status") == 1 && number(k, "visible") == 1) keys.add(k);
        }
        keys.sort(Comparator.comparingLong((JsonObject k) -> number(k, "times")).reversed().thenComparingLong(k -> number(k, "id")));
        return ok(page(keys, req.json()));
    }

    /** "浙江省绍兴市柯桥区…" → province 浙江省, city 绍兴市. */
    private static final Pattern PLACE = Pattern.compile("^(.+?(?:省|自治区|市))(.+?(?:市|自治州|地区|盟))?");

    /** Open shops whose name, company or address holds the keyword (status as the condition asks), by orderBys[0] if given, else most followed first. */
    private BackendServer.Reply searchShops(BackendServer.Req req) {
        JsonObject params = req.json();
        JsonObject cond = obj(params, "condition");
        String keyword = keyword(params);
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : s.table("shops").values()) {
            if (number(shop, "result") != 1 || (has(cond, "status") && number(cond, "status") != number(shop, "status"))) continue;
            if (has(cond, "id") && number(cond, "id") != number(shop, "id")) continue;
            if (!keyword.isEmpty() && !contains(str(shop, "shopName"), keyword) && !contains(str(shop, "company"), keyword)
                    && !contains(str(shop, "address"), keyword)) continue;
            JsonObject view = shop.deepCopy();
            long id = number(shop, "id");
            view.addProperty("fans", s.table("collects").values().stream()
                    .filter(c -> number(c, "type") == 2 && number(c, "referId") == id).count());
            Matcher m = PLACE.matcher(String.valueOf(str(shop, "address")));
            JsonObject addr = new JsonObject();
            addr.addProperty("id", id);
            if (m.find()) {
                addr.addProperty("province", m.group(1));
                addr.addProperty("city", m.group(2) != null ? m.group(2) : m.group(1));
            }
            view.add("addr", addr);
            shops.add(view);
        }
        Comparator<JsonObject> order = Comparator.comparingLong((JsonObject v) -> number(v, "fans")).reversed().thenComparingLong(v -> number(v, "id"));
        // orderBys[0] (e.g. profits): asc 1 ascending, else descending.
        JsonArray orderBys = arr(params, "orderBys");
        if (orderBys.size() > 0 && orderBys.get(0).isJsonObject()) {
            JsonObject o = orderBys.get(0).getAsJsonObject();
            String field = String.valueOf(str(o, "orderBy"));
            Comparator<JsonObject> c = Comparator.comparing((JsonObject v) -> dec(v, field));
            order = (number(o, "asc") == 1 ? c : c.reversed()).thenComparing(order);
        }
        shops.sort(order);
        return ok(page(shops, params));
    }

    /** Pantone colour templates whose colour name or Pantone code holds the keyword, in their order. */
    private BackendServer.Reply colourTemplates(BackendServer.Req req) {
        JsonObject params = req.json();
        String keyword = keyword(params);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.table("colorTemplates").values()) {
            if (number(t, "status") != 1) continue;
            if (keyword.isEmpty() || contains(str(t, "skuName"), keyword) || contains(str(t, "skuContent"), keyword)) out.add(t);
        }
        out.sort(Comparator.comparingLong((JsonObject t) -> number(t, "seq")).thenComparingLong(t -> number(t, "id")));
        return ok(page(out, params));
    }

    /** Goods on sale with a SKU of the colour (with the SKU status the condition asks), best sellers first. */
    private BackendServer.Reply colourGoods(BackendServer.Req req) {
        JsonObject params = req.json();
        JsonObject cond = obj(params, "condition");
        String colour = keyword(params);
        if (colour.isEmpty()) return error("色号为空");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : onSale()) {
            for (JsonObject sku : skusOf(g)) {
                if (has(cond, "status") && number(cond, "status") != number(sku, "status")) continue;
                if (contains(str(sku, "skuName"), colour)) {
                    goods.add(g);
                    break;
                }
            }
        }
        goods.sort(Comparator.comparingLong(SearchRoutes::sells).reversed().thenComparingLong(g -> number(g, "id")));
        return ok(goodsPage(goods, params));
    }

    private static final Pattern SERVED = Pattern.compile("files/([\\w.-]+)\\.png$");

    /** The mean colour of the picture the URL names: an uploaded file, or a served files/<name>.png; -1 if unknown. */
    private int pictureColour(String url) throws IOException {
        Matcher served = SERVED.matcher(url);
        if (url.startsWith(s.baseUrl()) && served.find()) return BackendServer.imageColor(served.group(1));
        JsonObject upload = OssRoutes.find(s, url);
        if (upload == null) return -1;
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(str(upload, "data"))));
        if (image == null) return -1;
        long r = 0, g = 0, b = 0;
        int n = image.getWidth() * image.getHeight();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                r += rgb >> 16 & 255;
                g += rgb >> 8 & 255;
                b += rgb & 255;
            }
        }
        return (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
    }

    private static double distance(int a, int b) {
        int dr = (a >> 16 & 255) - (b >> 16 & 255), dg = (a >> 8 & 255) - (b >> 8 & 255), db = (a & 255) - (b & 255);
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    /**
     * Search by photo: search holds the picture's URL (after its upload). Goods whose picture has
     * nearly the picture's colour, nearest first (of the type the condition asks).
     */
    private BackendServer.Reply imageSearch(BackendServer.Req req) throws IOException {
        JsonObject params = req.json();
        JsonObject cond = obj(params, "condition");
        String url = keyword(params);
        if (url.isEmpty()) return error("图片路径为空");
        int colour = pictureColour(url);
        if (colour < 0) return error("无法识别该图片");
        Map<JsonObject, Double> near = new LinkedHashMap<>();
        for (JsonObject g : onSale()) {
            if (has(cond, "type") && number(cond, "type") != number(g, "type")) continue;
            Matcher m = SERVED.matcher(String.valueOf(str(g, "productUrl")));
            if (!m.find()) continue;
            double d = distance(colour, BackendServer.imageColor(m.group(1)));
            if (d <= SAME_COLOUR) near.put(g, d);
        }
        List<JsonObject> goods = new ArrayList<>(near.keySet());
        goods.sort(Comparator.comparingDouble((JsonObject g) -> near.get(g)).thenComparingLong(g -> number(g, "id")));
        return ok(goodsPage(goods, params));
    }

    private BackendServer.Reply activity(BackendServer.Req req) {
        JsonObject a = s.table("activities").get(Long.parseLong(req.group(1)));
        if (a == null || number(a, "status") != 1) return error("活动不存在");
        return ok(a);
    }

    /** Goods on sale in the activity, in the activity's order. */
    private List<JsonObject> activityGoodsOf(long activityId) {
        List<JsonObject> links = new ArrayList<>();
        for (JsonObject link : s.table("activityGoods").values()) {
            // A shop's sign-up shows once the platform passed it (result 1); seeded links carry none.
            if (number(link, "activityId") == activityId && (!has(link, "result") || number(link, "result") == 1)) links.add(link);
        }
        links.sort(Comparator.comparingLong((JsonObject l) -> number(l, "seq")).thenComparingLong(l -> number(l, "id")));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject link : links) {
            JsonObject g = s.table("goods").get(number(link, "productId"));
            if (g != null && s.onSale(g)) goods.add(g);
        }
        return goods;
    }

    /** The categories of the activity's goods, as tabs. */
    private BackendServer.Reply activityCategories(BackendServer.Req req) {
        long aid = Long.parseLong(req.group(1));
        if (!s.table("activities").containsKey(aid)) return error("活动不存在");
        Map<Long, JsonObject> cates = new LinkedHashMap<>();
        for (JsonObject g : activityGoodsOf(aid)) {
            JsonObject cate = s.table("cates").get(number(g, "cateId"));
            if (cate != null) cates.put(number(cate, "id"), cate);
        }
        List<JsonObject> out = new ArrayList<>(cates.values());
        out.sort(Comparator.comparingLong((JsonObject c) -> number(c, "parentId")).thenComparingLong(c -> number(c, "seq")));
        return ok(out);
    }

    /** A page of the activity's goods, of the tab's category when tagId is given. */
    private BackendServer.Reply activityGoods(BackendServer.Req req) {
        long aid = Long.parseLong(req.group(1));
        if (!s.table("activities").containsKey(aid)) return error("活动不存在");
        JsonObject params = req.json();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : activityGoodsOf(aid)) {
            if (!has(params, "tagId") || inCategory(g, number(params, "tagId"))) goods.add(g);
        }
        return ok(goodsPage(goods, params));
    }
}
