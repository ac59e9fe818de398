/*
 * Gives each of 599 names a fixed int constant, one public static final field per name, with no
 * methods, no mutable state and no behaviour beyond the values themselves. The fields are listed
 * in ascending name order, and the hexadecimal values climb by exactly one from 0x7f0d0000 at the
 * top to 0x7f0d0256 at the bottom, so no two fields share a value. Every initializer is a constant
 * expression, so each field is a constant variable under the Java language rules. A class that
 * reads one of these fields carries the number it saw when that class was compiled.
 */
package com.pridetro.android;

/**
 * Declared final so no subclass can add to or shadow these fields. Every member is static, so code
 * reads them through the class name and never needs an instance. The dollar sign is an ordinary
 * legal identifier character in Java, so the name is used exactly as written.
 */
public final class R$layout {

        /**
         * Base of the sequence, with offset zero. In decimal, 0x7f0d0000 is 2,131,558,400. Every
         * later field's value is this base plus its position in the list, so subtracting
         * 0x7f0d0000 from any value gives its position. A leading underscore is legal in a Java
         * field name as long as the name is longer than the lone underscore.
         */
        public static final int _xpopup_adapter_text = 0x7f0d0000;

        /**
         * Offset 1. A name that extends another name sorts directly after it, so
         * _xpopup_adapter_text_match takes the integer right after _xpopup_adapter_text.
         */
        public static final int _xpopup_adapter_text_match = 0x7f0d0001;

        public static final int _xpopup_attach_impl_list = 0x7f0d0002;

        public static final int _xpopup_attach_popup_view = 0x7f0d0003;

        public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

        public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

        /**
         * Offset 6. Its neighbours hold 0x7f0d0005 and 0x7f0d0007, which shows the step of one
         * between adjacent fields.
         */
        public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

        public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

        public static final int _xpopup_center_impl_list = 0x7f0d0008;

        public static final int _xpopup_center_impl_loading = 0x7f0d0009;

        public static final int _xpopup_center_popup_view = 0x7f0d000a;

        public static final int _xpopup_divider = 0x7f0d000b;

        public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

        public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

        public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

        public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

        /**
         * Offset 0x10, which is 16. This is the last of the 17 fields sharing the _xpopup_ prefix,
         * which cover offsets 0 through 16.
         */
        public static final int _xpopup_position_popup_view = 0x7f0d0010;

        /**
         * Offset 0x11, which is 17. The abc_ group starts here and runs to 0x2c (44), 28 constants
         * in all. Because '_' (0x5F) sorts below every lowercase letter, the underscore-led names
         * above come before these.
         */
        public static final int abc_action_bar_title_item = 0x7f0d0011;

        public static final int abc_action_bar_up_container = 0x7f0d0012;

        public static final int abc_action_menu_item_layout = 0x7f0d0013;

        public static final int abc_action_menu_layout = 0x7f0d0014;

        public static final int abc_action_mode_bar = 0x7f0d0015;

        public static final int abc_action_mode_close_item_material = 0x7f0d0016;

        public static final int abc_activity_chooser_view = 0x7f0d0017;

        public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

        public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

        public static final int abc_alert_dialog_material = 0x7f0d001a;

        public static final int abc_alert_dialog_title_material = 0x7f0d001b;

        public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

        public static final int abc_dialog_title_material = 0x7f0d001d;

        public static final int abc_expanded_menu_layout = 0x7f0d001e;

        public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

        public static final int abc_list_menu_item_icon = 0x7f0d0020;

        public static final int abc_list_menu_item_layout = 0x7f0d0021;

        public static final int abc_list_menu_item_radio = 0x7f0d0022;

        public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

        public static final int abc_popup_menu_item_layout = 0x7f0d0024;

        public static final int abc_screen_content_include = 0x7f0d0025;

        public static final int abc_screen_simple = 0x7f0d0026;

        public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

        public static final int abc_screen_toolbar = 0x7f0d0028;

        public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

        public static final int abc_search_view = 0x7f0d002a;

        public static final int abc_select_dialog_material = 0x7f0d002b;

        /**
         * Offset 0x2c, which is 44, closing the abc_ group. The next value, 0x2d, belongs to a
         * name starting with "activity".
         */
        public static final int abc_tooltip = 0x7f0d002c;

        /**
         * Offset 0x2d, which is 45. activity_city_list_select precedes activity_citylist (0x2e,
         * 46) because at the first difference '_' (0x5F) is lower than 'l' (0x6C).
         */
        public static final int activity_city_list_select = 0x7f0d002d;

        public static final int activity_citylist = 0x7f0d002e;

        /**
         * Offset 0x2f, which is 47. The app_ prefix covers three fields, 47 to 49.
         */
        public static final int app_activity_main = 0x7f0d002f;

        public static final int app_activity_splash = 0x7f0d0030;

        public static final int app_item_btn_select = 0x7f0d0031;

        /**
         * Offset 0x32, which is 50, the only field starting with "brvah".
         */
        public static final int brvah_quick_view_load_more = 0x7f0d0032;

        /**
         * Offset 0x33, which is 51. The comment_ prefix starts here and covers 36 fields, ending
         * at 0x56 (86).
         */
        public static final int comment_activity_comment = 0x7f0d0033;

        public static final int comment_activity_comment_detail = 0x7f0d0034;

        public static final int comment_activity_comment_forward = 0x7f0d0035;

        public static final int comment_activity_comment_release = 0x7f0d0036;

        public static final int comment_activity_feedback_add = 0x7f0d0037;

        public static final int comment_activity_feedback_list = 0x7f0d0038;

        public static final int comment_activity_release_machining = 0x7f0d0039;

        public static final int comment_activity_release_management = 0x7f0d003a;

        public static final int comment_activity_search = 0x7f0d003b;

        public static final int comment_activity_search_history = 0x7f0d003c;

        public static final int comment_activity_topservice = 0x7f0d003d;

        /**
         * Offset 0x3e, which is 62. Names are ordered character by character, so
         * comment_activity_topservice (61) comes first: "ac" sorts before "av". The spelling of
         * this name is taken as it stands.
         */
        public static final int comment_avtivity_findcloth_detail = 0x7f0d003e;

