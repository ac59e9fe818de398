/*
 * Holds the app's server addresses, page path segments and shop-level icon URLs as static fields.
 * The base URL is read from the system property cloth.baseUrl, and the static block then derives
 * baseUrl, defaultAuth and fallbackUrl, which RetrofitClient copies when it initializes.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public final class Constants {
    @NotNull
    public static final String baseUrl;
    @NotNull
    public static final String defaultAuth;
    @NotNull
    public static final String fallbackUrl;
    /**
     * Holds null rather than an object; the fields are all static, so callers read them through
     * the class.
     */
    public static final Constants INSTANCE = null;
    /**
     * The server's base URL, ending in "/", from the setting {@code cloth.baseUrl}.
     */
    @NotNull
    public static final String urlPrefix = System.getProperty("cloth.baseUrl", "");
    @NotNull
    public static final String shareMerchantUrl = "https://www.shop.example/share/merchant.html";
    /**
     * Not final, so this and htmlSuffix can be reassigned at runtime and every later reader sees
     * the new value.
     */
    @NotNull
    public static String agreementBaseUrl = "https://www.shop.example/agreement/";
    @NotNull
    public static String htmlSuffix = ".html";
    /**
     * Path segments, presumably joined between agreementBaseUrl and htmlSuffix; for example
     * privacyPath would give agreementBaseUrl + "privacy" + ".html".
     */
    @NotNull
    public static final String privacyPath = "privacy";
    @NotNull
    public static final String ticketPath = "ticket";
    @NotNull
    public static final String topPath = "top";
    @NotNull
    public static final String userServicePath = "user-service";
    @NotNull
    public static final String sellServicePath = "sell-service";
    /**
     * One badge icon per shop level; the Alt fields below hold a second image for each of the same
     * four levels.
     */
    @NotNull
    public static final String levelGoldIconUrl = "https://cdn.shop.example/res/icon/ic_shop_level_huangjin.png";
    @NotNull
    public static final String levelPlatinumIconUrl = "https://cdn.shop.example/res/icon/ic_shop_level_bojin.png";
    @NotNull
    public static final String levelDiamondIconUrl = "https://cdn.shop.example/res/icon/ic_shop_level_zuanshi.png";
    @NotNull
    public static final String levelPurpleIconUrl = "https://cdn.shop.example/res/icon/ic_shop_level_ziying.png";
    @NotNull
    public static final String levelGoldIconAltUrl = "https://cdn.shop.example/res/icon/ic_shop_level_huangjin_1.png";
    @NotNull
    public static final String levelPlatinumIconAltUrl = "https://cdn.shop.example/res/icon/ic_shop_level_bojin_1.png";
    @NotNull
    public static final String levelDiamondIconAltUrl = "https://cdn.shop.example/res/icon/ic_shop_level_zuanshi_1.png";
    @NotNull
    public static final String levelPurpleIconAltUrl = "https://cdn.shop.example/res/icon/ic_shop_level_ziying_1.png";

    static {
        // Static initializers run in textual order, so urlPrefix is already set here; baseUrl is
        // built from it when the class is first initialized and never changes afterwards.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(urlPrefix);
        stringBuilder.append("");
        baseUrl = stringBuilder.toString();
        // Assigned here rather than inline, so both fields are set during the same class
        // initialization that sets baseUrl.
        defaultAuth = "";
        fallbackUrl = "";
    }
}
