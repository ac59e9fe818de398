/*
 * Fills the router's table with the order group's twelve activity routes;
 * ARouter$$Root$$moduleorder maps the name order to this class. Four keys are mixed case and eight
 * already lowercase, and each RouteMeta stores the lowercase form as its path, with group order,
 * no parameter types, priority -1 and extras Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridetro.module_order.ui.EvaluationGoodsActivity;
import com.pridetro.module_order.ui.LogisticsInfoActivity;
import com.pridetro.module_order.ui.MineOrderActivity;
import com.pridetro.module_order.ui.MineOrderSelectActivity;
import com.pridetro.module_order.ui.OrderDetailActivity;
import com.pridetro.module_order.ui.OrderSelectGoodsListActivity;
import com.pridetro.module_order.ui.PlaceAnOrderActivity;
import com.pridetro.module_order.ui.address.AddressDetailActivity;
import com.pridetro.module_order.ui.address.AddressListActivity;
import com.pridetro.module_order.ui.sell.OrderDetailManagementActivity;
import com.pridetro.module_order.ui.sell.OrderManagementActivity;
import com.pridetro.module_order.ui.sell.SellAddressEditActivity;

import java.util.Map;

/**
 * Route table for the "order" group.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  /**
   * Adds twelve distinct keys, so their order here has no effect on lookups.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Mixed-case key: lookups need /order/LogisticsInfoActivity, while the path field is
    // /order/logisticsinfoactivity.
    atlas.put("/order/LogisticsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticsInfoActivity.class, "/order/logisticsinfoactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/MineOrderSelectActivity", RouteMeta.build(RouteType.ACTIVITY, MineOrderSelectActivity.class, "/order/mineorderselectactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderSelectGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSelectGoodsListActivity.class, "/order/orderselectgoodslistactivity", "order", null, -1, Integer.MIN_VALUE));
    // OrderDetailManagementActivity comes from the sell package, like the other two sell-package
    // routes below.
    atlas.put("/order/OrderDetailManagementActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailManagementActivity.class, "/order/orderdetailmanagementactivity", "order", null, -1, Integer.MIN_VALUE));
    // From here every key is lowercase and equals its stored path.
    atlas.put("/order/addressdetailactivity", RouteMeta.build(RouteType.ACTIVITY, AddressDetailActivity.class, "/order/addressdetailactivity", "order", null, -1, Integer.MIN_VALUE));
    // addresslistactivity and addressdetailactivity above are the two routes from the address
    // package.
    atlas.put("/order/addresslistactivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/order/addresslistactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/evaluationgoodsactivity", RouteMeta.build(RouteType.ACTIVITY, EvaluationGoodsActivity.class, "/order/evaluationgoodsactivity", "order", null, -1, Integer.MIN_VALUE));
    // The key list_activity carries no class name; it opens MineOrderActivity.
    atlas.put("/order/list_activity", RouteMeta.build(RouteType.ACTIVITY, MineOrderActivity.class, "/order/list_activity", "order", null, -1, Integer.MIN_VALUE));
    // orderdetailactivity starts OrderDetailActivity, a different class from the sell package's
    // OrderDetailManagementActivity.
    atlas.put("/order/orderdetailactivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/orderdetailactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/ordermanagementactivity", RouteMeta.build(RouteType.ACTIVITY, OrderManagementActivity.class, "/order/ordermanagementactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/placeanorderactivity", RouteMeta.build(RouteType.ACTIVITY, PlaceAnOrderActivity.class, "/order/placeanorderactivity", "order", null, -1, Integer.MIN_VALUE));
    // selladdresseditactivity targets SellAddressEditActivity, the last of the three sell-package
    // routes.
    atlas.put("/order/selladdresseditactivity", RouteMeta.build(RouteType.ACTIVITY, SellAddressEditActivity.class, "/order/selladdresseditactivity", "order", null, -1, Integer.MIN_VALUE));
  }
}