        public static final int comment_dialog_edit_comment = 0x7f0d003f;

        public static final int comment_fragment_comment = 0x7f0d0040;

        public static final int comment_fragment_comment_item = 0x7f0d0041;

        public static final int comment_fragment_release_management = 0x7f0d0042;

        public static final int comment_fragment_release_management_item = 0x7f0d0043;

        public static final int comment_include_release_bigtextilecircle = 0x7f0d0044;

        public static final int comment_include_release_findcloth = 0x7f0d0045;

        public static final int comment_include_release_greycloth = 0x7f0d0046;

        public static final int comment_include_release_merchants = 0x7f0d0047;

        public static final int comment_include_release_processingandfinishing = 0x7f0d0048;

        public static final int comment_include_search_hot = 0x7f0d0049;

        public static final int comment_include_search_record = 0x7f0d004a;

        public static final int comment_item_arrayadapter = 0x7f0d004b;

        public static final int comment_item_bigtextilecircle_sort = 0x7f0d004c;

        public static final int comment_item_comment_content = 0x7f0d004d;

        public static final int comment_item_comment_detail = 0x7f0d004e;

        public static final int comment_item_comment_detail_item = 0x7f0d004f;

        public static final int comment_item_feedbacklist = 0x7f0d0050;

        public static final int comment_item_fragment_comment = 0x7f0d0051;

        public static final int comment_item_jiugongge = 0x7f0d0052;

        public static final int comment_item_search_record = 0x7f0d0053;

        public static final int comment_item_select_goods_result = 0x7f0d0054;

        /**
         * Offset 0x55, which is 85. comment_merchantarea comes after all the comment_item_ names
         * because 'm' sorts after 'i'.
         */
        public static final int comment_merchantarea = 0x7f0d0055;

        public static final int comment_widgets_header_search = 0x7f0d0056;

        /**
         * Offset 0x57, which is 87. custom_dialog and custom_progress_dialog_view (88) share a
         * prefix and take adjacent values.
         */
        public static final int custom_dialog = 0x7f0d0057;

        public static final int custom_progress_dialog_view = 0x7f0d0058;

        public static final int default_item_city = 0x7f0d0059;

        /**
         * Offset 0x5a, which is 90. The design_ group runs to 0x68 (104), 15 constants.
         */
        public static final int design_bottom_navigation_item = 0x7f0d005a;

        public static final int design_bottom_sheet_dialog = 0x7f0d005b;

        public static final int design_layout_snackbar = 0x7f0d005c;

        public static final int design_layout_snackbar_include = 0x7f0d005d;

        public static final int design_layout_tab_icon = 0x7f0d005e;

        public static final int design_layout_tab_text = 0x7f0d005f;

        public static final int design_menu_item_action_area = 0x7f0d0060;

        public static final int design_navigation_item = 0x7f0d0061;

        public static final int design_navigation_item_header = 0x7f0d0062;

        public static final int design_navigation_item_separator = 0x7f0d0063;

        public static final int design_navigation_item_subheader = 0x7f0d0064;

        public static final int design_navigation_menu = 0x7f0d0065;

        public static final int design_navigation_menu_item = 0x7f0d0066;

        public static final int design_text_input_end_icon = 0x7f0d0067;

        public static final int design_text_input_start_icon = 0x7f0d0068;

        /**
         * Offset 0x69, which is 105. dialog_alarm_ui follows the design_ names because "di" sorts
         * after "de".
         */
        public static final int dialog_alarm_ui = 0x7f0d0069;

        /**
         * Offset 0x6a, which is 106. The five dt_ fields take 106 to 110, and the "globalization"
         * variant sorts right after its shorter base name.
         */
        public static final int dt_dialog_time_picker = 0x7f0d006a;

        public static final int dt_dialog_week_picker = 0x7f0d006b;

        public static final int dt_layout_date_picker = 0x7f0d006c;

        public static final int dt_layout_date_picker_globalization = 0x7f0d006d;

        public static final int dt_number_picker_material = 0x7f0d006e;

        /**
         * Offset 0x6f, which is 111. The exo_ group runs to 0x79 (121), 11 constants, and
         * exo_player_* sorts before exo_styled_*.
         */
        public static final int exo_list_divider = 0x7f0d006f;

        public static final int exo_player_control_view = 0x7f0d0070;

        public static final int exo_player_view = 0x7f0d0071;

        public static final int exo_styled_player_control_ffwd_button = 0x7f0d0072;

        public static final int exo_styled_player_control_rewind_button = 0x7f0d0073;

        public static final int exo_styled_player_control_view = 0x7f0d0074;

        public static final int exo_styled_player_view = 0x7f0d0075;

        public static final int exo_styled_settings_list = 0x7f0d0076;

        public static final int exo_styled_settings_list_item = 0x7f0d0077;

        public static final int exo_styled_sub_settings_list_item = 0x7f0d0078;

        public static final int exo_track_selection_dialog = 0x7f0d0079;

        /**
         * Offset 0x7a, which is 122. This is the first of 150 goods_ fields, which run to 0x10f
         * (271). goods_acitivty_detail sorts ahead of every goods_activity_ name because 'i' comes
         * before 't'.
         */
        public static final int goods_acitivty_detail = 0x7f0d007a;

        public static final int goods_activity_banner_goods = 0x7f0d007b;

        public static final int goods_activity_colorcard = 0x7f0d007c;

        public static final int goods_activity_colorcard_goods = 0x7f0d007d;

        public static final int goods_activity_footprint = 0x7f0d007e;

        public static final int goods_activity_goods_comment = 0x7f0d007f;

        public static final int goods_activity_goods_home = 0x7f0d0080;

        public static final int goods_activity_goods_management = 0x7f0d0081;

        public static final int goods_activity_historical_sales = 0x7f0d0082;

        public static final int goods_activity_marketing = 0x7f0d0083;

        public static final int goods_activity_marketing_new = 0x7f0d0084;

        public static final int goods_activity_marketing_rules = 0x7f0d0085;

        public static final int goods_activity_marketing_selectgoods = 0x7f0d0086;

        public static final int goods_activity_marketing_signup = 0x7f0d0087;

