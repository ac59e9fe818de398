/*
 * Gives each drawable resource name in this module a fixed int id, as one public static final int
 * per name, so code can name an image, shape or selector by a Java identifier. The fields are
 * independent constants: there are no methods, no mutable state and no order in which anything
 * must be called. In the listing, names run in ASCII order and the values rise with them, so no
 * two names share a value. Each field is a compile-time constant, so javac copies its number into
 * every class that reads it, and a caller keeps the old number until that caller is itself
 * recompiled.
 */
package com.pridetro.module_goods;

/**
 * The class is final and holds only static constants, so it is never extended and is read through
 * its fields alone. Reading one of these fields does not run class initialization, because Java
 * resolves a constant variable at compile time. It also means that any value changed here reaches
 * only the code compiled against the new value.
 */
public final class R$drawable {
  /**
   * This name leads the list because an underscore (ASCII 95) sorts before every lowercase letter
   * (ASCII 97 and up). The value 2131230727 is the lowest in the class, and each later field's
   * value is larger than this one.
   */
  public static final int _xpopup_shadow = 2131230727;

  /**
   * Within an unbroken run of names, the values advance by exactly one. This entry is 2131230728,
   * and the next is 2131230729. That spacing is a property of the listing only, not a rule callers
   * may lean on, since the run breaks further down.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

  public static final int abc_action_bar_item_background_material = 2131230729;

  public static final int abc_btn_borderless_material = 2131230730;

  public static final int abc_btn_check_material = 2131230731;

  public static final int abc_btn_check_material_anim = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

  public static final int abc_btn_colored_material = 2131230735;

  public static final int abc_btn_default_mtrl_shape = 2131230736;

  public static final int abc_btn_radio_material = 2131230737;

  public static final int abc_btn_radio_material_anim = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

  /**
   * The zero-padded suffix keeps the string order equal to the numeric order of the suffixes, so
   * 00001 sorts before 00012. Ids still come from position in the listing and not from the suffix,
   * so never derive this id from the number in its name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

  public static final int abc_cab_background_internal_bg = 2131230743;

  public static final int abc_cab_background_top_material = 2131230744;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

  public static final int abc_control_background_material = 2131230746;

  public static final int abc_dialog_material_background = 2131230747;

  public static final int abc_edit_text_material = 2131230748;

  public static final int abc_ic_ab_back_material = 2131230749;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

  public static final int abc_ic_clear_material = 2131230751;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

  public static final int abc_ic_go_search_api_material = 2131230753;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

  public static final int abc_ic_menu_overflow_material = 2131230756;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

  public static final int abc_ic_search_api_material = 2131230760;

  public static final int abc_ic_voice_search_api_material = 2131230761;

  public static final int abc_item_background_holo_dark = 2131230762;

  public static final int abc_item_background_holo_light = 2131230763;

  public static final int abc_list_divider_material = 2131230764;

  public static final int abc_list_divider_mtrl_alpha = 2131230765;

  public static final int abc_list_focused_holo = 2131230766;

  public static final int abc_list_longpressed_holo = 2131230767;

  public static final int abc_list_pressed_holo_dark = 2131230768;

  public static final int abc_list_pressed_holo_light = 2131230769;

  /**
   * Long names are legal Java identifiers and are referenced exactly as spelled. Renaming a field
   * here breaks every source line that mentions it at the next compile, while already-compiled
   * callers keep working on the inlined number.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

  public static final int abc_list_selector_background_transition_holo_light = 2131230771;

  public static final int abc_list_selector_disabled_holo_dark = 2131230772;

  public static final int abc_list_selector_disabled_holo_light = 2131230773;

  public static final int abc_list_selector_holo_dark = 2131230774;

  public static final int abc_list_selector_holo_light = 2131230775;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

  public static final int abc_popup_background_mtrl_mult = 2131230777;

  public static final int abc_ratingbar_indicator_material = 2131230778;

  public static final int abc_ratingbar_material = 2131230779;

  public static final int abc_ratingbar_small_material = 2131230780;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

  public static final int abc_seekbar_thumb_material = 2131230786;

  public static final int abc_seekbar_tick_mark_material = 2131230787;

  public static final int abc_seekbar_track_material = 2131230788;

  public static final int abc_spinner_mtrl_am_alpha = 2131230789;

  public static final int abc_spinner_textfield_background_material = 2131230790;

  public static final int abc_star_black_48dp = 2131230791;

  public static final int abc_star_half_black_48dp = 2131230792;

  public static final int abc_switch_thumb_material = 2131230793;

  public static final int abc_switch_track_mtrl_alpha = 2131230794;

  public static final int abc_tab_indicator_material = 2131230795;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

  public static final int abc_text_cursor_material = 2131230797;

  public static final int abc_text_select_handle_left_mtrl = 2131230798;

  public static final int abc_text_select_handle_middle_mtrl = 2131230799;

  public static final int abc_text_select_handle_right_mtrl = 2131230800;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230801;

  public static final int abc_textfield_default_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;

  public static final int abc_textfield_search_material = 2131230805;

  /**
   * This is the last entry of the run that began at 2131230727. The next value, 2131230817, is 11
   * higher rather than 1, which proves the ids are not dense. Code must never reach one drawable
   * by adding an offset to another's id.
   */
  public static final int abc_vector_test = 2131230806;

