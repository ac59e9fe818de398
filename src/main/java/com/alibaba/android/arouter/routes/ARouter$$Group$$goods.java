/*
 * Fills the router's table with the goods group: 32 routes, 28 to activities and 4 to fragments.
 * ARouter$$Root$$modulegoods maps the group name goods to this class, so these entries enter the
 * router's map when a goods path is first resolved. Each RouteMeta records the type, target class,
 * the key lowercased as its path, group goods, no parameter types, priority -1 and extras
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridetro.module_goods.ui.activitys.StyleActivity;
import com.pridetro.module_goods.ui.goods.BannerGoodsActivity;
import com.pridetro.module_goods.ui.goods.FootprintListActivity;
import com.pridetro.module_goods.ui.goods.GoodsCommentActivity;
import com.pridetro.module_goods.ui.goods.GoodsDetailActivity;
import com.pridetro.module_goods.ui.goods.GoodsHomeActivity;
import com.pridetro.module_goods.ui.goods.GoodsHomeFragment;
import com.pridetro.module_goods.ui.goods.MineGoodsCommentActivity;
import com.pridetro.module_goods.ui.goods.ShopCartActivity;
import com.pridetro.module_goods.ui.goods.ShopCartFragment;
import com.pridetro.module_goods.ui.mangement.GoodsManagementActivity;
import com.pridetro.module_goods.ui.marketing.MarketingNewActivity;
import com.pridetro.module_goods.ui.marketing.MarketingRulesActivity;
import com.pridetro.module_goods.ui.marketing.MarketingSelectGoodsActivity;
import com.pridetro.module_goods.ui.marketing.MarketingStateActivity;
import com.pridetro.module_goods.ui.salesdata.HistoricalSalesActivity;
import com.pridetro.module_goods.ui.salesdata.SalesDataActivity;
import com.pridetro.module_goods.ui.salesdata.SalesDataNewActivity;
import com.pridetro.module_goods.ui.search.ColorCardActivity;
import com.pridetro.module_goods.ui.search.ColorCardGoodsActivity;
import com.pridetro.module_goods.ui.search.ImageSearchActivity;
import com.pridetro.module_goods.ui.search.SearchActivity;
import com.pridetro.module_goods.ui.search.SearchGoodsResultActivity;
import com.pridetro.module_goods.ui.search.SearchShopActivity;
import com.pridetro.module_goods.ui.shop.BusinessCardFragment;
import com.pridetro.module_goods.ui.shop.ShopActivity;
import com.pridetro.module_goods.ui.shop.ShopRmGoodsActivity;
import com.pridetro.module_goods.ui.shop.sell.SellMineShopActivity;
import com.pridetro.module_goods.ui.sort.SortGoodsListActivity;
import com.pridetro.module_goods.ui.sort.SortHomeFragment;
import com.pridetro.module_goods.ui.video.VideoSelectGoodsActivity;
import com.pridetro.module_goods.ui.video.VideoSelectShopActivity;

import java.util.Map;

/**
 * Route table for the "goods" group.
 */