        public static final int goods_activity_marketing_state = 0x7f0d0088;

        public static final int goods_activity_mine_goods_comment = 0x7f0d0089;

        public static final int goods_activity_salesdata = 0x7f0d008a;

        public static final int goods_activity_salesdata_new = 0x7f0d008b;

        public static final int goods_activity_search = 0x7f0d008c;

        public static final int goods_activity_search_goods_result = 0x7f0d008d;

        public static final int goods_activity_search_image = 0x7f0d008e;

        public static final int goods_activity_search_shop = 0x7f0d008f;

        public static final int goods_activity_sell_mineshop = 0x7f0d0090;

        public static final int goods_activity_shop = 0x7f0d0091;

        public static final int goods_activity_shop_rmgoods = 0x7f0d0092;

        public static final int goods_activity_shopcar = 0x7f0d0093;

        public static final int goods_activity_sort_goods_list = 0x7f0d0094;

        public static final int goods_activity_sort_home = 0x7f0d0095;

        public static final int goods_activity_style = 0x7f0d0096;

        public static final int goods_activity_video_select_goods = 0x7f0d0097;

        public static final int goods_activity_video_select_shop = 0x7f0d0098;

        public static final int goods_banner_image = 0x7f0d0099;

        public static final int goods_banner_video = 0x7f0d009a;

        public static final int goods_bottomsheet_detail_buy = 0x7f0d009b;

        public static final int goods_bottomsheet_detail_info = 0x7f0d009c;

        public static final int goods_bottomsheet_detail_serviceguarantee = 0x7f0d009d;

        public static final int goods_dialog_couponlist = 0x7f0d009e;

        public static final int goods_dialog_goods_notpass = 0x7f0d009f;

        public static final int goods_dialog_goodstextshow = 0x7f0d00a0;

        public static final int goods_dialog_marketing_promote = 0x7f0d00a1;

        public static final int goods_dialog_register = 0x7f0d00a2;

        public static final int goods_dialog_share_goods = 0x7f0d00a3;

        public static final int goods_dialog_test = 0x7f0d00a4;

        public static final int goods_fragment_businesscard = 0x7f0d00a5;

        public static final int goods_fragment_goods_management = 0x7f0d00a6;

        /**
         * Offset 0xa7, which is 167. goods_fragment_home_item (168) sits directly after it because
         * it extends this name.
         */
        public static final int goods_fragment_home = 0x7f0d00a7;

        public static final int goods_fragment_home_item = 0x7f0d00a8;

        public static final int goods_fragment_marketing = 0x7f0d00a9;

        public static final int goods_fragment_marketing_state = 0x7f0d00aa;

        public static final int goods_fragment_salesdata = 0x7f0d00ab;

        public static final int goods_fragment_search = 0x7f0d00ac;

        public static final int goods_fragment_search_goods_result = 0x7f0d00ad;

        public static final int goods_fragment_search_goods_result_fragment = 0x7f0d00ae;

        public static final int goods_fragment_sell_shop_home = 0x7f0d00af;

        public static final int goods_fragment_sell_shop_sort = 0x7f0d00b0;

        public static final int goods_fragment_shop = 0x7f0d00b1;

        public static final int goods_fragment_shop_goods = 0x7f0d00b2;

        public static final int goods_fragment_shop_goodssort = 0x7f0d00b3;

        public static final int goods_fragment_shop_home_goods = 0x7f0d00b4;

        public static final int goods_fragment_shopcar = 0x7f0d00b5;

        public static final int goods_fragment_sort_goodslist_item = 0x7f0d00b6;

        public static final int goods_fragment_sort_home = 0x7f0d00b7;

        public static final int goods_fragment_sort_home_item = 0x7f0d00b8;

        public static final int goods_fragment_style = 0x7f0d00b9;

        /**
         * Offset 0xba, which is 186. Digits compare as characters, so style1_item, style1_ps_item
         * (187) and style2_item (188) appear in that order: '1' then 'p' within style1, and '1'
         * before '2'.
         */
        public static final int goods_fragment_style1_item = 0x7f0d00ba;

        public static final int goods_fragment_style1_ps_item = 0x7f0d00bb;

        public static final int goods_fragment_style2_item = 0x7f0d00bc;

        public static final int goods_include_attributes = 0x7f0d00bd;

        public static final int goods_include_goods_details_price = 0x7f0d00be;

        public static final int goods_include_home_activity = 0x7f0d00bf;

        public static final int goods_include_home_module = 0x7f0d00c0;

        public static final int goods_include_review_detail = 0x7f0d00c1;

        public static final int goods_include_salesdata_total = 0x7f0d00c2;

        public static final int goods_include_search_edit = 0x7f0d00c3;

        public static final int goods_include_search_hot = 0x7f0d00c4;

        public static final int goods_include_search_record = 0x7f0d00c5;

        public static final int goods_include_service = 0x7f0d00c6;

        public static final int goods_include_share_img = 0x7f0d00c7;

        public static final int goods_include_shopcar_no = 0x7f0d00c8;

        public static final int goods_include_specification = 0x7f0d00c9;

        public static final int goods_item_banner_goods = 0x7f0d00ca;

        public static final int goods_item_bottom_goodsinfo = 0x7f0d00cb;

        public static final int goods_item_bottom_serviceguarantee = 0x7f0d00cc;

        public static final int goods_item_bottomsheet_buy = 0x7f0d00cd;

        public static final int goods_item_business_card_img = 0x7f0d00ce;

        public static final int goods_item_buy_goods = 0x7f0d00cf;

        public static final int goods_item_colorcard = 0x7f0d00d0;

        public static final int goods_item_colorcard_goods = 0x7f0d00d1;

        public static final int goods_item_coupon_shop = 0x7f0d00d2;

        public static final int goods_item_coupondialog = 0x7f0d00d3;

        public static final int goods_item_footprint = 0x7f0d00d4;

        public static final int goods_item_goods = 0x7f0d00d5;

        public static final int goods_item_goods_attributes = 0x7f0d00d6;

        public static final int goods_item_goods_comment = 0x7f0d00d7;