  public static final int avd_hide_password = 2131230817;

  public static final int avd_show_password = 2131230818;

  public static final int bar_arrows_left_black = 2131230819;

  public static final int bar_arrows_left_white = 2131230820;

  public static final int bar_back = 2131230821;

  /**
   * These three names sort as strings, not as numbers. bg_draw1 (2131230822) comes first, then
   * bg_draw13 (2131230823), then bg_draw15 (2131230824). A new name such as bg_draw2 would sort
   * after bg_draw15 and take a value above it.
   */
  public static final int bg_draw1 = 2131230822;

  public static final int bg_draw13 = 2131230823;

  public static final int bg_draw15 = 2131230824;

  public static final int bg_jd_picker = 2131230825;

  /**
   * Underscore-separated names sort by each character in turn. brvah sorts after bg and bar
   * because 'r' (114) follows 'a' (97) and 'g' (103) in the second position.
   */
  public static final int brvah_sample_footer_loading = 2131230826;

  public static final int brvah_sample_footer_loading_progress = 2131230827;

  public static final int btn_checkbox_checked_mtrl = 2131230828;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230829;

  public static final int btn_checkbox_unchecked_mtrl = 2131230830;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230831;

  public static final int btn_radio_off_mtrl = 2131230832;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230833;

  public static final int btn_radio_on_mtrl = 2131230834;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230835;

  public static final int circle_text = 2131230836;

  /**
   * The name city_bg_l precedes cityitem_click because the underscore (95) sorts before 'i' (105).
   * The two values are 2131230837 and 2131230838, in the same order as the names.
   */
  public static final int city_bg_l = 2131230837;

  public static final int cityitem_click = 2131230838;

  /**
   * The name is case-sensitive and must be written exactly as it stands, including the capital B.
   * Its value, 2131230847, is 9 above the previous field's 2131230838, another break in the
   * sequence.
   */
  public static final int dafault_indexBar_background = 2131230847;

  public static final int design_fab_background = 2131230848;

  public static final int design_ic_visibility = 2131230849;

  public static final int design_ic_visibility_off = 2131230850;

  public static final int design_password_eye = 2131230851;

  public static final int design_snackbar_background = 2131230852;

  public static final int edittext_bg = 2131230853;

  public static final int edittext_focused = 2131230854;

  public static final int edittext_normal = 2131230855;

  public static final int empty_drawable = 2131230856;

  /**
   * All of these are constant expressions, so they can appear as case labels in a switch over an
   * int id. Two equal labels in one switch would not compile, but that cannot happen here because
   * no two fields share a value.
   */
  public static final int exo_controls_fastforward = 2131230857;

  public static final int exo_controls_fullscreen_enter = 2131230858;

  public static final int exo_controls_fullscreen_exit = 2131230859;

  public static final int exo_controls_next = 2131230860;

  public static final int exo_controls_pause = 2131230861;

  public static final int exo_controls_play = 2131230862;

  public static final int exo_controls_previous = 2131230863;

  public static final int exo_controls_repeat_all = 2131230864;

  public static final int exo_controls_repeat_off = 2131230865;

  public static final int exo_controls_repeat_one = 2131230866;

  public static final int exo_controls_rewind = 2131230867;

  public static final int exo_controls_shuffle_off = 2131230868;

  public static final int exo_controls_shuffle_on = 2131230869;

