/*
 * Maps each layout name to a fixed int id, so code can name a layout by a constant when inflating
 * views or setting an activity's content on Android. The class has no methods, no instance state
 * and no required call order: callers read the public static final fields directly. Each field is
 * a compile-time constant, so Java copies its value into any code that reads it, and a changed
 * value reaches such code only when that code is rebuilt. The values rise in the order the names
 * are listed, in runs of consecutive ids broken by a few jumps.
 */
package com.pridetro.module_user;

/**
 * Declared final and holding only static fields, it is used through the class name, as in
 * R$layout.user_activity_login, rather than through an instance.
 */
public final class R$layout {
    /**
     * First and lowest id in the class, 2131558400. The seventeen _xpopup_ entries each add one,
     * so _xpopup_position_popup_view ends that group at 2131558416. A leading underscore sorts
     * before any letter, which is why these names come before abc_.
     */
    public static final int _xpopup_adapter_text = 2131558400;
    public static final int _xpopup_adapter_text_match = 2131558401;
    public static final int _xpopup_attach_impl_list = 2131558402;
    public static final int _xpopup_attach_popup_view = 2131558403;
    public static final int _xpopup_bottom_impl_list = 2131558404;
    public static final int _xpopup_bottom_popup_view = 2131558405;
    public static final int _xpopup_bubble_attach_popup_view = 2131558406;
    public static final int _xpopup_center_impl_confirm = 2131558407;
    public static final int _xpopup_center_impl_list = 2131558408;
    public static final int _xpopup_center_impl_loading = 2131558409;
    public static final int _xpopup_center_popup_view = 2131558410;
    public static final int _xpopup_divider = 2131558411;
    public static final int _xpopup_drawer_popup_view = 2131558412;
    public static final int _xpopup_fullscreen_popup_view = 2131558413;
    public static final int _xpopup_image_viewer_popup_view = 2131558414;
    public static final int _xpopup_partshadow_popup_view = 2131558415;
    public static final int _xpopup_position_popup_view = 2131558416;
    /**
     * The abc_ group continues the same run with no break. abc_action_bar_title_item is
     * 2131558417, one past the last _xpopup_ entry, and the twenty-eight entries end with
     * abc_tooltip at 2131558444.
     */
    public static final int abc_action_bar_title_item = 2131558417;
    public static final int abc_action_bar_up_container = 2131558418;
    public static final int abc_action_menu_item_layout = 2131558419;
    public static final int abc_action_menu_layout = 2131558420;
    public static final int abc_action_mode_bar = 2131558421;
    public static final int abc_action_mode_close_item_material = 2131558422;
    public static final int abc_activity_chooser_view = 2131558423;
    public static final int abc_activity_chooser_view_list_item = 2131558424;
    public static final int abc_alert_dialog_button_bar_material = 2131558425;
    public static final int abc_alert_dialog_material = 2131558426;
    public static final int abc_alert_dialog_title_material = 2131558427;
    public static final int abc_cascading_menu_item_layout = 2131558428;
    public static final int abc_dialog_title_material = 2131558429;
    public static final int abc_expanded_menu_layout = 2131558430;
    public static final int abc_list_menu_item_checkbox = 2131558431;
    public static final int abc_list_menu_item_icon = 2131558432;
    public static final int abc_list_menu_item_layout = 2131558433;
    public static final int abc_list_menu_item_radio = 2131558434;
    public static final int abc_popup_menu_header_item_layout = 2131558435;
    public static final int abc_popup_menu_item_layout = 2131558436;
    public static final int abc_screen_content_include = 2131558437;
    public static final int abc_screen_simple = 2131558438;
    public static final int abc_screen_simple_overlay_action_mode = 2131558439;
    public static final int abc_screen_toolbar = 2131558440;
    public static final int abc_search_dropdown_item_icons_2line = 2131558441;
    public static final int abc_search_view = 2131558442;
    public static final int abc_select_dialog_material = 2131558443;
    public static final int abc_tooltip = 2131558444;
    /**
     * activity_city_list_select (2131558445) and activity_citylist (2131558446) are distinct ids
     * with near-identical names. Passing the wrong one still compiles and inflates the other
     * layout, so callers must match the name exactly.
     */
    public static final int activity_city_list_select = 2131558445;
    public static final int activity_citylist = 2131558446;
    /**
     * The sequence jumps by four here, from 2131558446 to 2131558450. Ids in this class are
     * therefore not dense, and the number of fields does not equal the span of their values.
     */
    public static final int brvah_quick_view_load_more = 2131558450;
    /**
     * A second jump, of thirty-seven, from 2131558450 to 2131558487. From here the custom_,
     * default_, design_, dialog_, dt_ and exo_ entries step by one again until
     * exo_track_selection_dialog.
     */
    public static final int custom_dialog = 2131558487;
    public static final int custom_progress_dialog_view = 2131558488;
    public static final int default_item_city = 2131558489;
    /**
     * The fifteen design_ entries run from 2131558490 to 2131558504. Each is a separate layout, so
     * a caller choosing between start and end icons must name the field, not add an offset to a
     * neighbour.
     */
    public static final int design_bottom_navigation_item = 2131558490;
    public static final int design_bottom_sheet_dialog = 2131558491;
    public static final int design_layout_snackbar = 2131558492;
    public static final int design_layout_snackbar_include = 2131558493;
    public static final int design_layout_tab_icon = 2131558494;
    public static final int design_layout_tab_text = 2131558495;
    public static final int design_menu_item_action_area = 2131558496;
    public static final int design_navigation_item = 2131558497;
    public static final int design_navigation_item_header = 2131558498;
    public static final int design_navigation_item_separator = 2131558499;
    public static final int design_navigation_item_subheader = 2131558500;
    public static final int design_navigation_menu = 2131558501;
    public static final int design_navigation_menu_item = 2131558502;
    public static final int design_text_input_end_icon = 2131558503;
    public static final int design_text_input_start_icon = 2131558504;
    /**
     * dialog_alarm_ui takes 2131558505, and the five dt_ entries that follow run from 2131558506
     * to 2131558510 in name order.
     */
    public static final int dialog_alarm_ui = 2131558505;
    public static final int dt_dialog_time_picker = 2131558506;
    public static final int dt_dialog_week_picker = 2131558507;
    public static final int dt_layout_date_picker = 2131558508;
    public static final int dt_layout_date_picker_globalization = 2131558509;
    public static final int dt_number_picker_material = 2131558510;
    /**
     * The eleven exo_ entries run from 2131558511 to exo_track_selection_dialog at 2131558521.
     * That value is the last before the largest gap in the class.
     */
    public static final int exo_list_divider = 2131558511;
    public static final int exo_player_control_view = 2131558512;
    public static final int exo_player_view = 2131558513;
    public static final int exo_styled_player_control_ffwd_button = 2131558514;
    public static final int exo_styled_player_control_rewind_button = 2131558515;
    public static final int exo_styled_player_control_view = 2131558516;
    public static final int exo_styled_player_view = 2131558517;
    public static final int exo_styled_settings_list = 2131558518;
    public static final int exo_styled_settings_list_item = 2131558519;
    public static final int exo_styled_sub_settings_list_item = 2131558520;
    public static final int exo_track_selection_dialog = 2131558521;
    /**
     * The widest jump in the class: from 2131558521 on the previous line to 2131558672 here, a
     * step of 151. Code that walks ids numerically between two fields would pass through values
     * that no field here declares.
     */
    public static final int item_citylist = 2131558672;
    /**
     * item_select_text_pop and item_tabbtn continue the run at 2131558673 and 2131558674.
     */
    public static final int item_select_text_pop = 2131558673;
    public static final int item_tabbtn = 2131558674;
    /**
     * The six jz_ entries run from 2131558675 to 2131558680. jz_layout_clarity and
     * jz_layout_clarity_item are separate ids one apart, not one layout with a variant.
     */
    public static final int jz_dialog_brightness = 2131558675;
    public static final int jz_dialog_progress = 2131558676;
    public static final int jz_dialog_volume = 2131558677;
    public static final int jz_layout_clarity = 2131558678;
    public static final int jz_layout_clarity_item = 2131558679;
    public static final int jz_layout_std = 2131558680;
    /**
     * The six layout_tab entries, the plain one and five suffixed ones, hold 2131558681 to
     * 2131558686 in name order, so the suffixes appear as bottom, left, right, segment, top.
     * Selecting one by position needs an explicit mapping from the position to the field, because
     * the name order here is alphabetical.
     */
    public static final int layout_tab = 2131558681;
    public static final int layout_tab_bottom = 2131558682;
    public static final int layout_tab_left = 2131558683;
    public static final int layout_tab_right = 2131558684;
    public static final int layout_tab_segment = 2131558685;
    public static final int layout_tab_top = 2131558686;
    /**
     * The twenty-seven library_ entries run from 2131558687 to 2131558713 with no gap, covering
     * activities, dialogs, items and widgets under one prefix. The word after library_ is what
     * separates them.
     */
    public static final int library_activity_common_web = 2131558687;
    public static final int library_activity_identifypicture = 2131558688;
    public static final int library_activity_image_view_pager = 2131558689;
    public static final int library_activity_image_view_pager_new = 2131558690;
    public static final int library_activity_login_hint = 2131558691;
    public static final int library_activity_scanqr = 2131558692;
    public static final int library_activity_update_version = 2131558693;
    public static final int library_activity_wxentry = 2131558694;
    /**
     * The library_dialog_ entries sit at 2131558695 to 2131558700. library_dialog_prompt,
     * library_dialog_prompt_protocol and library_dialog_prompt_single_btn are three distinct ids,
     * 2131558697 to 2131558699, so a shorter name does not stand for its longer variants.
     */
    public static final int library_dialog_edit_content = 2131558695;
    public static final int library_dialog_input = 2131558696;
    public static final int library_dialog_prompt = 2131558697;
    public static final int library_dialog_prompt_protocol = 2131558698;
    public static final int library_dialog_prompt_single_btn = 2131558699;
    public static final int library_dialog_share_wechat = 2131558700;
    public static final int library_emptyview = 2131558701;
    public static final int library_fragment_image_view_pager = 2131558702;
    public static final int library_include_head_scanqr = 2131558703;
    public static final int library_item_image_adaptive = 2131558704;
    public static final int library_item_image_display = 2131558705;
    public static final int library_item_image_jiugongge = 2131558706;
    public static final int library_item_image_viewpager = 2131558707;
    public static final int library_item_image_wh = 2131558708;
    public static final int library_item_select_img_jiugongge = 2131558709;
    public static final int library_widgets_addsubview = 2131558710;
    public static final int library_widgets_header_bar = 2131558711;
    public static final int library_widgets_header_search = 2131558712;
    public static final int library_widgets_tablayout_viewpager = 2131558713;
    /**
     * The fourteen material_ entries run from 2131558714 to 2131558727. The portrait and _land
     * period-toggle layouts are separate fields, 2131558717 and 2131558718, and nothing in this
     * class chooses between them.
     */
    public static final int material_chip_input_combo = 2131558714;
    public static final int material_clock_display = 2131558715;
    public static final int material_clock_display_divider = 2131558716;
    public static final int material_clock_period_toggle = 2131558717;
    public static final int material_clock_period_toggle_land = 2131558718;
    public static final int material_clockface_textview = 2131558719;
    public static final int material_clockface_view = 2131558720;
    public static final int material_radial_view_group = 2131558721;
    public static final int material_textinput_timepicker = 2131558722;
    public static final int material_time_chip = 2131558723;
    public static final int material_time_input = 2131558724;
    public static final int material_timepicker = 2131558725;
    public static final int material_timepicker_dialog = 2131558726;
    public static final int material_timepicker_textinput_display = 2131558727;
    /**
     * The twelve md_ entries run from 2131558728 to 2131558739. The stub layouts occupy 2131558731
     * to 2131558735 as five separate ids.
     */
    public static final int md_dialog_base = 2131558728;
    public static final int md_dialog_base_bottomsheet = 2131558729;
    public static final int md_dialog_base_no_buttons = 2131558730;
    public static final int md_dialog_stub_buttons = 2131558731;
    public static final int md_dialog_stub_message = 2131558732;
    public static final int md_dialog_stub_recyclerview = 2131558733;
    public static final int md_dialog_stub_scrollview = 2131558734;
    public static final int md_dialog_stub_title = 2131558735;
    public static final int md_griditem = 2131558736;
    public static final int md_listitem = 2131558737;
    public static final int md_listitem_multichoice = 2131558738;
    public static final int md_listitem_singlechoice = 2131558739;
    /**
     * The twenty-nine mtrl_ entries run from 2131558740 to 2131558768. The calendar and picker
     * layouts interleave by name, not by screen, so related layouts are not always adjacent in
     * value.
     */
    public static final int mtrl_alert_dialog = 2131558740;
    public static final int mtrl_alert_dialog_actions = 2131558741;
    public static final int mtrl_alert_dialog_title = 2131558742;
    public static final int mtrl_alert_select_dialog_item = 2131558743;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558744;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558745;
    public static final int mtrl_calendar_day = 2131558746;
    public static final int mtrl_calendar_day_of_week = 2131558747;
    public static final int mtrl_calendar_days_of_week = 2131558748;
    public static final int mtrl_calendar_horizontal = 2131558749;
    public static final int mtrl_calendar_month = 2131558750;
    public static final int mtrl_calendar_month_labeled = 2131558751;
    public static final int mtrl_calendar_month_navigation = 2131558752;
    public static final int mtrl_calendar_months = 2131558753;
    public static final int mtrl_calendar_vertical = 2131558754;
    public static final int mtrl_calendar_year = 2131558755;
    public static final int mtrl_layout_snackbar = 2131558756;
    public static final int mtrl_layout_snackbar_include = 2131558757;
    public static final int mtrl_navigation_rail_item = 2131558758;
    public static final int mtrl_picker_actions = 2131558759;
    public static final int mtrl_picker_dialog = 2131558760;
    public static final int mtrl_picker_fullscreen = 2131558761;
    public static final int mtrl_picker_header_dialog = 2131558762;
    public static final int mtrl_picker_header_fullscreen = 2131558763;
    public static final int mtrl_picker_header_selection_text = 2131558764;
    public static final int mtrl_picker_header_title_text = 2131558765;
    public static final int mtrl_picker_header_toggle = 2131558766;
    public static final int mtrl_picker_text_input_date = 2131558767;
    public static final int mtrl_picker_text_input_date_range = 2131558768;
    /**
     * The fifteen notification_ entries run from 2131558769 to 2131558783.
     * notification_template_big_media and its _custom, _narrow and _narrow_custom forms are four
     * ids in a row, 2131558773 to 2131558776.
     */
    public static final int notification_action = 2131558769;
    public static final int notification_action_tombstone = 2131558770;
    public static final int notification_media_action = 2131558771;
    public static final int notification_media_cancel_action = 2131558772;
    public static final int notification_template_big_media = 2131558773;
    public static final int notification_template_big_media_custom = 2131558774;
    public static final int notification_template_big_media_narrow = 2131558775;
    public static final int notification_template_big_media_narrow_custom = 2131558776;
    public static final int notification_template_custom_big = 2131558777;
    public static final int notification_template_icon_group = 2131558778;
    public static final int notification_template_lines_media = 2131558779;
    public static final int notification_template_media = 2131558780;
    public static final int notification_template_media_custom = 2131558781;
    public static final int notification_template_part_chronometer = 2131558782;
    public static final int notification_template_part_time = 2131558783;
    /**
     * A jump of fifty, from 2131558783 to 2131558833. From here to the end of the class every
     * entry steps by one: 166 fields ending at 2131558998.
     */
    public static final int picture_activity_external_preview = 2131558833;
    /**
     * The twenty-five picture_ entries run from 2131558833 to 2131558857. picture_preview,
     * picture_image_preview and picture_wechat_style_preview are three different ids, 2131558849,
     * 2131558844 and 2131558854, so the shared word does not link their values.
     */
    public static final int picture_activity_video_play = 2131558834;
    public static final int picture_album_folder_item = 2131558835;
    public static final int picture_alert_dialog = 2131558836;
    public static final int picture_audio_dialog = 2131558837;
    public static final int picture_bottom_bar = 2131558838;
    public static final int picture_camera_view = 2131558839;
    public static final int picture_custom_camera = 2131558840;
    public static final int picture_dialog_camera_selected = 2131558841;
    public static final int picture_empty = 2131558842;
    public static final int picture_image_grid_item = 2131558843;
    public static final int picture_image_preview = 2131558844;
    public static final int picture_item_camera = 2131558845;
    public static final int picture_new_bottom_bar = 2131558846;
    public static final int picture_new_title_bar = 2131558847;
    public static final int picture_play_audio = 2131558848;
    public static final int picture_preview = 2131558849;
    public static final int picture_prompt_dialog = 2131558850;
    public static final int picture_selector = 2131558851;
    public static final int picture_title_bar = 2131558852;
    public static final int picture_wechat_preview_gallery = 2131558853;
    public static final int picture_wechat_style_preview = 2131558854;
    public static final int picture_wechat_style_selector = 2131558855;
    public static final int picture_wind_base_dialog = 2131558856;
    public static final int picture_window_folder = 2131558857;
    /**
     * The four pop_ entries hold 2131558858 to 2131558861. pop_jdcitypicker and
     * pop_jdcitypicker_item are a pair one apart, and pop_citypicker comes first only because of
     * name order.
     */
    public static final int pop_citypicker = 2131558858;
    public static final int pop_jdcitypicker = 2131558859;
    public static final int pop_jdcitypicker_item = 2131558860;
    public static final int pop_operate = 2131558861;
    /**
     * The three select_dialog_ entries take 2131558862 to 2131558864, one each for item,
     * multichoice and singlechoice.
     */
    public static final int select_dialog_item_material = 2131558862;
    public static final int select_dialog_multichoice_material = 2131558863;
    public static final int select_dialog_singlechoice_material = 2131558864;
    /**
     * The sh_ entries take 2131558865 to 2131558867, then sortlistview_item follows at 2131558868.
     */
    public static final int sh_default_progress_layout = 2131558865;
    public static final int sh_item_photoview = 2131558866;
    public static final int sh_layout_preview = 2131558867;
    public static final int sortlistview_item = 2131558868;
    /**
     * The srl_ footer (2131558869) comes before the header (2131558870) because values follow name
     * order, not screen order.
     */
    public static final int srl_classics_footer = 2131558869;
    public static final int srl_classics_header = 2131558870;
    public static final int support_simple_spinner_dropdown_item = 2131558871;
    /**
     * The ten test_ entries run from 2131558872 to 2131558881. They are ordinary constants like
     * the rest, and nothing in this class marks them as usable only in tests.
     */
    public static final int test_action_chip = 2131558872;
    public static final int test_chip_zero_corner_radius = 2131558873;
    public static final int test_design_checkbox = 2131558874;
    public static final int test_design_radiobutton = 2131558875;
    public static final int test_navigation_bar_item_layout = 2131558876;
    public static final int test_reflow_chipgroup = 2131558877;
    public static final int test_toolbar = 2131558878;
    public static final int test_toolbar_custom_background = 2131558879;
    public static final int test_toolbar_elevation = 2131558880;
    public static final int test_toolbar_surface = 2131558881;
    /**
     * The five text_view_ entries hold 2131558882 to 2131558886, one per way the line height is
     * given or omitted.
     */
    public static final int text_view_with_line_height_from_appearance = 2131558882;
    public static final int text_view_with_line_height_from_layout = 2131558883;
    public static final int text_view_with_line_height_from_style = 2131558884;
    public static final int text_view_with_theme_line_height = 2131558885;
    public static final int text_view_without_line_height = 2131558886;
    /**
     * The seven ucrop_ entries run from 2131558887 to 2131558893. The menu id in R$menu uses the
     * same prefix but lives in a different class and range.
     */
    public static final int ucrop_activity_photobox = 2131558887;
    public static final int ucrop_aspect_ratio = 2131558888;
    public static final int ucrop_controls = 2131558889;
    public static final int ucrop_layout_rotate_wheel = 2131558890;
    public static final int ucrop_layout_scale_wheel = 2131558891;
    public static final int ucrop_picture_gf_adapter_edit_list = 2131558892;
    public static final int ucrop_view = 2131558893;
    /**
     * The forty-one user_activity_ entries run from 2131558894 to 2131558934, the largest group
     * under one prefix. Their order is alphabetical, so aboutus gets the lowest value and
     * wechat_code the highest.
     */
    public static final int user_activity_aboutus = 2131558894;
    public static final int user_activity_balance_info = 2131558895;
    public static final int user_activity_bindaccount = 2131558896;
    public static final int user_activity_bindaccount_info = 2131558897;
    public static final int user_activity_bindphone = 2131558898;
    public static final int user_activity_businesscard = 2131558899;
    public static final int user_activity_change_phonenumber = 2131558900;
    public static final int user_activity_clothticket_detail = 2131558901;
    public static final int user_activity_contactus = 2131558902;
    public static final int user_activity_coupon_list_mine = 2131558903;
    public static final int user_activity_coupon_select_list = 2131558904;
    public static final int user_activity_earnings_detail = 2131558905;
    public static final int user_activity_favorites_goods = 2131558906;
    public static final int user_activity_follow = 2131558907;
    public static final int user_activity_follow_shop = 2131558908;
    public static final int user_activity_forgetpassword = 2131558909;
    public static final int user_activity_invitation_qrcode = 2131558910;
    public static final int user_activity_login = 2131558911;
    public static final int user_activity_merchant_certification = 2131558912;
    public static final int user_activity_mine = 2131558913;
    public static final int user_activity_mine_seller = 2131558914;
    public static final int user_activity_modify_username = 2131558915;
    public static final int user_activity_modify_wechat = 2131558916;
    public static final int user_activity_sell_mywallet = 2131558917;
    public static final int user_activity_seller_wallet = 2131558918;
    public static final int user_activity_settings = 2131558919;
    public static final int user_activity_settings_permission = 2131558920;
    public static final int user_activity_settings_permission_detail = 2131558921;
    public static final int user_activity_store_application = 2131558922;
    public static final int user_activity_summary_address = 2131558923;
    public static final int user_activity_summary_image = 2131558924;
    public static final int user_activity_summary_text = 2131558925;
    public static final int user_activity_summary_video = 2131558926;
    public static final int user_activity_test_updateversion = 2131558927;
    public static final int user_activity_urserinfo = 2131558928;
    public static final int user_activity_user_dynamic = 2131558929;
    public static final int user_activity_userinfo_modify = 2131558930;
    public static final int user_activity_userlist = 2131558931;
    public static final int user_activity_userprofile_settings = 2131558932;
    public static final int user_activity_wallet = 2131558933;
    public static final int user_activity_wechat_code = 2131558934;
    /**
     * The four user_dialog_ entries run from 2131558935 to 2131558938.
     */
    public static final int user_dialog_custom_prompt_useragreement = 2131558935;
    public static final int user_dialog_input_wechat = 2131558936;
    public static final int user_dialog_prompt_login_protocol = 2131558937;
    public static final int user_dialog_userinfo_bottom = 2131558938;
    /**
     * The thirteen user_fragment_ entries run from 2131558939 to 2131558951. user_fragment_mine
     * and user_fragment_mine_new are separate ids, 2131558942 and 2131558943, so choosing one does
     * not reach the other.
     */
    public static final int user_fragment_coupon_item = 2131558939;
    public static final int user_fragment_follow = 2131558940;
    public static final int user_fragment_login = 2131558941;
    public static final int user_fragment_mine = 2131558942;
    public static final int user_fragment_mine_new = 2131558943;
    public static final int user_fragment_mine_sell = 2131558944;
    public static final int user_fragment_mine_sell_goodsmanagement = 2131558945;
    public static final int user_fragment_mine_sell_tools = 2131558946;
    public static final int user_fragment_sell_mywallet = 2131558947;
    public static final int user_fragment_seller_wallet = 2131558948;
    public static final int user_fragment_user_dynamic = 2131558949;
    public static final int user_fragment_user_video = 2131558950;
    public static final int user_fragment_wallet = 2131558951;
    /**
     * The ten user_include_ entries run from 2131558952 to 2131558961.
     */
    public static final int user_include_fragment_login = 2131558952;
    public static final int user_include_fragment_registered = 2131558953;
    public static final int user_include_mine_benefit = 2131558954;
    public static final int user_include_mine_benefit_sell = 2131558955;
    public static final int user_include_mine_order = 2131558956;
    public static final int user_include_mine_order_management = 2131558957;
    public static final int user_include_mine_release = 2131558958;
    public static final int user_include_mine_tools = 2131558959;
    public static final int user_include_mine_top = 2131558960;
    public static final int user_include_search_edit = 2131558961;
    /**
     * The twenty-seven user_item_ entries run from 2131558962 to 2131558988.
     */
    public static final int user_item_balance_info = 2131558962;
    public static final int user_item_business_card_img = 2131558963;
    public static final int user_item_clothticket = 2131558964;
    public static final int user_item_conversation_seller = 2131558965;
    public static final int user_item_coupon_list = 2131558966;
    public static final int user_item_coupon_list_child = 2131558967;
    public static final int user_item_coupon_select = 2131558968;
    public static final int user_item_coupon_select_item = 2131558969;
    public static final int user_item_favorites_goodslist = 2131558970;
    public static final int user_item_follow = 2131558971;
    public static final int user_item_follow_shop = 2131558972;
    public static final int user_item_follow_shop_goodsimg = 2131558973;
    public static final int user_item_jiugongge = 2131558974;
    public static final int user_item_merchant_certification = 2131558975;
    public static final int user_item_sell_mywallet = 2131558976;
    public static final int user_item_setting_permission = 2131558977;
    public static final int user_item_summary_image = 2131558978;
    public static final int user_item_test_updateversion = 2131558979;
    /**
     * user_item_user_dynamic is 2131558980, and the numbered forms _0 to _4 sit at 2131558981 to
     * 2131558985. For example, _3 is 2131558984, four above the unnumbered one. The fields are
     * separate literals that nothing here ties to the suffix, so picking a variant by index is
     * best done through a switch or an array of these fields rather than by arithmetic.
     */
    public static final int user_item_user_dynamic = 2131558980;
    public static final int user_item_user_dynamic_0 = 2131558981;
    public static final int user_item_user_dynamic_1 = 2131558982;
    public static final int user_item_user_dynamic_2 = 2131558983;
    public static final int user_item_user_dynamic_3 = 2131558984;
    public static final int user_item_user_dynamic_4 = 2131558985;
    public static final int user_item_user_video = 2131558986;
    public static final int user_item_userinfo_bottom = 2131558987;
    public static final int user_item_userinfo_img = 2131558988;
    /**
     * utils_toast_view takes 2131558989, just below the video_ group.
     */
    public static final int utils_toast_view = 2131558989;
    /**
     * The eight video_ entries run from 2131558990 to 2131558997, with the layout_ forms at
     * 2131558991 to 2131558995.
     */
    public static final int video_brightness = 2131558990;
    public static final int video_layout_ad = 2131558991;
    public static final int video_layout_custom = 2131558992;
    public static final int video_layout_normal = 2131558993;
    public static final int video_layout_sample_ad = 2131558994;
    public static final int video_layout_standard = 2131558995;
    public static final int video_progress_dialog = 2131558996;
    public static final int video_volume_dialog = 2131558997;
    /**
     * The last and highest id in the class, 2131558998, exactly 598 above the first, 2131558400,
     * though far fewer fields are declared because of the jumps.
     */
    public static final int zxl_capture = 2131558998;

}
