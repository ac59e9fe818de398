/*
 * Holds mipmap image resource IDs that Android calls such as ImageView.setImageResource(int)
 * resolve to drawables.
 */
package com.pridetro.common_library;

public final class R$mipmap {
  public static final int app_ic_logo = 2131689479;
  
  /**
   * The value jumps from 2131689479 at app_ic_logo to 2131689636 here. The 18 fields from this one
   * through library_ic_wechat_share_friend_circle (2131689653) are consecutive.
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
}