  public static final int exo_controls_vr = 2131230870;

  public static final int exo_edit_mode_logo = 2131230871;

  public static final int exo_ic_audiotrack = 2131230872;

  public static final int exo_ic_check = 2131230873;

  public static final int exo_ic_chevron_left = 2131230874;

  public static final int exo_ic_chevron_right = 2131230875;

  public static final int exo_ic_default_album_image = 2131230876;

  public static final int exo_ic_forward = 2131230877;

  public static final int exo_ic_fullscreen_enter = 2131230878;

  public static final int exo_ic_fullscreen_exit = 2131230879;

  public static final int exo_ic_pause_circle_filled = 2131230880;

  public static final int exo_ic_play_circle_filled = 2131230881;

  public static final int exo_ic_rewind = 2131230882;

  public static final int exo_ic_settings = 2131230883;

  public static final int exo_ic_skip_next = 2131230884;

  public static final int exo_ic_skip_previous = 2131230885;

  public static final int exo_ic_speed = 2131230886;

  public static final int exo_ic_subtitle_off = 2131230887;

  public static final int exo_ic_subtitle_on = 2131230888;

  public static final int exo_icon_circular_play = 2131230889;

  public static final int exo_icon_fastforward = 2131230890;

  public static final int exo_icon_fullscreen_enter = 2131230891;

  public static final int exo_icon_fullscreen_exit = 2131230892;

  public static final int exo_icon_next = 2131230893;

  public static final int exo_icon_pause = 2131230894;

  public static final int exo_icon_play = 2131230895;

  public static final int exo_icon_previous = 2131230896;

  public static final int exo_icon_repeat_all = 2131230897;

  public static final int exo_icon_repeat_off = 2131230898;

  public static final int exo_icon_repeat_one = 2131230899;

  public static final int exo_icon_rewind = 2131230900;

  public static final int exo_icon_shuffle_off = 2131230901;

  public static final int exo_icon_shuffle_on = 2131230902;

  public static final int exo_icon_stop = 2131230903;

  public static final int exo_icon_vr = 2131230904;

  public static final int exo_notification_fastforward = 2131230905;

  public static final int exo_notification_next = 2131230906;

  public static final int exo_notification_pause = 2131230907;

  public static final int exo_notification_play = 2131230908;

  public static final int exo_notification_previous = 2131230909;

  public static final int exo_notification_rewind = 2131230910;

  public static final int exo_notification_small_icon = 2131230911;

  public static final int exo_notification_stop = 2131230912;

  public static final int exo_rounded_rectangle = 2131230913;

  public static final int exo_styled_controls_audiotrack = 2131230914;

  public static final int exo_styled_controls_check = 2131230915;

  public static final int exo_styled_controls_fastforward = 2131230916;

  public static final int exo_styled_controls_fullscreen_enter = 2131230917;

  public static final int exo_styled_controls_fullscreen_exit = 2131230918;

  public static final int exo_styled_controls_next = 2131230919;

  public static final int exo_styled_controls_overflow_hide = 2131230920;

  public static final int exo_styled_controls_overflow_show = 2131230921;

  public static final int exo_styled_controls_pause = 2131230922;

  public static final int exo_styled_controls_play = 2131230923;

  public static final int exo_styled_controls_previous = 2131230924;

  public static final int exo_styled_controls_repeat_all = 2131230925;

  public static final int exo_styled_controls_repeat_off = 2131230926;

  public static final int exo_styled_controls_repeat_one = 2131230927;

  public static final int exo_styled_controls_rewind = 2131230928;

  public static final int exo_styled_controls_settings = 2131230929;

  public static final int exo_styled_controls_shuffle_off = 2131230930;

  public static final int exo_styled_controls_shuffle_on = 2131230931;

  public static final int exo_styled_controls_speed = 2131230932;

  public static final int exo_styled_controls_subtitle_off = 2131230933;

  public static final int exo_styled_controls_subtitle_on = 2131230934;

  public static final int exo_styled_controls_vr = 2131230935;

  /**
   * This field begins the run of names with the goods_ prefix, from 2131230936 up to
   * goods_shape_switch_track at 2131230992. Nothing in the code ties these ids together as a group
   * beyond the shared prefix and the adjacent values.
   */
  public static final int goods_bg_shop_head = 2131230936;

