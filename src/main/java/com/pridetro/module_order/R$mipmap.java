/*
 * Maps each mipmap image name to its int resource ID as compile-time constants. Names are in ASCII
 * order and IDs ascend with them. Callers inline these values when compiled and can use them in
 * switch labels, so changing a value only takes effect once dependent classes are recompiled.
 */
package com.pridetro.module_order;

public final class R$mipmap {
  /**
   * The lowest ID here. The next field, ic_arrow_end, jumps to 2131689636, and no field in this
   * class holds a value in between.
   */
  public static final int app_ic_logo = 2131689479;
  
  /**
   * From here the IDs run in steps of one through order_ic_confirm (2131689660), except where a
   * comment notes a jump.
   */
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
  
  /**
   * Skips one value: order_ic_confirm is 2131689660 and this is 2131689662, and no field in this
   * class holds 2131689661. IDs here are unique but not strictly contiguous.
   */
  public static final int order_ic_copy = 2131689662;
  
  public static final int order_ic_default_address = 2131689663;
  
  public static final int order_ic_delete_address = 2131689664;
  
  public static final int order_ic_edit = 2131689665;
  
  public static final int order_ic_edit_address = 2131689666;
  
  public static final int order_ic_end = 2131689667;
  
  public static final int order_ic_goods_delete = 2131689668;
  
  public static final int order_ic_goods_xiajia = 2131689669;
  
  public static final int order_ic_im = 2131689670;
  
  public static final int order_ic_logistics_cart = 2131689671;
  
  public static final int order_ic_pay_ali = 2131689672;
  
  public static final int order_ic_pay_balance = 2131689673;
  
  public static final int order_ic_pay_offline = 2131689674;
  
  public static final int order_ic_pay_wechat = 2131689675;
  
  /**
   * The last and highest mipmap ID in this class, 2131689676.
   */
  public static final int order_ic_reminder = 2131689676;
}