        public static final int goods_item_goods_comment_new = 0x7f0d00d8;

        public static final int goods_item_goods_detail_recommend = 0x7f0d00d9;

        public static final int goods_item_goods_home_sort = 0x7f0d00da;

        public static final int goods_item_goods_label = 0x7f0d00db;

        public static final int goods_item_goods_management = 0x7f0d00dc;

        public static final int goods_item_goods_reviews_img = 0x7f0d00dd;

        public static final int goods_item_goods_seasons = 0x7f0d00de;

        public static final int goods_item_goods_specification_grid = 0x7f0d00df;

        /**
         * Offset 0xe0, which is 224. goods_item_goods_type_end comes before
         * goods_item_goods_type_start (225) only because 'e' sorts before 's'. The position says
         * nothing about how the two names relate.
         */
        public static final int goods_item_goods_type_end = 0x7f0d00e0;

        public static final int goods_item_goods_type_start = 0x7f0d00e1;

        public static final int goods_item_goodsdetail_toptab = 0x7f0d00e2;

        public static final int goods_item_goodstype_end_goods = 0x7f0d00e3;

        public static final int goods_item_home_module = 0x7f0d00e4;

        public static final int goods_item_home_tab = 0x7f0d00e5;

        public static final int goods_item_marketing = 0x7f0d00e6;

        public static final int goods_item_marketing_selectgoods = 0x7f0d00e7;

        public static final int goods_item_marketing_signup = 0x7f0d00e8;

        public static final int goods_item_marketing_state = 0x7f0d00e9;

        public static final int goods_item_sales_data = 0x7f0d00ea;

        public static final int goods_item_salesdata_new = 0x7f0d00eb;

        public static final int goods_item_search_record = 0x7f0d00ec;

        public static final int goods_item_search_result = 0x7f0d00ed;

        public static final int goods_item_search_result_fragment = 0x7f0d00ee;

        public static final int goods_item_search_shop = 0x7f0d00ef;

        public static final int goods_item_search_tab = 0x7f0d00f0;

        public static final int goods_item_shop_home_rmgoods = 0x7f0d00f1;

        public static final int goods_item_shop_rmgoods = 0x7f0d00f2;

        public static final int goods_item_shop_select = 0x7f0d00f3;

        public static final int goods_item_shopcar = 0x7f0d00f4;

        public static final int goods_item_shopcar_child = 0x7f0d00f5;

        public static final int goods_item_shopcar_child_top = 0x7f0d00f6;

        public static final int goods_item_shopcar_goods_recommend = 0x7f0d00f7;

        public static final int goods_item_shopcar_new = 0x7f0d00f8;

        public static final int goods_item_shopcar_new_child = 0x7f0d00f9;

        public static final int goods_item_style1_item_goods = 0x7f0d00fa;

        public static final int goods_item_style1_item_goods_ps = 0x7f0d00fb;

        public static final int goods_item_style1_item_goods_top = 0x7f0d00fc;

        public static final int goods_item_style2_item_goods = 0x7f0d00fd;

        public static final int goods_item_style2_item_goods_center = 0x7f0d00fe;

        /**
         * Offset 0xff, which is 255. The next field, goods_item_style2_item_shop_show, holds
         * 0x7f0d0100 (256). The low four hex digits carry from 00ff to 0100, yet the two values
         * are still exactly one apart.
         */
        public static final int goods_item_style2_item_goods_top = 0x7f0d00ff;

        public static final int goods_item_style2_item_shop_show = 0x7f0d0100;

        public static final int goods_item_style_ps_item = 0x7f0d0101;

        public static final int goods_item_style_ps_item_goods = 0x7f0d0102;

        public static final int goods_item_style_tab = 0x7f0d0103;

        public static final int goods_item_video_select_goods = 0x7f0d0104;

        public static final int goods_item_video_select_shop = 0x7f0d0105;

        public static final int goods_popupwindow_right_goods = 0x7f0d0106;

        /**
         * Offset 0x107, which is 263. The four goods_tabitem_home_ fields with suffixes 1 to 4
         * hold 263 to 266, so the suffix digit order matches the value order.
         */
        public static final int goods_tabitem_home_1 = 0x7f0d0107;

        public static final int goods_tabitem_home_2 = 0x7f0d0108;

        public static final int goods_tabitem_home_3 = 0x7f0d0109;

        public static final int goods_tabitem_home_4 = 0x7f0d010a;

        public static final int goods_tabitem_search_result_tab1 = 0x7f0d010b;

        public static final int goods_tabitem_search_result_tab2 = 0x7f0d010c;

        public static final int goods_tabitem_search_result_tab3 = 0x7f0d010d;

        public static final int goods_widgets_header_search = 0x7f0d010e;

        /**
         * Offset 0x10f, which is 271, the last goods_ field. 271 minus 122 plus 1 gives the group
         * count of 150.
         */
        public static final int goods_widgets_shoppingcart_totalview = 0x7f0d010f;

        /**
         * Offset 0x110, which is 272. The three item_ fields take 272 to 274 and sort by their
         * second word.
         */
        public static final int item_citylist = 0x7f0d0110;

        public static final int item_select_text_pop = 0x7f0d0111;

        public static final int item_tabbtn = 0x7f0d0112;

        /**
         * Offset 0x113, which is 275. The six jz_ fields cover 275 to 280. jz_layout_clarity_item
         * sits between jz_layout_clarity and jz_layout_std because it extends the first name.
         */
        public static final int jz_dialog_brightness = 0x7f0d0113;

        public static final int jz_dialog_progress = 0x7f0d0114;

        public static final int jz_dialog_volume = 0x7f0d0115;

        public static final int jz_layout_clarity = 0x7f0d0116;

        public static final int jz_layout_clarity_item = 0x7f0d0117;

        public static final int jz_layout_std = 0x7f0d0118;

        /**
         * Offset 0x119, which is 281. layout_tab comes first, and its five extensions follow in
         * letter order: bottom, left, right, segment, top, ending at 286.
         */
        public static final int layout_tab = 0x7f0d0119;

        public static final int layout_tab_bottom = 0x7f0d011a;

        public static final int layout_tab_left = 0x7f0d011b;