  public static final int goods_bg_style_tab = 2131230937;

  public static final int goods_bg_style_tab_yellow = 2131230938;

  public static final int goods_bg_style_top_1 = 2131230939;

  public static final int goods_bg_style_top_2 = 2131230940;

  public static final int goods_bg_style_top_3 = 2131230941;

  public static final int goods_bg_style_top_4 = 2131230942;

  public static final int goods_bg_tv_style2_1 = 2131230943;

  public static final int goods_bg_tv_style2_2 = 2131230944;

  public static final int goods_bg_tv_style2_3 = 2131230945;

  public static final int goods_bg_typle_chaozhixinpin = 2131230946;

  public static final int goods_bg_typle_rexiao = 2131230947;

  public static final int goods_gray_thumb = 2131230948;

  public static final int goods_gray_track = 2131230949;

  public static final int goods_green_mingpian_avatarbg = 2131230950;

  public static final int goods_green_thumb = 2131230951;

  public static final int goods_green_track = 2131230952;

  /**
   * The false and true variants hold adjacent values, 2131230953 and 2131230954. Pick one by its
   * field name, never by adding or subtracting one from the other, because adjacency comes only
   * from the sort order of the names.
   */
  public static final int goods_ic_check_shopping_false = 2131230953;

  public static final int goods_ic_check_shopping_true = 2131230954;

  public static final int goods_shape_bg_blue_45 = 2131230955;

  public static final int goods_shape_bg_bottom_buy_white_4 = 2131230956;

  public static final int goods_shape_bg_bottomsheet = 2131230957;

  public static final int goods_shape_bg_buy_bottom = 2131230958;

  public static final int goods_shape_bg_buy_bottom_false = 2131230959;

  public static final int goods_shape_bg_comment_select_false = 2131230960;

  public static final int goods_shape_bg_comment_select_true = 2131230961;

  public static final int goods_shape_bg_coupon_red_45 = 2131230962;

  public static final int goods_shape_bg_goods_tv_style1 = 2131230963;

  public static final int goods_shape_bg_goodstextshow = 2131230964;

  public static final int goods_shape_bg_gray_32 = 2131230965;

  public static final int goods_shape_bg_gray_inshop_32 = 2131230966;

  public static final int goods_shape_bg_home_gray_4 = 2131230967;

  public static final int goods_shape_bg_home_red_45 = 2131230968;

  public static final int goods_shape_bg_home_white_4 = 2131230969;

  public static final int goods_shape_bg_inshop_45 = 2131230970;

  public static final int goods_shape_bg_marketing_blue = 2131230971;

  public static final int goods_shape_bg_marketing_rules = 2131230972;

  public static final int goods_shape_bg_mingpian = 2131230973;

  public static final int goods_shape_bg_pink_32 = 2131230974;

  public static final int goods_shape_bg_red_32 = 2131230975;

  public static final int goods_shape_bg_red_invitation_45 = 2131230976;

  public static final int goods_shape_bg_red_shopcar_no = 2131230977;

  public static final int goods_shape_bg_salesdata_blue_45 = 2131230978;

  public static final int goods_shape_bg_specification = 2131230979;

  public static final int goods_shape_bg_totalview = 2131230980;

  public static final int goods_shape_bg_usernums = 2131230981;

  public static final int goods_shape_bg_wechat = 2131230982;

  public static final int goods_shape_bg_white_12 = 2131230983;

  public static final int goods_shape_bg_white_6 = 2131230984;

  public static final int goods_shape_detail_btn_end = 2131230985;

  public static final int goods_shape_detail_btn_start = 2131230986;

  public static final int goods_shape_home_head = 2131230987;

  public static final int goods_shape_home_search_white = 2131230988;

  public static final int goods_shape_search_gray = 2131230989;

  public static final int goods_shape_search_gray_buy = 2131230990;

  public static final int goods_shape_switch_thumb = 2131230991;

  public static final int goods_shape_switch_track = 2131230992;

  public static final int gray_circle_bg = 2131230993;

  public static final int gray_square_circle_bg_white_stroke = 2131230994;

  /**
   * The ic_ names sort ahead of icon_ names. In the third character, '_' (95) sorts before 'o'
   * (111), so ic_mtrl_chip_close_circle (2131231013) precedes icon_download_new (2131231014).
   */
  public static final int ic_action_close = 2131230995;

