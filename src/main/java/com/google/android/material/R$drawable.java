/*
 * Holds the integer IDs by which drawable resources are referenced from code. Each ID is a public
 * static final int marked @DrawableRes, so lint flags any place where one is passed where a
 * drawable resource ID is not expected, or where a plain int is passed where one is. Callers read
 * these fields and hand them to resource-loading APIs such as Resources or ContextCompat. The
 * class holds no mutable state, and no call order is needed.
 */
package com.google.android.material;

import androidx.annotation.DrawableRes;

/**
 * Every member is a static constant, so nothing in the class depends on an instance or on
 * initialization order. Field order follows ascending value throughout, and each value is
 * distinct, so a number maps back to at most one field here.
 */
public final class R$drawable {
    /**
     * Being a compile-time constant, 2131230728 is copied into every class that reads this field,
     * so changing the number here only affects code compiled again against it.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131230729;

    @DrawableRes
    public static final int abc_btn_borderless_material = 2131230730;

    @DrawableRes
    public static final int abc_btn_check_material = 2131230731;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 2131230732;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

    @DrawableRes
    public static final int abc_btn_colored_material = 2131230735;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131230736;

    @DrawableRes
    public static final int abc_btn_radio_material = 2131230737;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2131230738;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

    /**
     * The values run one apart from 2131230728 up to 2131230790, so within this stretch a field's
     * value is its predecessor's plus one.
     */
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131230743;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2131230744;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

    @DrawableRes
    public static final int abc_control_background_material = 2131230746;

    @DrawableRes
    public static final int abc_dialog_material_background = 2131230747;

    @DrawableRes
    public static final int abc_edit_text_material = 2131230748;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 2131230749;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

    @DrawableRes
    public static final int abc_ic_clear_material = 2131230751;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131230753;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131230756;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

    @DrawableRes
    public static final int abc_ic_search_api_material = 2131230760;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131230761;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131230762;

    @DrawableRes
    public static final int abc_item_background_holo_light = 2131230763;

    @DrawableRes
    public static final int abc_list_divider_material = 2131230764;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131230765;

    @DrawableRes
    public static final int abc_list_focused_holo = 2131230766;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 2131230767;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131230768;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131230769;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131230773;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131230774;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131230775;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131230777;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131230778;

    @DrawableRes
    public static final int abc_ratingbar_material = 2131230779;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131230780;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131230786;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131230787;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2131230788;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131230790;

    /**
     * The value jumps from 2131230790 to 2131230793, so 2131230791 and 2131230792 belong to no
     * field in this class. Code must not step through these IDs by adding one and assume every
     * result names a drawable.
     */
    @DrawableRes
    public static final int abc_switch_thumb_material = 2131230793;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131230794;

    @DrawableRes
    public static final int abc_tab_indicator_material = 2131230795;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

    @DrawableRes
    public static final int abc_text_cursor_material = 2131230797;

    /**
     * A second gap appears here: 2131230797 is followed by 2131230801, skipping three values that
     * no field in this class holds.
     */
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;

    @DrawableRes
    public static final int abc_textfield_search_material = 2131230805;

    @DrawableRes
    public static final int abc_vector_test = 2131230806;

    /**
     * The numbering skips from 2131230806 to 2131230817. Any mapping keyed on these IDs should use
     * the named fields rather than offsets from a known one.
     */
    @DrawableRes
    public static final int avd_hide_password = 2131230817;

    @DrawableRes
    public static final int avd_show_password = 2131230818;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2131230828;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230829;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2131230830;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230831;

    @DrawableRes
    public static final int btn_radio_off_mtrl = 2131230832;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230833;

    @DrawableRes
    public static final int btn_radio_on_mtrl = 2131230834;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230835;

    /**
     * The numbering jumps from 2131230835 to 2131230848, leaving twelve values unused by this
     * class.
     */
    @DrawableRes
    public static final int design_fab_background = 2131230848;

    @DrawableRes
    public static final int design_ic_visibility = 2131230849;