        public static final int layout_tab_right = 0x7f0d011c;

        public static final int layout_tab_segment = 0x7f0d011d;

        public static final int layout_tab_top = 0x7f0d011e;

        /**
         * Offset 0x11f, which is 287. The library_ group has 27 fields and ends at 0x139 (313).
         */
        public static final int library_activity_common_web = 0x7f0d011f;

        public static final int library_activity_identifypicture = 0x7f0d0120;

        public static final int library_activity_image_view_pager = 0x7f0d0121;

        public static final int library_activity_image_view_pager_new = 0x7f0d0122;

        public static final int library_activity_login_hint = 0x7f0d0123;

        public static final int library_activity_scanqr = 0x7f0d0124;

        public static final int library_activity_update_version = 0x7f0d0125;

        public static final int library_activity_wxentry = 0x7f0d0126;

        public static final int library_dialog_edit_content = 0x7f0d0127;

        public static final int library_dialog_input = 0x7f0d0128;

        public static final int library_dialog_prompt = 0x7f0d0129;

        public static final int library_dialog_prompt_protocol = 0x7f0d012a;

        public static final int library_dialog_prompt_single_btn = 0x7f0d012b;

        public static final int library_dialog_share_wechat = 0x7f0d012c;

        public static final int library_emptyview = 0x7f0d012d;

        public static final int library_fragment_image_view_pager = 0x7f0d012e;

        public static final int library_include_head_scanqr = 0x7f0d012f;

        public static final int library_item_image_adaptive = 0x7f0d0130;

        public static final int library_item_image_display = 0x7f0d0131;

        public static final int library_item_image_jiugongge = 0x7f0d0132;

        public static final int library_item_image_viewpager = 0x7f0d0133;

        public static final int library_item_image_wh = 0x7f0d0134;

        public static final int library_item_select_img_jiugongge = 0x7f0d0135;

        public static final int library_widgets_addsubview = 0x7f0d0136;

        public static final int library_widgets_header_bar = 0x7f0d0137;

        public static final int library_widgets_header_search = 0x7f0d0138;

        public static final int library_widgets_tablayout_viewpager = 0x7f0d0139;

        /**
         * Offset 0x13a, which is 314. The material_ group covers 14 fields and ends at 0x147
         * (327).
         */
        public static final int material_chip_input_combo = 0x7f0d013a;

        public static final int material_clock_display = 0x7f0d013b;

        public static final int material_clock_display_divider = 0x7f0d013c;

        public static final int material_clock_period_toggle = 0x7f0d013d;

        public static final int material_clock_period_toggle_land = 0x7f0d013e;

        public static final int material_clockface_textview = 0x7f0d013f;

        public static final int material_clockface_view = 0x7f0d0140;

        public static final int material_radial_view_group = 0x7f0d0141;

        public static final int material_textinput_timepicker = 0x7f0d0142;

        public static final int material_time_chip = 0x7f0d0143;

        public static final int material_time_input = 0x7f0d0144;

        public static final int material_timepicker = 0x7f0d0145;

        public static final int material_timepicker_dialog = 0x7f0d0146;

        public static final int material_timepicker_textinput_display = 0x7f0d0147;

        /**
         * Offset 0x148, which is 328. The md_ group runs to 0x153 (339), 12 constants.
         * md_dialog_base precedes its _bottomsheet and _no_buttons extensions.
         */
        public static final int md_dialog_base = 0x7f0d0148;

        public static final int md_dialog_base_bottomsheet = 0x7f0d0149;

        public static final int md_dialog_base_no_buttons = 0x7f0d014a;

        public static final int md_dialog_stub_buttons = 0x7f0d014b;

        public static final int md_dialog_stub_message = 0x7f0d014c;

        public static final int md_dialog_stub_recyclerview = 0x7f0d014d;

        public static final int md_dialog_stub_scrollview = 0x7f0d014e;

        public static final int md_dialog_stub_title = 0x7f0d014f;

        public static final int md_griditem = 0x7f0d0150;

        public static final int md_listitem = 0x7f0d0151;

        public static final int md_listitem_multichoice = 0x7f0d0152;

        public static final int md_listitem_singlechoice = 0x7f0d0153;

        /**
         * Offset 0x154, which is 340. The mtrl_ group is 29 constants, ending at 0x170 (368).
         */
        public static final int mtrl_alert_dialog = 0x7f0d0154;

        public static final int mtrl_alert_dialog_actions = 0x7f0d0155;

        public static final int mtrl_alert_dialog_title = 0x7f0d0156;

        public static final int mtrl_alert_select_dialog_item = 0x7f0d0157;

        public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0158;

        public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0159;

        public static final int mtrl_calendar_day = 0x7f0d015a;

        public static final int mtrl_calendar_day_of_week = 0x7f0d015b;

        public static final int mtrl_calendar_days_of_week = 0x7f0d015c;

        public static final int mtrl_calendar_horizontal = 0x7f0d015d;

        public static final int mtrl_calendar_month = 0x7f0d015e;

        public static final int mtrl_calendar_month_labeled = 0x7f0d015f;

        public static final int mtrl_calendar_month_navigation = 0x7f0d0160;

        public static final int mtrl_calendar_months = 0x7f0d0161;

        public static final int mtrl_calendar_vertical = 0x7f0d0162;

        public static final int mtrl_calendar_year = 0x7f0d0163;

        public static final int mtrl_layout_snackbar = 0x7f0d0164;

        public static final int mtrl_layout_snackbar_include = 0x7f0d0165;

        public static final int mtrl_navigation_rail_item = 0x7f0d0166;

        public static final int mtrl_picker_actions = 0x7f0d0167;

        public static final int mtrl_picker_dialog = 0x7f0d0168;

        public static final int mtrl_picker_fullscreen = 0x7f0d0169;

        public static final int mtrl_picker_header_dialog = 0x7f0d016a;

        public static final int mtrl_picker_header_fullscreen = 0x7f0d016b;

        public static final int mtrl_picker_header_selection_text = 0x7f0d016c;

        public static final int mtrl_picker_header_title_text = 0x7f0d016d;

        public static final int mtrl_picker_header_toggle = 0x7f0d016e;