  public static final int ic_arrow = 2131230996;

  public static final int ic_check = 2131230997;

  public static final int ic_check_false = 2131230998;

  public static final int ic_check_nable_false = 2131230999;

  public static final int ic_check_true = 2131231000;

  public static final int ic_citypicker_bar_back = 2131231001;

  public static final int ic_citypicker_custome = 2131231002;

  public static final int ic_citypicker_ios = 2131231003;

  public static final int ic_citypicker_jingdong = 2131231004;

  public static final int ic_citypicker_onecity = 2131231005;

  public static final int ic_citypicker_three_city = 2131231006;

  public static final int ic_clock_black_24dp = 2131231007;

  public static final int ic_close = 2131231008;

  public static final int ic_keyboard_black_24dp = 2131231009;

  public static final int ic_mtrl_checked_circle = 2131231010;

  public static final int ic_mtrl_chip_checked_black = 2131231011;

  public static final int ic_mtrl_chip_checked_circle = 2131231012;

  public static final int ic_mtrl_chip_close_circle = 2131231013;

  public static final int icon_download_new = 2131231014;

  public static final int indexable_bg_center_overlay = 2131231015;

  public static final int indexable_bg_md_overlay = 2131231016;

  public static final int input_close = 2131231017;

  public static final int jz_add_volume = 2131231018;

  public static final int jz_back_normal = 2131231019;

  public static final int jz_back_pressed = 2131231020;

  public static final int jz_back_tiny_normal = 2131231021;

  public static final int jz_back_tiny_pressed = 2131231022;

  public static final int jz_backward_icon = 2131231023;

  /**
   * The battery-level names sort as text, so level_100 (2131231025) sits between level_10
   * (2131231024) and level_30 (2131231026). Comparing these ids does not rank the levels. Code
   * that picks an icon from a percentage has to map the ranges to fields explicitly.
   */
  public static final int jz_battery_level_10 = 2131231024;

  public static final int jz_battery_level_100 = 2131231025;

  public static final int jz_battery_level_30 = 2131231026;

  public static final int jz_battery_level_50 = 2131231027;

  public static final int jz_battery_level_70 = 2131231028;

  public static final int jz_battery_level_90 = 2131231029;

  public static final int jz_bottom_bg = 2131231030;

  public static final int jz_bottom_progress = 2131231031;

  public static final int jz_bottom_seek_poster = 2131231032;

  public static final int jz_bottom_seek_progress = 2131231033;

  public static final int jz_brightness_video = 2131231034;

  public static final int jz_clarity_popwindow_bg = 2131231035;

  public static final int jz_click_back_selector = 2131231036;

  public static final int jz_click_back_tiny_selector = 2131231037;

  public static final int jz_click_pause_selector = 2131231038;

  public static final int jz_click_play_selector = 2131231039;

  public static final int jz_click_replay_selector = 2131231040;

  public static final int jz_click_share_selector = 2131231041;

  public static final int jz_close_volume = 2131231042;

  public static final int jz_dialog_progress = 2131231043;

  public static final int jz_dialog_progress_bg = 2131231044;

  public static final int jz_enlarge = 2131231045;

  public static final int jz_forward_icon = 2131231046;

  public static final int jz_loading = 2131231047;

  public static final int jz_loading_bg = 2131231048;

  public static final int jz_pause_normal = 2131231049;

  public static final int jz_pause_pressed = 2131231050;

  public static final int jz_play_normal = 2131231051;

  public static final int jz_play_pressed = 2131231052;

  public static final int jz_restart_normal = 2131231053;

  public static final int jz_restart_pressed = 2131231054;

  public static final int jz_retry = 2131231055;

  public static final int jz_seek_poster_normal = 2131231056;

  public static final int jz_seek_poster_pressed = 2131231057;

  public static final int jz_share_normal = 2131231058;

  public static final int jz_share_pressed = 2131231059;

  public static final int jz_shrink = 2131231060;

  public static final int jz_title_bg = 2131231061;

  public static final int jz_volume_icon = 2131231062;

  public static final int jz_volume_progress_bg = 2131231063;

  public static final int library_bg_splash = 2131231064;

  public static final int library_shape_bg_comment_input = 2131231065;

  public static final int library_shape_btn_save = 2131231066;

  public static final int library_shape_dialog_prompt = 2131231067;

