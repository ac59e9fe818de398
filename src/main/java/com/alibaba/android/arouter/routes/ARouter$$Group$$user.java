/*
 * Fills the router's path table with every route of the "user" group when the ARouter library
 * loads this group. The single method loadInto writes one entry per destination into the map it is
 * given. Each key is the path callers navigate with. Each value is a RouteMeta holding the route
 * type, destination class, stored path, group name "user", no parameter types, priority -1 and
 * extra Integer.MIN_VALUE. All entries are activities except "/user/mine_home" and
 * "/user/minenewfragment", which are fragments. The class keeps no state, so the supplied map is
 * the only thing it changes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridetro.module_user.ui.AboutUsActivity;
import com.pridetro.module_user.ui.ContactUsActivity;
import com.pridetro.module_user.ui.CouponSelectListActivity;
import com.pridetro.module_user.ui.FavoritesGoodsListActivity;
import com.pridetro.module_user.ui.FollowShopListActivity;
import com.pridetro.module_user.ui.MineCouponListActivity;
import com.pridetro.module_user.ui.MineFragment;
import com.pridetro.module_user.ui.SettingsActivity;
import com.pridetro.module_user.ui.StoreApplicationActivity;
import com.pridetro.module_user.ui.UpdateVersionTestActivity;
import com.pridetro.module_user.ui.UserListActivity;
import com.pridetro.module_user.ui.login.BindPhoneActivity;
import com.pridetro.module_user.ui.login.ForgetPasswordActivity;
import com.pridetro.module_user.ui.login.LoginActivity;
import com.pridetro.module_user.ui.sell.MerchantCertificationActivity;
import com.pridetro.module_user.ui.sell.MineSellerActivity;
import com.pridetro.module_user.ui.userinfo.BindAccountActivity;
import com.pridetro.module_user.ui.userinfo.BindAccountInfoActivity;
import com.pridetro.module_user.ui.userinfo.ChangePhoneNumberActivity;
import com.pridetro.module_user.ui.userinfo.FollowActivity;
import com.pridetro.module_user.ui.userinfo.InvitationQrCodeActivity;
import com.pridetro.module_user.ui.userinfo.MineUserInfoActivity;
import com.pridetro.module_user.ui.userinfo.PermissionSettingsActivity;
import com.pridetro.module_user.ui.userinfo.SummaryAddressActivity;
import com.pridetro.module_user.ui.userinfo.SummaryImageActivity;
import com.pridetro.module_user.ui.userinfo.SummaryTextActivity;
import com.pridetro.module_user.ui.userinfo.SummaryVideoActivity;
import com.pridetro.module_user.ui.userinfo.UserBusinessCardActivity;
import com.pridetro.module_user.ui.userinfo.UserDynamicActivity;
import com.pridetro.module_user.ui.userinfo.UserInfoModifyActivity;
import com.pridetro.module_user.ui.userinfo.UserNameModifyActivity;
import com.pridetro.module_user.ui.userinfo.UserProfileSettingsActivity;
import com.pridetro.module_user.ui.userinfo.UserVideoActivity;
import com.pridetro.module_user.ui.userinfo.WechatCodeActivity;
import com.pridetro.module_user.ui.userinfo.WechatModifyActivity;
import com.pridetro.module_user.ui.wallet.BalanceInfoActivity;
import com.pridetro.module_user.ui.wallet.ClothTicketDetailActivity;
import com.pridetro.module_user.ui.wallet.EarningsDetailActivity;
import com.pridetro.module_user.ui.wallet.SellMyWalletActivity;
import com.pridetro.module_user.ui.wallet.WalletActivity;

import app.user.listener.MineNewFragment;

import java.util.Map;

/**
 * Every key starts with "/user/" and every entry names group "user", so the first path segment and
 * the stored group agree for all entries; a new route added here should keep both in step.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Each call puts the same keys with equal values, so calling it twice on one map leaves the same
   * contents. A key repeated within the method would keep only the later put; every key here is
   * distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capitals of the class name, but the path stored in RouteMeta is all lower
    // case. For example, looking up "/user/AboutUsActivity" finds this entry, and the route it
    // returns reports "/user/aboutusactivity". String.equals is case-sensitive, so in an
    // equals-based map the lower-case form is a different key with no entry. Keys from here
    // through "/user/WechatModifyActivity" follow this pattern. The trailing null, -1 and
    // Integer.MIN_VALUE, meaning no parameter-type map, the priority and the extra, are the same
    // in every entry of this method.
    atlas.put("/user/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/user/aboutusactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/BindAccountActivity", RouteMeta.build(RouteType.ACTIVITY, BindAccountActivity.class, "/user/bindaccountactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/BindAccountInfoActivity", RouteMeta.build(RouteType.ACTIVITY, BindAccountInfoActivity.class, "/user/bindaccountinfoactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/user/bindphoneactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/ChangePhoneNumberActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneNumberActivity.class, "/user/changephonenumberactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/ClothTicketDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ClothTicketDetailActivity.class, "/user/clothticketdetailactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/ContactUsActivity", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/user/contactusactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/FollowActivity", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/user/followactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/InvitationQrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationQrCodeActivity.class, "/user/invitationqrcodeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/PermissionSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, PermissionSettingsActivity.class, "/user/permissionsettingsactivity", "user", null, -1, Integer.MIN_VALUE));
    // This key and "/user/walletactivity" at the end of the method open different classes,
    // SellMyWalletActivity and WalletActivity, so keep them apart when changing wallet screens.
    atlas.put("/user/SellMyWalletActivity", RouteMeta.build(RouteType.ACTIVITY, SellMyWalletActivity.class, "/user/sellmywalletactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/SummaryAddressActivity", RouteMeta.build(RouteType.ACTIVITY, SummaryAddressActivity.class, "/user/summaryaddressactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/SummaryImageActivity", RouteMeta.build(RouteType.ACTIVITY, SummaryImageActivity.class, "/user/summaryimageactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/SummaryTextActivity", RouteMeta.build(RouteType.ACTIVITY, SummaryTextActivity.class, "/user/summarytextactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/SummaryVideoActivity", RouteMeta.build(RouteType.ACTIVITY, SummaryVideoActivity.class, "/user/summaryvideoactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UpdateVersionTestActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateVersionTestActivity.class, "/user/updateversiontestactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserBusinessCardActivity", RouteMeta.build(RouteType.ACTIVITY, UserBusinessCardActivity.class, "/user/userbusinesscardactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, UserDynamicActivity.class, "/user/userdynamicactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserInfoModifyActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoModifyActivity.class, "/user/userinfomodifyactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserListActivity", RouteMeta.build(RouteType.ACTIVITY, UserListActivity.class, "/user/userlistactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserNameModifyActivity", RouteMeta.build(RouteType.ACTIVITY, UserNameModifyActivity.class, "/user/usernamemodifyactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserProfileSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, UserProfileSettingsActivity.class, "/user/userprofilesettingsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserVideoActivity", RouteMeta.build(RouteType.ACTIVITY, UserVideoActivity.class, "/user/uservideoactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/WechatCodeActivity", RouteMeta.build(RouteType.ACTIVITY, WechatCodeActivity.class, "/user/wechatcodeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/WechatModifyActivity", RouteMeta.build(RouteType.ACTIVITY, WechatModifyActivity.class, "/user/wechatmodifyactivity", "user", null, -1, Integer.MIN_VALUE));
    // From here on, each key is lower case and equals the stored path. On this line and the next,
    // the key does not name the class: "/user/balancedetailactivity" opens EarningsDetailActivity
    // and "/user/balancerechargeactivity" opens BalanceInfoActivity. Trace a path by the class
    // argument, not by the key text.
    atlas.put("/user/balancedetailactivity", RouteMeta.build(RouteType.ACTIVITY, EarningsDetailActivity.class, "/user/balancedetailactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/balancerechargeactivity", RouteMeta.build(RouteType.ACTIVITY, BalanceInfoActivity.class, "/user/balancerechargeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/couponselectlistactivity", RouteMeta.build(RouteType.ACTIVITY, CouponSelectListActivity.class, "/user/couponselectlistactivity", "user", null, -1, Integer.MIN_VALUE));
    // The key drops "Goods", so "/user/favoriteslistactivity" opens FavoritesGoodsListActivity.
    atlas.put("/user/favoriteslistactivity", RouteMeta.build(RouteType.ACTIVITY, FavoritesGoodsListActivity.class, "/user/favoriteslistactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/followshoplistactivity", RouteMeta.build(RouteType.ACTIVITY, FollowShopListActivity.class, "/user/followshoplistactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/forgetpasswordactivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/user/forgetpasswordactivity", "user", null, -1, Integer.MIN_VALUE));
    // The login screen uses an underscore key, "/user/login_activity", unlike the class-name style
    // of most keys.
    atlas.put("/user/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login_activity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/merchantcertificationactivity", RouteMeta.build(RouteType.ACTIVITY, MerchantCertificationActivity.class, "/user/merchantcertificationactivity", "user", null, -1, Integer.MIN_VALUE));
    // RouteType.FRAGMENT marks a destination the router builds as a fragment instance instead of
    // starting as an activity. It is one of the two fragment routes in this group.
    atlas.put("/user/mine_home", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/user/mine_home", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/minecouponlistactivity", RouteMeta.build(RouteType.ACTIVITY, MineCouponListActivity.class, "/user/minecouponlistactivity", "user", null, -1, Integer.MIN_VALUE));
    // Also a fragment route. Its class sits outside the com.pridetro.module_user packages but is
    // still registered under group "user".
    atlas.put("/user/minenewfragment", RouteMeta.build(RouteType.FRAGMENT, MineNewFragment.class, "/user/minenewfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/mineselleractivity", RouteMeta.build(RouteType.ACTIVITY, MineSellerActivity.class, "/user/mineselleractivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/mineuserinfoactivity", RouteMeta.build(RouteType.ACTIVITY, MineUserInfoActivity.class, "/user/mineuserinfoactivity", "user", null, -1, Integer.MIN_VALUE));
    // The key reads "setting" without the trailing "s", yet it opens SettingsActivity.
    atlas.put("/user/settingactivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/user/settingactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/storeapplicationactivity", RouteMeta.build(RouteType.ACTIVITY, StoreApplicationActivity.class, "/user/storeapplicationactivity", "user", null, -1, Integer.MIN_VALUE));
    // The entries are laid out in ASCII order of the key, which places all mixed-case keys before
    // the lower-case ones. Lookups go by key, so that order has no effect on which class a path
    // opens.
    atlas.put("/user/walletactivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/user/walletactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