        public static final int mtrl_picker_text_input_date = 0x7f0d016f;

        public static final int mtrl_picker_text_input_date_range = 0x7f0d0170;

        /**
         * Offset 0x171, which is 369. The notification_ group covers 15 fields, through 0x17f
         * (383).
         */
        public static final int notification_action = 0x7f0d0171;

        public static final int notification_action_tombstone = 0x7f0d0172;

        public static final int notification_media_action = 0x7f0d0173;

        public static final int notification_media_cancel_action = 0x7f0d0174;

        public static final int notification_template_big_media = 0x7f0d0175;

        public static final int notification_template_big_media_custom = 0x7f0d0176;

        public static final int notification_template_big_media_narrow = 0x7f0d0177;

        public static final int notification_template_big_media_narrow_custom = 0x7f0d0178;

        public static final int notification_template_custom_big = 0x7f0d0179;

        public static final int notification_template_icon_group = 0x7f0d017a;

        public static final int notification_template_lines_media = 0x7f0d017b;

        public static final int notification_template_media = 0x7f0d017c;

        public static final int notification_template_media_custom = 0x7f0d017d;

        public static final int notification_template_part_chronometer = 0x7f0d017e;

        public static final int notification_template_part_time = 0x7f0d017f;

        /**
         * Offset 0x180, which is 384. The order_ group has 38 fields and ends at 0x1a5 (421).
         */
        public static final int order_activity_address = 0x7f0d0180;

        public static final int order_activity_address_detail = 0x7f0d0181;

        public static final int order_activity_coupon_list_mine = 0x7f0d0182;

        public static final int order_activity_coupon_select_list = 0x7f0d0183;

        public static final int order_activity_coupon_select_mine = 0x7f0d0184;

        public static final int order_activity_detail = 0x7f0d0185;

        public static final int order_activity_evaluationgoods = 0x7f0d0186;

        public static final int order_activity_logisticsinfo = 0x7f0d0187;

        public static final int order_activity_management_detail = 0x7f0d0188;

        public static final int order_activity_mine_order = 0x7f0d0189;

        public static final int order_activity_mine_order_select = 0x7f0d018a;

        public static final int order_activity_order_management = 0x7f0d018b;

        public static final int order_activity_order_select_goodslist = 0x7f0d018c;

        public static final int order_activity_placeanorder = 0x7f0d018d;

        public static final int order_activity_sell_address_edit = 0x7f0d018e;

        public static final int order_dialog_cancelorder = 0x7f0d018f;

        public static final int order_dialog_modify_price = 0x7f0d0190;

        public static final int order_fragment_mine_order = 0x7f0d0191;

        public static final int order_fragment_mine_order_management = 0x7f0d0192;

        /**
         * Offset 0x193, which is 403. order_includ_logisticsinfo precedes order_include_address
         * (404) because '_' (0x5F) is lower than 'e' (0x65). The name is used as it stands.
         */
        public static final int order_includ_logisticsinfo = 0x7f0d0193;

        public static final int order_include_address = 0x7f0d0194;

        public static final int order_include_order_placean_coupon = 0x7f0d0195;

        public static final int order_include_search_edit = 0x7f0d0196;

        public static final int order_item_address = 0x7f0d0197;

        public static final int order_item_cancelorder = 0x7f0d0198;

        public static final int order_item_evaluationgoods = 0x7f0d0199;

        public static final int order_item_evaluationgoods_img = 0x7f0d019a;

        public static final int order_item_logisticsinfo = 0x7f0d019b;

        public static final int order_item_mine_order_tab = 0x7f0d019c;

        public static final int order_item_order_list = 0x7f0d019d;

        public static final int order_item_order_list_item = 0x7f0d019e;

        public static final int order_item_order_management_item = 0x7f0d019f;

        public static final int order_item_order_management_list = 0x7f0d01a0;

        public static final int order_item_order_placean = 0x7f0d01a1;

        public static final int order_item_order_placean_child = 0x7f0d01a2;

        public static final int order_item_orderdetail_list = 0x7f0d01a3;

        public static final int order_item_orderdetail_list_item = 0x7f0d01a4;

        public static final int order_item_select_goods = 0x7f0d01a5;

        /**
         * Offset 0x1a6, which is 422. The pay_ group covers 11 fields, through 0x1b0 (432).
         */
        public static final int pay_activity_pay_callback = 0x7f0d01a6;

        public static final int pay_activity_pay_center = 0x7f0d01a7;

        public static final int pay_activity_topservice = 0x7f0d01a8;

        public static final int pay_activity_wallet_recharge = 0x7f0d01a9;

        public static final int pay_activity_wallet_withdrawal = 0x7f0d01aa;

        public static final int pay_activity_withdraw_callback = 0x7f0d01ab;

        public static final int pay_include_pay_fail = 0x7f0d01ac;

        public static final int pay_include_pay_success = 0x7f0d01ad;

        public static final int pay_item_channel = 0x7f0d01ae;

        public static final int pay_item_topservice_pay = 0x7f0d01af;

        public static final int pay_item_topservice_time = 0x7f0d01b0;

        /**
         * Offset 0x1b1, which is 433. The picture_ group holds 25 fields and ends at 0x1c9 (457).
         */
        public static final int picture_activity_external_preview = 0x7f0d01b1;

        public static final int picture_activity_video_play = 0x7f0d01b2;

        public static final int picture_album_folder_item = 0x7f0d01b3;

        public static final int picture_alert_dialog = 0x7f0d01b4;

        public static final int picture_audio_dialog = 0x7f0d01b5;

        public static final int picture_bottom_bar = 0x7f0d01b6;

        public static final int picture_camera_view = 0x7f0d01b7;

        public static final int picture_custom_camera = 0x7f0d01b8;

        public static final int picture_dialog_camera_selected = 0x7f0d01b9;

        public static final int picture_empty = 0x7f0d01ba;

        public static final int picture_image_grid_item = 0x7f0d01bb;

        public static final int picture_image_preview = 0x7f0d01bc;

        public static final int picture_item_camera = 0x7f0d01bd;

        public static final int picture_new_bottom_bar = 0x7f0d01be;

