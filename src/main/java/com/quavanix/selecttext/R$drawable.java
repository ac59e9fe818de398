/*
 * Maps drawable names to fixed integer identifiers, one public static final int per name, with no
 * methods and no state beyond these constants. Every value shares the high sixteen bits 0x7f08 and
 * differs only in the low sixteen bits, which follows the Android resource-identifier layout: a
 * package byte, then a type byte, then a sixteen-bit entry index. Values rise in declaration order
 * but skip entries, so code must look an identifier up by its name and never derive one from
 * another by arithmetic. Each field is a compile-time constant, so Java copies its value into
 * every class that reads it when that class is compiled, and a changed value reaches a caller only
 * after the caller is recompiled too.
 */
package com.quavanix.selecttext;

/**
 * Holds only constants and, being final, cannot be subclassed; because each field is a constant
 * expression, these names can serve as case labels in a switch over a drawable identifier.
 */
public final class R$drawable {
    /**
     * Worked split of 0x7f080008: package byte 0x7f, type byte 0x08, entry index 0x0008. Since
     * this is the first entry, indices 0x0000 through 0x0007 have no constant in this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    /**
     * Numeric suffixes in names bear no relation to the identifier: the _000 and _015 frames sit
     * at consecutive entries 0x000d and 0x000e, not fifteen apart.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    /**
     * Same here: suffixes 00001 and 00012 map to adjacent entries 0x0015 and 0x0016.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int abc_edit_text_material = 0x7f08001c;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_voice_search_api_material = 0x7f080029;
    public static final int abc_item_background_holo_dark = 0x7f08002a;
    public static final int abc_item_background_holo_light = 0x7f08002b;
    public static final int abc_list_divider_material = 0x7f08002c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
    public static final int abc_list_focused_holo = 0x7f08002e;
    public static final int abc_list_longpressed_holo = 0x7f08002f;
    public static final int abc_list_pressed_holo_dark = 0x7f080030;
    public static final int abc_list_pressed_holo_light = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
    public static final int abc_list_selector_holo_dark = 0x7f080036;
    public static final int abc_list_selector_holo_light = 0x7f080037;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
    public static final int abc_popup_background_mtrl_mult = 0x7f080039;
    public static final int abc_ratingbar_indicator_material = 0x7f08003a;
    public static final int abc_ratingbar_material = 0x7f08003b;
    public static final int abc_ratingbar_small_material = 0x7f08003c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
    public static final int abc_seekbar_thumb_material = 0x7f080042;
    public static final int abc_seekbar_tick_mark_material = 0x7f080043;
    public static final int abc_seekbar_track_material = 0x7f080044;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
    public static final int abc_spinner_textfield_background_material = 0x7f080046;
    /**
     * The entry jumps from 0x0046 to 0x0049, the first gap in the sequence, so a table indexed by
     * entry minus a base value would have holes at 0x0047 and 0x0048.
     */
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    /**
     * Gap from 0x004d to 0x0051, leaving three indices, 0x004e through 0x0050, without a constant
     * here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    public static final int abc_vector_test = 0x7f080056;
    /**
     * Skips from 0x0056 to 0x0061, so ten indices have no constant in this class.
     */
    public static final int avd_hide_password = 0x7f080061;
    public static final int avd_show_password = 0x7f080062;
    public static final int btn_checkbox_checked_mtrl = 0x7f08006c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08006e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006f;
    public static final int btn_radio_off_mtrl = 0x7f080070;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080071;
    public static final int btn_radio_on_mtrl = 0x7f080072;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080073;
    public static final int design_fab_background = 0x7f080080;
    public static final int design_ic_visibility = 0x7f080081;
    public static final int design_ic_visibility_off = 0x7f080082;
    public static final int design_password_eye = 0x7f080083;
    public static final int design_snackbar_background = 0x7f080084;
    /**
     * Largest jump in the class, from 0x0084 to 0x0114, with 143 indices between them and no
     * constant for any of them here; the distance between two entry indices therefore says nothing
     * about how many names lie between two constants.
     */
    public static final int ic_arrow = 0x7f080114;
    public static final int ic_clock_black_24dp = 0x7f08011f;
    public static final int ic_keyboard_black_24dp = 0x7f080121;
    public static final int ic_mtrl_checked_circle = 0x7f080122;
    public static final int ic_mtrl_chip_checked_black = 0x7f080123;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080124;
    public static final int ic_mtrl_chip_close_circle = 0x7f080125;
    /**
     * Skips from 0x0125 to 0x0163, and the material_ group that begins here still rises in step
     * with declaration order.
     */
    public static final int material_cursor_drawable = 0x7f080163;
    public static final int material_ic_calendar_black_24dp = 0x7f080164;
    public static final int material_ic_clear_black_24dp = 0x7f080165;
    public static final int material_ic_edit_black_24dp = 0x7f080166;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080167;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080168;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080169;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08016a;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08016b;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08016c;
    /**
     * Gap from 0x016c to 0x017b, leaving fourteen indices without a constant, before the mtrl_
     * group continues the rising order.
     */
    public static final int mtrl_dialog_background = 0x7f08017b;
    public static final int mtrl_dropdown_arrow = 0x7f08017c;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08017d;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08017e;
    public static final int mtrl_ic_cancel = 0x7f08017f;
    public static final int mtrl_ic_error = 0x7f080180;
    public static final int mtrl_navigation_bar_item_background = 0x7f080181;
    public static final int mtrl_popupmenu_background = 0x7f080182;
    public static final int mtrl_popupmenu_background_dark = 0x7f080183;
    public static final int mtrl_tabs_default_indicator = 0x7f080184;
    public static final int navigation_empty_icon = 0x7f080185;
    public static final int notification_action_background = 0x7f080186;
    public static final int notification_bg = 0x7f080187;
    public static final int notification_bg_low = 0x7f080188;
    public static final int notification_bg_low_normal = 0x7f080189;
    public static final int notification_bg_low_pressed = 0x7f08018a;
    public static final int notification_bg_normal = 0x7f08018b;
    public static final int notification_bg_normal_pressed = 0x7f08018c;
    public static final int notification_icon_background = 0x7f08018d;
    public static final int notification_template_icon_bg = 0x7f08018e;
    public static final int notification_template_icon_low_bg = 0x7f08018f;
    public static final int notification_tile_bg = 0x7f080190;
    public static final int notify_panel_notification_icon_bg = 0x7f080191;
    /**
     * Jump from 0x0191 to 0x0217, leaving 133 indices without a constant; in this class the name
     * maps to the integer and nothing more.
     */
    public static final int shape_color_4c4c4c_radius_8 = 0x7f080217;
    public static final int test_custom_background = 0x7f08021a;
    /**
     * Index 0x021b, between test_custom_background and this constant, has no name here, and the
     * next constant, 0x021d, is the highest entry index in the class.
     */
    public static final int tooltip_frame_dark = 0x7f08021c;
    public static final int tooltip_frame_light = 0x7f08021d;
}