    @DrawableRes
    public static final int design_ic_visibility_off = 2131230850;

    @DrawableRes
    public static final int design_password_eye = 2131230851;

    @DrawableRes
    public static final int design_snackbar_background = 2131230852;

    /**
     * Here the numbering jumps from 2131230852 to 2131231007. The next field, 2131231009, skips
     * 2131231008, so even neighbouring icons need not hold adjacent IDs.
     */
    @DrawableRes
    public static final int ic_clock_black_24dp = 2131231007;

    @DrawableRes
    public static final int ic_keyboard_black_24dp = 2131231009;

    @DrawableRes
    public static final int ic_mtrl_checked_circle = 2131231010;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2131231011;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2131231012;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2131231013;

    /**
     * The numbering skips from 2131231013 to 2131231075. None of the values is zero, which Android
     * resource lookups treat as meaning no resource, so a zero can still stand for an unset
     * drawable beside these IDs.
     */
    @DrawableRes
    public static final int material_cursor_drawable = 2131231075;

    @DrawableRes
    public static final int material_ic_calendar_black_24dp = 2131231076;

    @DrawableRes
    public static final int material_ic_clear_black_24dp = 2131231077;

    @DrawableRes
    public static final int material_ic_edit_black_24dp = 2131231078;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231079;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231080;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231081;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231082;

    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231083;

    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231084;

    /**
     * From this field to notify_panel_notification_icon_bg, the values run without a gap from
     * 2131231099 to 2131231121, twenty-three consecutive IDs.
     */
    @DrawableRes
    public static final int mtrl_dialog_background = 2131231099;

    @DrawableRes
    public static final int mtrl_dropdown_arrow = 2131231100;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 2131231101;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 2131231102;

    @DrawableRes
    public static final int mtrl_ic_cancel = 2131231103;

    @DrawableRes
    public static final int mtrl_ic_error = 2131231104;

    @DrawableRes
    public static final int mtrl_navigation_bar_item_background = 2131231105;

    @DrawableRes
    public static final int mtrl_popupmenu_background = 2131231106;

    @DrawableRes
    public static final int mtrl_popupmenu_background_dark = 2131231107;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2131231108;

    /**
     * All values sit between 2131230728 and 2131231261, just under Integer.MAX_VALUE of
     * 2147483647, so they must be kept as int or long. A float keeps only 24 bits of precision, so
     * converting 2131231109 to float and back can yield a different ID.
     */
    @DrawableRes
    public static final int navigation_empty_icon = 2131231109;

    @DrawableRes
    public static final int notification_action_background = 2131231110;

    @DrawableRes
    public static final int notification_bg = 2131231111;

    @DrawableRes
    public static final int notification_bg_low = 2131231112;

    @DrawableRes
    public static final int notification_bg_low_normal = 2131231113;

    @DrawableRes
    public static final int notification_bg_low_pressed = 2131231114;

    /**
     * Because the fields are static final, code that wants to switch on a drawable ID can use them
     * as case labels, and no two labels from this class can collide.
     */
    @DrawableRes
    public static final int notification_bg_normal = 2131231115;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131231116;

    @DrawableRes
    public static final int notification_icon_background = 2131231117;

    @DrawableRes
    public static final int notification_template_icon_bg = 2131231118;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131231119;

    @DrawableRes
    public static final int notification_tile_bg = 2131231120;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131231121;

    /**
     * The numbering jumps from 2131231121 to 2131231258. The next field, 2131231260, skips
     * 2131231259, which no field in this class holds.
     */
    @DrawableRes
    public static final int test_custom_background = 2131231258;

    @DrawableRes
    public static final int tooltip_frame_dark = 2131231260;

    /**
     * At 2131231261 this is the largest value in the class, and it sits last because field order
     * and value order agree. A lookup table sized from the smallest to the largest ID here would
     * need 534 slots for 127 fields, which is why the gaps make a dense array a poor fit.
     */
    @DrawableRes
    public static final int tooltip_frame_light = 2131231261;
}