        public static final int picture_new_title_bar = 0x7f0d01bf;

        public static final int picture_play_audio = 0x7f0d01c0;

        public static final int picture_preview = 0x7f0d01c1;

        public static final int picture_prompt_dialog = 0x7f0d01c2;

        public static final int picture_selector = 0x7f0d01c3;

        public static final int picture_title_bar = 0x7f0d01c4;

        public static final int picture_wechat_preview_gallery = 0x7f0d01c5;

        public static final int picture_wechat_style_preview = 0x7f0d01c6;

        public static final int picture_wechat_style_selector = 0x7f0d01c7;

        public static final int picture_wind_base_dialog = 0x7f0d01c8;

        public static final int picture_window_folder = 0x7f0d01c9;

        /**
         * Offset 0x1ca, which is 458. The four pop_ names take 458 to 461. pop_jdcitypicker_item
         * directly follows pop_jdcitypicker.
         */
        public static final int pop_citypicker = 0x7f0d01ca;

        public static final int pop_jdcitypicker = 0x7f0d01cb;

        public static final int pop_jdcitypicker_item = 0x7f0d01cc;

        public static final int pop_operate = 0x7f0d01cd;

        /**
         * Offset 0x1ce, which is 462. The select_dialog_ names take 462 to 464, ordered item,
         * multichoice, singlechoice.
         */
        public static final int select_dialog_item_material = 0x7f0d01ce;

        public static final int select_dialog_multichoice_material = 0x7f0d01cf;

        public static final int select_dialog_singlechoice_material = 0x7f0d01d0;

        /**
         * Offset 0x1d1, which is 465. The sh_ group holds three fields, 465 to 467.
         * sortlistview_item (468), the srl_ pair (469, 470) and the support_ field (471) follow in
         * letter order.
         */
        public static final int sh_default_progress_layout = 0x7f0d01d1;

        public static final int sh_item_photoview = 0x7f0d01d2;

        public static final int sh_layout_preview = 0x7f0d01d3;

        public static final int sortlistview_item = 0x7f0d01d4;

        public static final int srl_classics_footer = 0x7f0d01d5;

        public static final int srl_classics_header = 0x7f0d01d6;

        public static final int support_simple_spinner_dropdown_item = 0x7f0d01d7;

        /**
         * Offset 0x1d8, which is 472. The test_ group has 10 fields, through 0x1e1 (481).
         * test_toolbar comes before its three longer variants.
         */
        public static final int test_action_chip = 0x7f0d01d8;

        public static final int test_chip_zero_corner_radius = 0x7f0d01d9;

        public static final int test_design_checkbox = 0x7f0d01da;

        public static final int test_design_radiobutton = 0x7f0d01db;

        public static final int test_navigation_bar_item_layout = 0x7f0d01dc;

        public static final int test_reflow_chipgroup = 0x7f0d01dd;

        public static final int test_toolbar = 0x7f0d01de;

        public static final int test_toolbar_custom_background = 0x7f0d01df;

        public static final int test_toolbar_elevation = 0x7f0d01e0;

        public static final int test_toolbar_surface = 0x7f0d01e1;

        /**
         * Offset 0x1e2, which is 482. "with_line", "with_theme" and "without" sort in that order:
         * after "with", '_' is lower than 'o'. The group ends at 486.
         */
        public static final int text_view_with_line_height_from_appearance = 0x7f0d01e2;

        public static final int text_view_with_line_height_from_layout = 0x7f0d01e3;

        public static final int text_view_with_line_height_from_style = 0x7f0d01e4;

        public static final int text_view_with_theme_line_height = 0x7f0d01e5;

        public static final int text_view_without_line_height = 0x7f0d01e6;

        /**
         * Offset 0x1e7, which is 487. The seven ucrop_ fields run to 0x1ed (493).
         */
        public static final int ucrop_activity_photobox = 0x7f0d01e7;

        public static final int ucrop_aspect_ratio = 0x7f0d01e8;

        public static final int ucrop_controls = 0x7f0d01e9;

        public static final int ucrop_layout_rotate_wheel = 0x7f0d01ea;

        public static final int ucrop_layout_scale_wheel = 0x7f0d01eb;

        public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d01ec;

        public static final int ucrop_view = 0x7f0d01ed;

        /**
         * Offset 0x1ee, which is 494. The user_ group starts here and covers 95 fields, through
         * 0x24c (588).
         */
        public static final int user_activity_aboutus = 0x7f0d01ee;

        public static final int user_activity_balance_info = 0x7f0d01ef;

        public static final int user_activity_bindaccount = 0x7f0d01f0;

        public static final int user_activity_bindaccount_info = 0x7f0d01f1;

        public static final int user_activity_bindphone = 0x7f0d01f2;

        public static final int user_activity_businesscard = 0x7f0d01f3;

        public static final int user_activity_change_phonenumber = 0x7f0d01f4;

        public static final int user_activity_clothticket_detail = 0x7f0d01f5;

        public static final int user_activity_contactus = 0x7f0d01f6;

        public static final int user_activity_coupon_list_mine = 0x7f0d01f7;

        public static final int user_activity_coupon_select_list = 0x7f0d01f8;

        public static final int user_activity_earnings_detail = 0x7f0d01f9;

        public static final int user_activity_favorites_goods = 0x7f0d01fa;

        public static final int user_activity_follow = 0x7f0d01fb;

        public static final int user_activity_follow_shop = 0x7f0d01fc;

        public static final int user_activity_forgetpassword = 0x7f0d01fd;

        public static final int user_activity_invitation_qrcode = 0x7f0d01fe;

        public static final int user_activity_login = 0x7f0d01ff;

        public static final int user_activity_merchant_certification = 0x7f0d0200;

        public static final int user_activity_mine = 0x7f0d0201;

        public static final int user_activity_mine_seller = 0x7f0d0202;

        public static final int user_activity_modify_username = 0x7f0d0203;

        public static final int user_activity_modify_wechat = 0x7f0d0204;

        public static final int user_activity_sell_mywallet = 0x7f0d0205;

        public static final int user_activity_seller_wallet = 0x7f0d0206;

        public static final int user_activity_settings = 0x7f0d0207;