  public static final int library_shape_dialog_prompt_agree_no = 2131231068;

  public static final int library_shape_dialog_prompt_determine_bg = 2131231069;

  public static final int library_shape_dialog_prompt_single_btn = 2131231070;

  public static final int library_shape_dialog_share_wechat = 2131231071;

  public static final int library_shape_splash = 2131231072;

  public static final int load_failed = 2131231073;

  public static final int lock = 2131231074;

  public static final int material_cursor_drawable = 2131231075;

  public static final int material_ic_calendar_black_24dp = 2131231076;

  public static final int material_ic_clear_black_24dp = 2131231077;

  public static final int material_ic_edit_black_24dp = 2131231078;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231079;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231080;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231081;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231082;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231083;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231084;

  /**
   * md_btn_selected and md_btn_selected_dark come before md_btn_selector because "selecte" sorts
   * below "selecto" ('e' 101 versus 'o' 111). The values 2131231085, 2131231086 and 2131231087
   * follow that same order.
   */
  public static final int md_btn_selected = 2131231085;

  public static final int md_btn_selected_dark = 2131231086;

  public static final int md_btn_selector = 2131231087;

  public static final int md_btn_selector_dark = 2131231088;

  public static final int md_btn_shape = 2131231089;

  public static final int md_item_selected = 2131231090;

  public static final int md_item_selected_dark = 2131231091;

  public static final int md_item_selector = 2131231092;

  public static final int md_item_selector_dark = 2131231093;

  public static final int md_item_shape = 2131231094;

  public static final int md_nav_back = 2131231095;

  public static final int md_transparent = 2131231096;

  public static final int mrb_star_border_icon_black_36dp = 2131231097;

  public static final int mrb_star_icon_black_36dp = 2131231098;

  public static final int mtrl_dialog_background = 2131231099;

  public static final int mtrl_dropdown_arrow = 2131231100;

  public static final int mtrl_ic_arrow_drop_down = 2131231101;

  public static final int mtrl_ic_arrow_drop_up = 2131231102;

  public static final int mtrl_ic_cancel = 2131231103;

  public static final int mtrl_ic_error = 2131231104;

  public static final int mtrl_navigation_bar_item_background = 2131231105;

  public static final int mtrl_popupmenu_background = 2131231106;

  public static final int mtrl_popupmenu_background_dark = 2131231107;

  public static final int mtrl_tabs_default_indicator = 2131231108;

  public static final int navigation_empty_icon = 2131231109;

  public static final int notification_action_background = 2131231110;

  public static final int notification_bg = 2131231111;

  public static final int notification_bg_low = 2131231112;

  public static final int notification_bg_low_normal = 2131231113;

  public static final int notification_bg_low_pressed = 2131231114;

  public static final int notification_bg_normal = 2131231115;

  public static final int notification_bg_normal_pressed = 2131231116;

  public static final int notification_icon_background = 2131231117;

  public static final int notification_template_icon_bg = 2131231118;

  public static final int notification_template_icon_low_bg = 2131231119;

  public static final int notification_tile_bg = 2131231120;

  /**
   * This is the last value before another break. The next field, picture_album_bg, is 2131231166,
   * which is 45 above this 2131231121.
   */
  public static final int notify_panel_notification_icon_bg = 2131231121;

  public static final int picture_album_bg = 2131231166;

  public static final int picture_anim_progress = 2131231167;

  public static final int picture_audio_placeholder = 2131231168;

  public static final int picture_btn_bottom_selector = 2131231169;

  public static final int picture_btn_left_bottom_selector = 2131231170;

  public static final int picture_btn_left_false = 2131231171;

  public static final int picture_btn_left_true = 2131231172;

  public static final int picture_btn_music_shape = 2131231173;

  public static final int picture_btn_right_bottom_selector = 2131231174;

  public static final int picture_btn_right_false = 2131231175;

  public static final int picture_btn_right_true = 2131231176;

  public static final int picture_check_green = 2131231177;

  public static final int picture_checkbox_num_selector = 2131231178;

  public static final int picture_checkbox_selector = 2131231179;

  public static final int picture_dialog_custom_bg = 2131231180;

  public static final int picture_dialog_shadow = 2131231181;

  public static final int picture_gif_tag = 2131231182;

  public static final int picture_ic_camera = 2131231183;

  public static final int picture_ic_flash_auto = 2131231184;

