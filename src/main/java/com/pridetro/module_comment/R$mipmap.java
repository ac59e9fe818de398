/*
 * Holds integer identifiers for mipmap image resources, one static constant per image, so code can
 * pass a name like comment_ic_add wherever an Android API expects a resource ID; values are unique
 * and rise in name order.
 */
package com.pridetro.module_comment;

public final class R$mipmap {
    /**
     * As a compile-time constant, this value is copied into each class that reads it, so those
     * classes see a changed number only after they are compiled again.
     */
    public static final int app_ic_logo = 2131689479;
    /**
     * Jumps eleven above app_ic_logo, so IDs in this class are not contiguous; never compute one
     * ID from another by offset.
     */
    public static final int comment_bg_sort_select_false = 2131689490;
    public static final int comment_bg_sort_select_true = 2131689491;
    public static final int comment_buy_goods = 2131689492;
    public static final int comment_ic_add = 2131689493;
    public static final int comment_ic_btn_delete = 2131689494;
    public static final int comment_ic_btn_more = 2131689495;
    public static final int comment_ic_btn_offer = 2131689496;
    public static final int comment_ic_comment = 2131689497;
    public static final int comment_ic_copy = 2131689498;
    public static final int comment_ic_delete = 2131689499;
    public static final int comment_ic_forward = 2131689500;
    /**
     * The false and true variants of nice, top and sort select sit one apart only because their
     * names sort together; refer to each by its own constant.
     */
    public static final int comment_ic_nice_false = 2131689501;
    public static final int comment_ic_nice_true = 2131689502;
    public static final int comment_ic_phone = 2131689503;
    public static final int comment_ic_quotedprice = 2131689504;
    public static final int comment_ic_search_clear = 2131689505;
    public static final int comment_ic_search_refresh = 2131689506;
    public static final int comment_ic_selectgoods = 2131689507;
    public static final int comment_ic_share = 2131689508;
    public static final int comment_ic_shop_go = 2131689509;
    public static final int comment_ic_top_false = 2131689510;
    public static final int comment_ic_top_true = 2131689511;
    /**
     * Here the sequence jumps from 2131689511 to 2131689636, another gap.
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

    /**
     * Continues directly after ic_search_white, running to 2131689653.
     */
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