        public static final int user_activity_settings_permission = 0x7f0d0208;

        public static final int user_activity_settings_permission_detail = 0x7f0d0209;

        public static final int user_activity_store_application = 0x7f0d020a;

        public static final int user_activity_summary_address = 0x7f0d020b;

        public static final int user_activity_summary_image = 0x7f0d020c;

        public static final int user_activity_summary_text = 0x7f0d020d;

        public static final int user_activity_summary_video = 0x7f0d020e;

        public static final int user_activity_test_updateversion = 0x7f0d020f;

        public static final int user_activity_urserinfo = 0x7f0d0210;

        public static final int user_activity_user_dynamic = 0x7f0d0211;

        public static final int user_activity_userinfo_modify = 0x7f0d0212;

        public static final int user_activity_userlist = 0x7f0d0213;

        public static final int user_activity_userprofile_settings = 0x7f0d0214;

        public static final int user_activity_wallet = 0x7f0d0215;

        public static final int user_activity_wechat_code = 0x7f0d0216;

        public static final int user_dialog_custom_prompt_useragreement = 0x7f0d0217;

        public static final int user_dialog_input_wechat = 0x7f0d0218;

        public static final int user_dialog_prompt_login_protocol = 0x7f0d0219;

        public static final int user_dialog_userinfo_bottom = 0x7f0d021a;

        public static final int user_fragment_coupon_item = 0x7f0d021b;

        public static final int user_fragment_follow = 0x7f0d021c;

        public static final int user_fragment_login = 0x7f0d021d;

        public static final int user_fragment_mine = 0x7f0d021e;

        public static final int user_fragment_mine_new = 0x7f0d021f;

        public static final int user_fragment_mine_sell = 0x7f0d0220;

        public static final int user_fragment_mine_sell_goodsmanagement = 0x7f0d0221;

        public static final int user_fragment_mine_sell_tools = 0x7f0d0222;

        public static final int user_fragment_sell_mywallet = 0x7f0d0223;

        public static final int user_fragment_seller_wallet = 0x7f0d0224;

        public static final int user_fragment_user_dynamic = 0x7f0d0225;

        public static final int user_fragment_user_video = 0x7f0d0226;

        public static final int user_fragment_wallet = 0x7f0d0227;

        public static final int user_include_fragment_login = 0x7f0d0228;

        public static final int user_include_fragment_registered = 0x7f0d0229;

        public static final int user_include_mine_benefit = 0x7f0d022a;

        public static final int user_include_mine_benefit_sell = 0x7f0d022b;

        public static final int user_include_mine_order = 0x7f0d022c;

        public static final int user_include_mine_order_management = 0x7f0d022d;

        public static final int user_include_mine_release = 0x7f0d022e;

        public static final int user_include_mine_tools = 0x7f0d022f;

        public static final int user_include_mine_top = 0x7f0d0230;

        public static final int user_include_search_edit = 0x7f0d0231;

        public static final int user_item_balance_info = 0x7f0d0232;

        public static final int user_item_business_card_img = 0x7f0d0233;

        public static final int user_item_clothticket = 0x7f0d0234;

        public static final int user_item_conversation_seller = 0x7f0d0235;

        public static final int user_item_coupon_list = 0x7f0d0236;

        public static final int user_item_coupon_list_child = 0x7f0d0237;

        public static final int user_item_coupon_select = 0x7f0d0238;

        public static final int user_item_coupon_select_item = 0x7f0d0239;

        public static final int user_item_favorites_goodslist = 0x7f0d023a;

        public static final int user_item_follow = 0x7f0d023b;

        public static final int user_item_follow_shop = 0x7f0d023c;

        public static final int user_item_follow_shop_goodsimg = 0x7f0d023d;

        public static final int user_item_jiugongge = 0x7f0d023e;

        public static final int user_item_merchant_certification = 0x7f0d023f;

        public static final int user_item_sell_mywallet = 0x7f0d0240;

        public static final int user_item_setting_permission = 0x7f0d0241;

        public static final int user_item_summary_image = 0x7f0d0242;

        public static final int user_item_test_updateversion = 0x7f0d0243;

        /**
         * Offset 0x244, which is 580. The five numbered variants that follow, suffixes 0 to 4,
         * hold 581 to 585, one per digit.
         */
        public static final int user_item_user_dynamic = 0x7f0d0244;

        public static final int user_item_user_dynamic_0 = 0x7f0d0245;

        public static final int user_item_user_dynamic_1 = 0x7f0d0246;

        public static final int user_item_user_dynamic_2 = 0x7f0d0247;

        public static final int user_item_user_dynamic_3 = 0x7f0d0248;

        public static final int user_item_user_dynamic_4 = 0x7f0d0249;

        public static final int user_item_user_video = 0x7f0d024a;

        public static final int user_item_userinfo_bottom = 0x7f0d024b;

        public static final int user_item_userinfo_img = 0x7f0d024c;

        /**
         * Offset 0x24d, which is 589, the only field starting with "utils".
         */
        public static final int utils_toast_view = 0x7f0d024d;

        /**
         * Offset 0x24e, which is 590. The eight video_ fields run to 0x255 (597).
         */
        public static final int video_brightness = 0x7f0d024e;

        public static final int video_layout_ad = 0x7f0d024f;

        public static final int video_layout_custom = 0x7f0d0250;

        public static final int video_layout_normal = 0x7f0d0251;

        public static final int video_layout_sample_ad = 0x7f0d0252;

        public static final int video_layout_standard = 0x7f0d0253;

        public static final int video_progress_dialog = 0x7f0d0254;

        public static final int video_volume_dialog = 0x7f0d0255;

        /**
         * Last and largest constant, at offset 0x256, which is 598. Positions 0 through 598
         * account for all 599 fields. In decimal it is 2,131,558,998, still below
         * Integer.MAX_VALUE (2,147,483,647), so every value in the class is a positive int.
         * Because all 599 values differ, any of them can serve as a case label in one switch with
         * no duplicate-label error. Reading a constant variable like this one does not trigger
         * initialization of the class.
         */
        public static final int zxl_capture = 0x7f0d0256;
    }