public class ARouter$$Group$$goods implements IRouteGroup {
  /**
   * Only adds to atlas; all 32 keys are distinct, so the order of the puts does not change what
   * any key resolves to.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A FRAGMENT route under a key ending in Activity: navigation yields a BusinessCardFragment
    // instance for the caller to embed, not a started screen.
    atlas.put("/goods/BusinessCardActivity", RouteMeta.build(RouteType.FRAGMENT, BusinessCardFragment.class, "/goods/businesscardactivity", "goods", null, -1, Integer.MIN_VALUE));
    // Mixed-case key: lookups need /goods/ColorCardActivity exactly, while the RouteMeta path
    // holds /goods/colorcardactivity.
    atlas.put("/goods/ColorCardActivity", RouteMeta.build(RouteType.ACTIVITY, ColorCardActivity.class, "/goods/colorcardactivity", "goods", null, -1, Integer.MIN_VALUE));
    // From here through /goods/VideoSelectShopActivity each mixed-case key names its own target
    // class.
    atlas.put("/goods/ColorCardGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ColorCardGoodsActivity.class, "/goods/colorcardgoodsactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/HistoricalSalesActivity", RouteMeta.build(RouteType.ACTIVITY, HistoricalSalesActivity.class, "/goods/historicalsalesactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/ImageSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ImageSearchActivity.class, "/goods/imagesearchactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/MarketingRulesActivity", RouteMeta.build(RouteType.ACTIVITY, MarketingRulesActivity.class, "/goods/marketingrulesactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/MineGoodsCommentActivity", RouteMeta.build(RouteType.ACTIVITY, MineGoodsCommentActivity.class, "/goods/minegoodscommentactivity", "goods", null, -1, Integer.MIN_VALUE));
    // SalesData and SalesDataNew are separate keys with separate classes; neither is an alias of
    // the other.
    atlas.put("/goods/SalesDataActivity", RouteMeta.build(RouteType.ACTIVITY, SalesDataActivity.class, "/goods/salesdataactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/SalesDataNewActivity", RouteMeta.build(RouteType.ACTIVITY, SalesDataNewActivity.class, "/goods/salesdatanewactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/SearchShopActivity", RouteMeta.build(RouteType.ACTIVITY, SearchShopActivity.class, "/goods/searchshopactivity", "goods", null, -1, Integer.MIN_VALUE));
    // /goods/ShopActivity and /goods/ShopRmGoodsActivity are distinct entries with distinct target
    // classes.
    atlas.put("/goods/ShopActivity", RouteMeta.build(RouteType.ACTIVITY, ShopActivity.class, "/goods/shopactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/ShopRmGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ShopRmGoodsActivity.class, "/goods/shoprmgoodsactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/StyleActivity", RouteMeta.build(RouteType.ACTIVITY, StyleActivity.class, "/goods/styleactivity", "goods", null, -1, Integer.MIN_VALUE));
    // Both VideoSelect routes carry group goods, so they load with the rest of this table, not
    // with the video group.
    atlas.put("/goods/VideoSelectGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, VideoSelectGoodsActivity.class, "/goods/videoselectgoodsactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/VideoSelectShopActivity", RouteMeta.build(RouteType.ACTIVITY, VideoSelectShopActivity.class, "/goods/videoselectshopactivity", "goods", null, -1, Integer.MIN_VALUE));
    // Keys from here on are all lowercase, so each key equals the path stored in its RouteMeta.
    atlas.put("/goods/bannergoodsactivity", RouteMeta.build(RouteType.ACTIVITY, BannerGoodsActivity.class, "/goods/bannergoodsactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/footprintlistactivity", RouteMeta.build(RouteType.ACTIVITY, FootprintListActivity.class, "/goods/footprintlistactivity", "goods", null, -1, Integer.MIN_VALUE));
    // Underscored keys are matched literally; goods_detail_activity leads to GoodsDetailActivity.
    atlas.put("/goods/goods_detail_activity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/goods/goods_detail_activity", "goods", null, -1, Integer.MIN_VALUE));
    // Fragment route: /goods/goods_home yields a GoodsHomeFragment, while the next key, which only
    // adds _activity, starts GoodsHomeActivity.
    atlas.put("/goods/goods_home", RouteMeta.build(RouteType.FRAGMENT, GoodsHomeFragment.class, "/goods/goods_home", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/goods_home_activity", RouteMeta.build(RouteType.ACTIVITY, GoodsHomeActivity.class, "/goods/goods_home_activity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/goodsmanagementactivity", RouteMeta.build(RouteType.ACTIVITY, GoodsManagementActivity.class, "/goods/goodsmanagementactivity", "goods", null, -1, Integer.MIN_VALUE));
    // Key wording and class name differ: this opens GoodsCommentActivity.
    atlas.put("/goods/goodsreviewsactivity", RouteMeta.build(RouteType.ACTIVITY, GoodsCommentActivity.class, "/goods/goodsreviewsactivity", "goods", null, -1, Integer.MIN_VALUE));
    // The key has no New in it, yet it leads to MarketingNewActivity.
    atlas.put("/goods/marketingactivity", RouteMeta.build(RouteType.ACTIVITY, MarketingNewActivity.class, "/goods/marketingactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/marketingselectgoodsactivity", RouteMeta.build(RouteType.ACTIVITY, MarketingSelectGoodsActivity.class, "/goods/marketingselectgoodsactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/marketingstateactivity", RouteMeta.build(RouteType.ACTIVITY, MarketingStateActivity.class, "/goods/marketingstateactivity", "goods", null, -1, Integer.MIN_VALUE));
    // search_activity opens SearchActivity and search_result_activity opens
    // SearchGoodsResultActivity; they are two whole keys, not one route with a suffix.
    atlas.put("/goods/search_activity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/goods/search_activity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/search_result_activity", RouteMeta.build(RouteType.ACTIVITY, SearchGoodsResultActivity.class, "/goods/search_result_activity", "goods", null, -1, Integer.MIN_VALUE));
    // sellmineshopactivity opens SellMineShopActivity from the shop.sell package.
    atlas.put("/goods/sellmineshopactivity", RouteMeta.build(RouteType.ACTIVITY, SellMineShopActivity.class, "/goods/sellmineshopactivity", "goods", null, -1, Integer.MIN_VALUE));
    // shopcar_activity starts ShopCartActivity, while shopcar_fragment on the next line yields a
    // ShopCartFragment, so the cart exists in both forms.
    atlas.put("/goods/shopcar_activity", RouteMeta.build(RouteType.ACTIVITY, ShopCartActivity.class, "/goods/shopcar_activity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/shopcar_fragment", RouteMeta.build(RouteType.FRAGMENT, ShopCartFragment.class, "/goods/shopcar_fragment", "goods", null, -1, Integer.MIN_VALUE));
    // Fragment route for SortHomeFragment; sortgoodslistactivity below is an activity route in the
    // same group.
    atlas.put("/goods/sort_home", RouteMeta.build(RouteType.FRAGMENT, SortHomeFragment.class, "/goods/sort_home", "goods", null, -1, Integer.MIN_VALUE));
    // After this last put, atlas holds all 32 goods keys alongside whatever entries it already
    // had.
    atlas.put("/goods/sortgoodslistactivity", RouteMeta.build(RouteType.ACTIVITY, SortGoodsListActivity.class, "/goods/sortgoodslistactivity", "goods", null, -1, Integer.MIN_VALUE));
  }
}