  public static final int picture_ic_flash_off = 2131231185;

  public static final int picture_ic_flash_on = 2131231186;

  public static final int picture_icon_arrow_down = 2131231187;

  public static final int picture_icon_arrow_up = 2131231188;

  public static final int picture_icon_audio = 2131231189;

  public static final int picture_icon_audio_bg = 2131231190;

  public static final int picture_icon_back = 2131231191;

  public static final int picture_icon_back_arrow = 2131231192;

  public static final int picture_icon_black_delete = 2131231193;

  public static final int picture_icon_blue_org_normal = 2131231194;

  public static final int picture_icon_camera = 2131231195;

  public static final int picture_icon_check = 2131231196;

  public static final int picture_icon_checked = 2131231197;

  public static final int picture_icon_close = 2131231198;

  public static final int picture_icon_data_error = 2131231199;

  public static final int picture_icon_def = 2131231200;

  public static final int picture_icon_def_qq = 2131231201;

  public static final int picture_icon_delete = 2131231202;

  public static final int picture_icon_delete_photo = 2131231203;

  public static final int picture_icon_editor = 2131231204;

  public static final int picture_icon_grey_org_normal = 2131231205;

  public static final int picture_icon_more = 2131231206;

  public static final int picture_icon_no_data = 2131231207;

  public static final int picture_icon_orange_arrow_down = 2131231208;

  public static final int picture_icon_orange_arrow_up = 2131231209;

  public static final int picture_icon_org_normal = 2131231210;

  public static final int picture_icon_org_selected = 2131231211;

  public static final int picture_icon_placeholder = 2131231212;

  public static final int picture_icon_progress = 2131231213;

  public static final int picture_icon_sel = 2131231214;

  public static final int picture_icon_sel_qq = 2131231215;

  public static final int picture_icon_shadow_bg = 2131231216;

  public static final int picture_icon_video = 2131231217;

  public static final int picture_icon_video_play = 2131231218;

  public static final int picture_icon_warning = 2131231219;

  public static final int picture_icon_wechat_check = 2131231220;

  public static final int picture_icon_wechat_down = 2131231221;

  public static final int picture_icon_wechat_up = 2131231222;

  public static final int picture_image_placeholder = 2131231223;

  public static final int picture_item_select_bg = 2131231224;

  public static final int picture_layer_progress = 2131231225;

  public static final int picture_num_oval = 2131231226;

  public static final int picture_num_oval_blue = 2131231227;

  public static final int picture_num_oval_blue_def = 2131231228;

  public static final int picture_orange_oval = 2131231229;

  /**
   * Names that share a long prefix are ordered at the first differing character.
   * picture_orange_oval comes before picture_original_blue_checkbox because 'a' precedes 'i' after
   * "picture_or".
   */
  public static final int picture_original_blue_checkbox = 2131231230;

  public static final int picture_original_checkbox = 2131231231;

  public static final int picture_original_wechat_checkbox = 2131231232;

  public static final int picture_original_wechat_normal = 2131231233;

  public static final int picture_original_wechat_selected = 2131231234;

  public static final int picture_preview_gallery_border_bg = 2131231235;

  public static final int picture_sb_thumb = 2131231236;

  public static final int picture_seek_bar_thumb_normal = 2131231237;

  public static final int picture_seek_bar_thumb_pressed = 2131231238;

  public static final int picture_send_button_bg = 2131231239;

  public static final int picture_send_button_default_bg = 2131231240;

  public static final int picture_view_normal = 2131231241;

  public static final int picture_view_press = 2131231242;

  public static final int picture_wechat_num_oval_normal = 2131231243;

  public static final int picture_wechat_num_oval_selected = 2131231244;

  public static final int picture_wechat_num_selector = 2131231245;

  public static final int picture_wechat_select_cb = 2131231246;

  public static final int progress_loading_bg = 2131231247;

  public static final int search_bar_icon_normal = 2131231248;

  public static final int select_checkbox = 2131231249;

  public static final int shape_bg_addsubview = 2131231250;

  public static final int shape_bg_oval_accent = 2131231251;

  public static final int shape_bg_round_white_5 = 2131231252;

  public static final int shape_bg_search = 2131231253;

  public static final int shape_bg_top_round_white_15 = 2131231254;

  public static final int shape_color_4c4c4c_radius_8 = 2131231255;

