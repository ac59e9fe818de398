/*
 * Maps 54 mipmap names to int constants. Values rise strictly down the file, from 2131689479 to
 * 2131689764, but with gaps, so a value can't be worked out from a field's position. As
 * compile-time constants they are copied into callers at compile time.
 */
package com.pridetro.common_pay;

public final class R$mipmap {
  /**
   * Lowest value here. The next field, ic_arrow_end, is 2131689636, which is 157 higher.
   */
  public static final int app_ic_logo = 2131689479;
  
  public static final int ic_arrow_end = 2131689636;
  
  public static final int ic_back_black = 2131689637;
  
  public static final int ic_back_white = 2131689638;
  
  public static final int ic_check_false_white = 2131689639;
  
  public static final int ic_check_true_red = 2131689640;
  
  public static final int ic_header_search = 2131689641;
  
  public static final int ic_img_select_add = 2131689642;
  
  public static final int ic_img_select_delete = 2131689643;
  
  public static final int ic_search_white = 2131689644;
  
  public static final int library_bg_splash = 2131689645;
  
  public static final int library_ic_back_scanqr = 2131689646;
  
  public static final int library_ic_default_avatar = 2131689647;
  
  public static final int library_ic_dialog_warning = 2131689648;
  
  public static final int library_ic_download = 2131689649;
  
  public static final int library_ic_empty = 2131689650;
  
  public static final int library_ic_photo_scanqr = 2131689651;
  
  public static final int library_ic_wechat_share_friend = 2131689652;
  
  public static final int library_ic_wechat_share_friend_circle = 2131689653;
  
  public static final int order_bg_address_add_top = 2131689654;
  
  public static final int order_bg_address_default = 2131689655;
  
  public static final int order_bg_order_address = 2131689656;
  
  public static final int order_ic_address = 2131689657;
  
  public static final int order_ic_arrow_black = 2131689658;
  
  public static final int order_ic_back_end_detail = 2131689659;
  
  public static final int order_ic_confirm = 2131689660;
  
  public static final int order_ic_contactbuyer = 2131689661;
  
  public static final int order_ic_copy = 2131689662;
  
  /**
   * 2131689664 is two above order_ic_copy's 2131689662, and no field here holds 2131689663.
   */
  public static final int order_ic_delete_address = 2131689664;
  
  public static final int order_ic_edit = 2131689665;
  
  public static final int order_ic_edit_address = 2131689666;
  
  public static final int order_ic_end = 2131689667;
  
  public static final int order_ic_goods_delete = 2131689668;
  
  public static final int order_ic_goods_xiajia = 2131689669;
  
  public static final int order_ic_im = 2131689670;
  
  /**
   * 2131689672 follows order_ic_im's 2131689670, again skipping one value.
   */
  public static final int order_ic_pay_ali = 2131689672;
  
  public static final int order_ic_pay_balance = 2131689673;
  
  public static final int order_ic_pay_offline = 2131689674;
  
  public static final int order_ic_pay_wechat = 2131689675;
  
  public static final int order_ic_reminder = 2131689676;
  
  public static final int order_ic_show_mg = 2131689677;
  
  /**
   * The eight pay_ fields take the consecutive values 2131689678 to 2131689685.
   */
  public static final int pay_bg_day_false = 2131689678;
  
  public static final int pay_bg_day_true = 2131689679;
  
  public static final int pay_bg_item_channel_offline = 2131689680;
  
  public static final int pay_bg_offline_payment_reminder = 2131689681;
  
  public static final int pay_bg_pay_err = 2131689682;
  
  public static final int pay_bg_pay_success = 2131689683;
  
  public static final int pay_ic_withdraw_err = 2131689684;
  
  public static final int pay_ic_withdraw_success = 2131689685;
  
  /**
   * Jumps 75 above pay_ic_withdraw_success. The five user_ic_recharge fields then run 2131689760
   * to 2131689764.
   */
  public static final int user_ic_recharge = 2131689760;
  
  public static final int user_ic_recharge_alipay_false = 2131689761;
  
  public static final int user_ic_recharge_alipay_true = 2131689762;
  
  public static final int user_ic_recharge_wechat_false = 2131689763;
  
  public static final int user_ic_recharge_wechat_true = 2131689764;
}
