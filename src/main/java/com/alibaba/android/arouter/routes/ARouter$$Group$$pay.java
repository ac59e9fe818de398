/*
 * Fills the router's table with the pay group's five activity routes, each RouteMeta holding the
 * lowercase path, group pay, no parameter types, priority -1 and extras Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridetro.common_pay.ui.PayCallbackActivity;
import com.pridetro.common_pay.ui.PayCenterActivity;
import com.pridetro.common_pay.ui.TopServiceActivity;
import com.pridetro.common_pay.ui.WalletRechargeActivity;
import com.pridetro.common_pay.ui.WalletWithdrawalActivity;

import java.util.Map;

/**
 * Route table for the "pay" group.
 */
public class ARouter$$Group$$pay implements IRouteGroup {
  /**
   * Adds five distinct keys; put replaces any earlier entry under the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first three keys are mixed case, so a lookup must match /pay/PayCallbackActivity, not
    // the stored /pay/paycallbackactivity.
    atlas.put("/pay/PayCallbackActivity", RouteMeta.build(RouteType.ACTIVITY, PayCallbackActivity.class, "/pay/paycallbackactivity", "pay", null, -1, Integer.MIN_VALUE));
    atlas.put("/pay/WalletRechargeActivity", RouteMeta.build(RouteType.ACTIVITY, WalletRechargeActivity.class, "/pay/walletrechargeactivity", "pay", null, -1, Integer.MIN_VALUE));
    atlas.put("/pay/WalletWithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, WalletWithdrawalActivity.class, "/pay/walletwithdrawalactivity", "pay", null, -1, Integer.MIN_VALUE));
    // Lowercase key whose wording differs from its class: /pay/paypageactivity starts
    // PayCenterActivity.
    atlas.put("/pay/paypageactivity", RouteMeta.build(RouteType.ACTIVITY, PayCenterActivity.class, "/pay/paypageactivity", "pay", null, -1, Integer.MIN_VALUE));
    atlas.put("/pay/topserviceactivity", RouteMeta.build(RouteType.ACTIVITY, TopServiceActivity.class, "/pay/topserviceactivity", "pay", null, -1, Integer.MIN_VALUE));
  }
}