  public static final int shape_indicator_bg = 2131231256;

  public static final int sidebar_background = 2131231257;

  public static final int test_custom_background = 2131231258;

  public static final int test_wheel_bg = 2131231259;

  public static final int tooltip_frame_dark = 2131231260;

  public static final int tooltip_frame_light = 2131231261;

  public static final int ucrop_crop = 2131231262;

  public static final int ucrop_gif_bg = 2131231263;

  public static final int ucrop_ic_angle = 2131231264;

  public static final int ucrop_ic_crop = 2131231265;

  public static final int ucrop_ic_crop_unselected = 2131231266;

  public static final int ucrop_ic_cross = 2131231267;

  public static final int ucrop_ic_default_video = 2131231268;

  public static final int ucrop_ic_done = 2131231269;

  public static final int ucrop_ic_next = 2131231270;

  public static final int ucrop_ic_reset = 2131231271;

  public static final int ucrop_ic_rotate = 2131231272;

  public static final int ucrop_ic_rotate_unselected = 2131231273;

  public static final int ucrop_ic_scale = 2131231274;

  public static final int ucrop_ic_scale_unselected = 2131231275;

  public static final int ucrop_oval_true = 2131231276;

  public static final int ucrop_rotate = 2131231277;

  public static final int ucrop_scale = 2131231278;

  public static final int ucrop_shadow_upside = 2131231279;

  public static final int ucrop_vector_ic_crop = 2131231280;

  public static final int ucrop_vector_loader = 2131231281;

  public static final int ucrop_vector_loader_animated = 2131231282;

  public static final int ucrop_wrapper_controls_shape = 2131231283;

  public static final int unlock = 2131231284;

  /**
   * The value 2131231316 is 32 above unlock's 2131231284. This is the fourth point at which the
   * ids skip ahead instead of rising by one.
   */
  public static final int utils_toast_bg = 2131231316;

  public static final int video_back = 2131231317;

  public static final int video_backward_icon = 2131231318;

  public static final int video_brightness_6_white_36dp = 2131231319;

  public static final int video_click_error_selector = 2131231320;

  public static final int video_click_pause_selector = 2131231321;

  public static final int video_click_play_selector = 2131231322;

  public static final int video_dialog_progress = 2131231323;

  public static final int video_dialog_progress_bg = 2131231324;

  public static final int video_enlarge = 2131231325;

  public static final int video_error_normal = 2131231326;

  public static final int video_error_pressed = 2131231327;

  public static final int video_forward_icon = 2131231328;

  public static final int video_jump_btn_bg = 2131231329;

  public static final int video_loading = 2131231330;

  public static final int video_loading_bg = 2131231331;

  public static final int video_pause_normal = 2131231332;

  public static final int video_pause_pressed = 2131231333;

  public static final int video_play_normal = 2131231334;

  public static final int video_play_pressed = 2131231335;

  public static final int video_progress = 2131231336;

  /**
   * A base name sorts before its suffixed forms. video_seek_thumb (2131231338) precedes
   * video_seek_thumb_normal (2131231339) and video_seek_thumb_pressed (2131231340), and "normal"
   * comes before "pressed" by letter order.
   */
  public static final int video_seek_progress = 2131231337;

  public static final int video_seek_thumb = 2131231338;

  public static final int video_seek_thumb_normal = 2131231339;

  public static final int video_seek_thumb_pressed = 2131231340;

  public static final int video_shrink = 2131231341;

  public static final int video_small_close = 2131231342;

  public static final int video_title_bg = 2131231343;

  public static final int video_volume_icon = 2131231344;

  public static final int video_volume_progress_bg = 2131231345;

  /**
   * A lookup from an int back to a field name finds at most one match in this class. For example,
   * 2131231346 matches only wheel_bg, because the values rise strictly from first field to last.
   */
  public static final int wheel_bg = 2131231346;

  public static final int wheel_val = 2131231347;

  public static final int zxl_torch_off = 2131231348;

  public static final int zxl_torch_on = 2131231349;

  /**
   * This is the last and largest value, 2131231350. All values in the class are positive and fit
   * in an int, leaving 2147483647 − 2131231350 = 16252297 below Integer.MAX_VALUE, so storing or
   * comparing them as int cannot overflow.
   */
  public static final int zxl_torch_selector = 2131231350;
}
