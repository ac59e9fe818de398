/*
 * Holds the integer view identifiers that other classes in this module refer to by name; every
 * field is a public static final int with no behavior, no mutable state and no required call
 * order. Every literal begins with 0x7f0a, so each value is a positive int and none is zero. Java
 * treats each field as a constant variable, so a class that reads one embeds the number when it is
 * built, and editing a literal here has no effect on already-built callers until they are rebuilt.
 * The declaration order follows neither the numbers nor a strict character sort, so no value can
 * be worked out from its neighbors.
 */
package com.pridetro.module_comment;

/**
 * Declared final and with no constructor written, so no subclass can exist, though Java still
 * supplies an implicit public no-argument constructor; an instance would hold nothing, since every
 * field is static. The dollar sign is an ordinary character of this type's own name, so code in
 * this package names it exactly as R$id. Because all members are constant variables, any of them
 * may serve as a case label in a switch over an int. Two labels in one switch must still differ in
 * value, or that switch will not compile.
 */
public final class R$id {
    /**
     * These four BaseQuickAdapter_ fields hold 0x7f0a0006 through 0x7f0a0009, yet the next line,
     * BLOCK, holds 0x7f0a0001. The listing therefore does not run in numeric order. It is not a
     * plain character sort either, since uppercase L sorts before lowercase a and BLOCK would come
     * first. A caller must name each id directly and must never reach one by position in this list
     * or by adding an offset to a neighbor.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0006;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0007;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0008;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0009;
    /**
     * Several uppercase names here have a lowercase twin with a different number: BOTTOM is
     * 0x7f0a0003 while bottom further down is 0x7f0a007a, and LEFT, NONE, NORMAL, RIGHT, TOP and
     * TRIANGLE pair up the same way. Java identifiers are case-sensitive, so the two spellings are
     * separate fields. Using one in place of the other still compiles cleanly, but it yields a
     * different id, and any lookup by that id then finds a different view or none at all.
     */
    public static final int BLOCK = 0x7f0a0001;
    public static final int BOTH = 0x7f0a0002;
    public static final int BOTTOM = 0x7f0a0003;
    public static final int BOTTOM_END = 0x7f0a0004;
    public static final int BOTTOM_START = 0x7f0a0005;
    /**
     * FixedBehind jumps from the 0x7f0a0005 of BOTTOM_START to 0x7f0a000c, and the values
     * 0x7f0a000a, 0x7f0a000b and 0x7f0a000f appear nowhere in this stretch. A number missing from
     * one stretch does not show that it is free, because later declarations fill earlier gaps; for
     * example, clAddress near the end takes 0x7f0a00b7, which lies inside the block of c names.
     * Before hand-writing a new literal, check it against every declaration in the class.
     */
    public static final int FixedBehind = 0x7f0a000c;
    public static final int FixedFront = 0x7f0a000d;
    public static final int LEFT = 0x7f0a000e;
    public static final int MatchLayout = 0x7f0a0010;
    public static final int NONE = 0x7f0a0011;
    public static final int NORMAL = 0x7f0a0012;
    public static final int NO_DEBUG = 0x7f0a0013;
    public static final int RIGHT = 0x7f0a0014;
    public static final int SELECT = 0x7f0a0015;
    public static final int SHOW_ALL = 0x7f0a0017;
    public static final int SHOW_PATH = 0x7f0a0018;
    public static final int SHOW_PROGRESS = 0x7f0a0019;
    /**
     * Scale at 0x7f0a001b and scale at 0x7f0a0443 are two separate fields with two separate
     * values, the same case trap as BOTTOM and bottom. Translate has no lowercase twin here. Code
     * that builds a field name from a string, for example by reflection, has to keep the exact
     * capital letter, or the lookup throws or returns the other id.
     */
    public static final int Scale = 0x7f0a001b;
    public static final int TOP = 0x7f0a001c;
    public static final int TOP_END = 0x7f0a001d;
    public static final int TOP_START = 0x7f0a001e;
    public static final int TRIANGLE = 0x7f0a001f;
    public static final int Translate = 0x7f0a0021;
    /**
     * The leading underscore is a legal start for a Java identifier, so _ll_temp is an ordinary
     * constant like the others, holding 0x7f0a0022. It must be written with the underscore at
     * every use; ll_temp without it is a different name and does not exist in this class.
     */
    public static final int _ll_temp = 0x7f0a0022;
    public static final int accelerate = 0x7f0a0023;
    public static final int accessibility_action_clickable_span = 0x7f0a0024;
    /**
     * The thirty-two accessibility_custom_action_ fields are numbered in text order, not numeric
     * order: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9, with values rising down the
     * list. So _1 is 0x7f0a0026, _10 is 0x7f0a0027, and _2 is 0x7f0a0031. A formula such as _0 + n
     * gives the wrong id for every n from 2 up. For n = 2 it yields 0x7f0a0027, which belongs to
     * _10. Any code that maps an index to one of these must use a table of names.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0025;
    public static final int accessibility_custom_action_1 = 0x7f0a0026;
    public static final int accessibility_custom_action_10 = 0x7f0a0027;
    public static final int accessibility_custom_action_11 = 0x7f0a0028;
    public static final int accessibility_custom_action_12 = 0x7f0a0029;
    public static final int accessibility_custom_action_13 = 0x7f0a002a;
    public static final int accessibility_custom_action_14 = 0x7f0a002b;
    public static final int accessibility_custom_action_15 = 0x7f0a002c;
    public static final int accessibility_custom_action_16 = 0x7f0a002d;
    public static final int accessibility_custom_action_17 = 0x7f0a002e;
    public static final int accessibility_custom_action_18 = 0x7f0a002f;
    public static final int accessibility_custom_action_19 = 0x7f0a0030;
    public static final int accessibility_custom_action_2 = 0x7f0a0031;
    public static final int accessibility_custom_action_20 = 0x7f0a0032;
    public static final int accessibility_custom_action_21 = 0x7f0a0033;
    public static final int accessibility_custom_action_22 = 0x7f0a0034;
    public static final int accessibility_custom_action_23 = 0x7f0a0035;
    public static final int accessibility_custom_action_24 = 0x7f0a0036;
    public static final int accessibility_custom_action_25 = 0x7f0a0037;
    public static final int accessibility_custom_action_26 = 0x7f0a0038;
    public static final int accessibility_custom_action_27 = 0x7f0a0039;
    public static final int accessibility_custom_action_28 = 0x7f0a003a;
    public static final int accessibility_custom_action_29 = 0x7f0a003b;
    public static final int accessibility_custom_action_3 = 0x7f0a003c;
    public static final int accessibility_custom_action_30 = 0x7f0a003d;
    public static final int accessibility_custom_action_31 = 0x7f0a003e;
    public static final int accessibility_custom_action_4 = 0x7f0a003f;
    public static final int accessibility_custom_action_5 = 0x7f0a0040;
    public static final int accessibility_custom_action_6 = 0x7f0a0041;
    public static final int accessibility_custom_action_7 = 0x7f0a0042;
    public static final int accessibility_custom_action_8 = 0x7f0a0043;
    public static final int accessibility_custom_action_9 = 0x7f0a0044;
    /**
     * action0 at 0x7f0a0045 and actions at 0x7f0a0057 are unrelated fields despite the shared
     * stem, and neither is part of the action_ names that follow. In particular, action0 is not
     * the first of a numbered series; no action1 is declared here. Referencing an action1 would
     * fail to compile rather than silently pick a neighbor.
     */
    public static final int action0 = 0x7f0a0045;
    public static final int action_bar = 0x7f0a0046;
    public static final int action_bar_activity_content = 0x7f0a0047;
    public static final int action_bar_container = 0x7f0a0048;
    public static final int action_bar_root = 0x7f0a0049;
    public static final int action_bar_spinner = 0x7f0a004a;
    public static final int action_bar_subtitle = 0x7f0a004b;
    public static final int action_bar_title = 0x7f0a004c;
    public static final int action_container = 0x7f0a004d;
    public static final int action_context_bar = 0x7f0a004e;
    public static final int action_divider = 0x7f0a004f;
    public static final int action_image = 0x7f0a0050;
    public static final int action_menu_divider = 0x7f0a0051;
    public static final int action_menu_presenter = 0x7f0a0052;
    public static final int action_mode_bar = 0x7f0a0053;
    public static final int action_mode_bar_stub = 0x7f0a0054;
    public static final int action_mode_close_button = 0x7f0a0055;
    public static final int action_text = 0x7f0a0056;
    public static final int actions = 0x7f0a0057;
    public static final int activity_chooser_view_content = 0x7f0a0058;
    /**
     * ad_full_id at 0x7f0a0059 and full_id at 0x7f0a0198 are distinct, as are ad_small_id at
     * 0x7f0a005a and small_id at 0x7f0a0470. The ad_ prefix changes the value, so the shorter name
     * cannot stand in for the longer. The ad_ pair sits on consecutive numbers, while its
     * counterparts are far apart, which is one more reason not to derive one id from another.
     */
    public static final int ad_full_id = 0x7f0a0059;
    public static final int ad_small_id = 0x7f0a005a;
    public static final int ad_time = 0x7f0a005b;
    public static final int add = 0x7f0a005c;
    public static final int alertTitle = 0x7f0a005d;
    public static final int aligned = 0x7f0a005e;
    public static final int all = 0x7f0a005f;
    public static final int always = 0x7f0a0060;
    public static final int animateToEnd = 0x7f0a0061;
    public static final int animateToStart = 0x7f0a0062;
    public static final int app_video_brightness = 0x7f0a0063;
    public static final int app_video_brightness_box = 0x7f0a0064;
    public static final int app_video_brightness_icon = 0x7f0a0065;
    public static final int arc = 0x7f0a0066;
    public static final int area_tv = 0x7f0a0067;
    public static final int asConfigured = 0x7f0a0068;
    public static final int ascending = 0x7f0a0069;
    public static final int async = 0x7f0a006a;
    public static final int attachPopupContainer = 0x7f0a006b;
    public static final int auto = 0x7f0a006c;
    public static final int autoComplete = 0x7f0a006d;
    public static final int autoCompleteToEnd = 0x7f0a006e;
    public static final int autoCompleteToStart = 0x7f0a006f;
    public static final int back = 0x7f0a0070;
    public static final int back_tiny = 0x7f0a0071;
    public static final int barrier = 0x7f0a0072;
    public static final int baseline = 0x7f0a0073;
    public static final int battery_level = 0x7f0a0074;
    public static final int battery_time_layout = 0x7f0a0075;
    public static final int blocking = 0x7f0a0078;
    public static final int bottom = 0x7f0a007a;
    public static final int bottomLine = 0x7f0a007b;
    public static final int bottomPopupContainer = 0x7f0a007c;
    public static final int bottom_line = 0x7f0a007e;
    public static final int bottom_progress = 0x7f0a007f;
    public static final int bottom_progressbar = 0x7f0a0080;
    public static final int bottom_seek_progress = 0x7f0a0081;
    public static final int bounce = 0x7f0a0082;
    public static final int brightness_progressbar = 0x7f0a0083;
    /**
     * At least five fields here carry the word check with different numbers: btnCheck 0x7f0a0087,
     * check 0x7f0a00a5, check_view 0x7f0a00a6, checkbox 0x7f0a00a7 and tvCheck 0x7f0a0515, with
     * exo_check at 0x7f0a014b besides. A view found under one of these is not found under another.
     * When a layout and the code that reads it disagree on the name, the lookup yields a different
     * view or nothing, even though both sides compile.
     */
    public static final int btnCheck = 0x7f0a0087;
    public static final int btnOk = 0x7f0a008c;
    /**
     * The cancel ids are spread across the class: btn_cancel 0x7f0a008f, cancel_button 0x7f0a0099,
     * dialog_cancel 0x7f0a00f6, tvCancel 0x7f0a050d, tvCancelDialog 0x7f0a050f and tv_cancel
     * 0x7f0a0654. Underscore style and camel case give different fields, so tv_cancel and tvCancel
     * are two ids. A rename must touch every reference to the old name, and the compiler will flag
     * any it misses.
     */
    public static final int btn_cancel = 0x7f0a008f;
    public static final int btn_commit = 0x7f0a0090;
    public static final int btn_show_origin = 0x7f0a0091;
    public static final int btn_today = 0x7f0a0092;
    public static final int bubbleContainer = 0x7f0a0093;
    public static final int buttonPanel = 0x7f0a0094;
    public static final int cameraPreviewView = 0x7f0a0096;
    public static final int cameraView = 0x7f0a0097;
    public static final int cancel_action = 0x7f0a0098;
    public static final int cancel_button = 0x7f0a0099;
    public static final int capture_layout = 0x7f0a009a;
    public static final int catalog = 0x7f0a009c;
    public static final int cb_original = 0x7f0a009d;
    public static final int center = 0x7f0a009e;
    public static final int centerPopupContainer = 0x7f0a009f;
    public static final int centerTextView = 0x7f0a00a0;
    public static final int chain = 0x7f0a00a3;
    public static final int chains = 0x7f0a00a4;
    public static final int check = 0x7f0a00a5;
    public static final int check_view = 0x7f0a00a6;
    public static final int checkbox = 0x7f0a00a7;
    public static final int checked = 0x7f0a00a8;
    public static final int chip = 0x7f0a00a9;
    public static final int chip1 = 0x7f0a00aa;
    public static final int chip2 = 0x7f0a00ab;
    public static final int chip3 = 0x7f0a00ac;
    public static final int chip_group = 0x7f0a00ad;
    public static final int choose_tab = 0x7f0a00ae;
    public static final int chronometer = 0x7f0a00af;
    public static final int circle_center = 0x7f0a00b0;
    public static final int cityInputText = 0x7f0a00b1;
    public static final int city_listview = 0x7f0a00b2;
    public static final int city_recyclerview = 0x7f0a00b3;
    public static final int city_tv = 0x7f0a00b4;
    public static final int cityname_tv = 0x7f0a00b5;
    public static final int clarity = 0x7f0a00c6;
    public static final int clear_text = 0x7f0a00c7;
    public static final int clockwise = 0x7f0a00ca;
    public static final int close_img = 0x7f0a00cb;
    public static final int column = 0x7f0a00cd;
    public static final int column_reverse = 0x7f0a00ce;
    public static final int compatible = 0x7f0a00cf;
    public static final int confirm_button = 0x7f0a00d0;
    /**
     * content at 0x7f0a00d2 differs from tvContent at 0x7f0a0528, tv_content at 0x7f0a0657 and
     * llContent at 0x7f0a0297, all declared in this class. The bare name carries no prefix that
     * marks what kind of view it labels. A new reference has to match the exact name used where
     * the view is declared, not a name picked by meaning.
     */
    public static final int content = 0x7f0a00d2;
    public static final int contentPanel = 0x7f0a00d3;
    public static final int contiguous = 0x7f0a00d4;
    public static final int controls_shadow = 0x7f0a00d5;
    public static final int controls_wrapper = 0x7f0a00d6;
    public static final int coordinator = 0x7f0a00d7;
    public static final int cos = 0x7f0a00d8;
    public static final int counterclockwise = 0x7f0a00d9;
    public static final int country_lvcountry = 0x7f0a00da;
    public static final int current = 0x7f0a00db;
    public static final int currentCity = 0x7f0a00dc;
    public static final int currentCityTag = 0x7f0a00dd;
    public static final int custom = 0x7f0a00de;
    public static final int customPanel = 0x7f0a00df;
    public static final int cut = 0x7f0a00e0;
    public static final int dataBinding = 0x7f0a00e1;
    public static final int dateTimePicker = 0x7f0a00e2;
    public static final int date_picker_actions = 0x7f0a00e3;
    public static final int decelerate = 0x7f0a00e4;
    public static final int decelerateAndComplete = 0x7f0a00e5;
    public static final int decode = 0x7f0a00e6;
    public static final int decode_failed = 0x7f0a00e7;
    public static final int decode_succeeded = 0x7f0a00e8;
    public static final int decor_content_parent = 0x7f0a00e9;
    public static final int default_activity_button = 0x7f0a00ea;
    public static final int default_item_city_name_tv = 0x7f0a00eb;
    public static final int deltaRelative = 0x7f0a00ec;
    public static final int descending = 0x7f0a00ee;
    public static final int design_bottom_sheet = 0x7f0a00ef;
    public static final int design_menu_item_action_area = 0x7f0a00f0;
    public static final int design_menu_item_action_area_stub = 0x7f0a00f1;
    public static final int design_menu_item_text = 0x7f0a00f2;
    public static final int design_navigation_view = 0x7f0a00f3;
    public static final int dialog = 0x7f0a00f4;
    public static final int dialog_button = 0x7f0a00f5;
    public static final int dialog_cancel = 0x7f0a00f6;
    public static final int dialog_select_border = 0x7f0a00f7;
    public static final int dialog_submit = 0x7f0a00f8;
    public static final int dimensions = 0x7f0a00f9;
    public static final int direct = 0x7f0a00fa;
    public static final int disjoint = 0x7f0a00fe;
    public static final int dragDown = 0x7f0a00ff;
    public static final int dragEnd = 0x7f0a0100;
    public static final int dragLeft = 0x7f0a0101;
    public static final int dragRight = 0x7f0a0102;
    public static final int dragStart = 0x7f0a0103;
    public static final int dragUp = 0x7f0a0104;
    public static final int drawerContentContainer = 0x7f0a0105;
    public static final int drawerLayout = 0x7f0a0106;
    public static final int dropdown_menu = 0x7f0a0107;
    public static final int duration_image_tip = 0x7f0a0108;
    public static final int duration_progressbar = 0x7f0a0109;
    public static final int easeIn = 0x7f0a010a;
    public static final int easeInOut = 0x7f0a010b;
    public static final int easeOut = 0x7f0a010c;
    public static final int easy_alert_dialog_layout = 0x7f0a010d;
    public static final int editHeader = 0x7f0a011f;
    public static final int editNumber = 0x7f0a0125;
    public static final int editText = 0x7f0a0134;
    public static final int edit_query = 0x7f0a013a;
    public static final int elastic = 0x7f0a013b;
    public static final int end = 0x7f0a013c;
    public static final int endToStart = 0x7f0a013d;
    public static final int end_padder = 0x7f0a013e;
    public static final int et_input = 0x7f0a0142;
    /**
     * The exo_ fields run with no gap from exo_ad_overlay at 0x7f0a0145 to exo_vr at 0x7f0a0173.
     * That is 47 fields on 47 consecutive values, since 0x173 - 0x145 + 1 = 0x2f = 47. Nothing in
     * the class binds that run together. A loop over the range, or an id computed as
     * exo_ad_overlay plus an offset, would quietly point at the wrong field once any constant in
     * the run is renumbered, added or removed.
     */
    public static final int exo_ad_overlay = 0x7f0a0145;
    public static final int exo_artwork = 0x7f0a0146;
    public static final int exo_basic_controls = 0x7f0a0147;
    public static final int exo_bottom_bar = 0x7f0a0148;
    public static final int exo_buffering = 0x7f0a0149;
    public static final int exo_center_controls = 0x7f0a014a;
    public static final int exo_check = 0x7f0a014b;
    public static final int exo_content_frame = 0x7f0a014c;
    public static final int exo_controller = 0x7f0a014d;
    public static final int exo_controller_placeholder = 0x7f0a014e;
    public static final int exo_controls_background = 0x7f0a014f;
    public static final int exo_duration = 0x7f0a0150;
    public static final int exo_error_message = 0x7f0a0151;
    public static final int exo_extra_controls = 0x7f0a0152;
    public static final int exo_extra_controls_scroll_view = 0x7f0a0153;
    public static final int exo_ffwd = 0x7f0a0154;
    public static final int exo_ffwd_with_amount = 0x7f0a0155;
    public static final int exo_fullscreen = 0x7f0a0156;
    public static final int exo_icon = 0x7f0a0157;
    public static final int exo_main_text = 0x7f0a0158;
    public static final int exo_minimal_controls = 0x7f0a0159;
    public static final int exo_minimal_fullscreen = 0x7f0a015a;
    public static final int exo_next = 0x7f0a015b;
    public static final int exo_overflow_hide = 0x7f0a015c;
    public static final int exo_overflow_show = 0x7f0a015d;
    public static final int exo_overlay = 0x7f0a015e;
    public static final int exo_pause = 0x7f0a015f;
    public static final int exo_play = 0x7f0a0160;
    public static final int exo_play_pause = 0x7f0a0161;
    public static final int exo_position = 0x7f0a0162;
    public static final int exo_prev = 0x7f0a0163;
    public static final int exo_progress = 0x7f0a0164;
    public static final int exo_progress_placeholder = 0x7f0a0165;
    public static final int exo_repeat_toggle = 0x7f0a0166;
    public static final int exo_rew = 0x7f0a0167;
    public static final int exo_rew_with_amount = 0x7f0a0168;
    public static final int exo_settings = 0x7f0a0169;
    public static final int exo_settings_listview = 0x7f0a016a;
    public static final int exo_shuffle = 0x7f0a016b;
    public static final int exo_shutter = 0x7f0a016c;
    public static final int exo_sub_text = 0x7f0a016d;
    public static final int exo_subtitle = 0x7f0a016e;
    public static final int exo_subtitles = 0x7f0a016f;
    public static final int exo_text = 0x7f0a0170;
    public static final int exo_time = 0x7f0a0171;
    public static final int exo_track_selection_view = 0x7f0a0172;
    public static final int exo_vr = 0x7f0a0173;
    public static final int expand_activities_button = 0x7f0a0174;
    public static final int expanded_menu = 0x7f0a0175;
    public static final int fade = 0x7f0a0176;
    public static final int fast = 0x7f0a0177;
    public static final int fastest = 0x7f0a0178;
    public static final int fill = 0x7f0a0179;
    public static final int fillCenter = 0x7f0a017a;
    public static final int fillEnd = 0x7f0a017b;
    public static final int fillStart = 0x7f0a017c;
    public static final int filled = 0x7f0a017f;
    public static final int fingerDragHelper = 0x7f0a0180;
    public static final int first_image = 0x7f0a0181;
    public static final int fit = 0x7f0a0182;
    public static final int fitCenter = 0x7f0a0183;
    public static final int fitEnd = 0x7f0a0184;
    public static final int fitStart = 0x7f0a0185;
    public static final int fixed = 0x7f0a0187;
    public static final int fixed_height = 0x7f0a0188;
    public static final int fixed_width = 0x7f0a0189;
    public static final int flex_end = 0x7f0a018e;
    public static final int flex_start = 0x7f0a018f;
    public static final int flip = 0x7f0a0190;
    public static final int floating = 0x7f0a0191;
    public static final int fm_center_progress_container = 0x7f0a0192;
    public static final int fm_image_show_origin_container = 0x7f0a0193;
    public static final int folder_list = 0x7f0a0194;
    public static final int forever = 0x7f0a0195;
    public static final int fragment_container_view_tag = 0x7f0a0196;
    public static final int fullPopupContainer = 0x7f0a0197;
    public static final int full_id = 0x7f0a0198;
    public static final int fullscreen = 0x7f0a0199;
    public static final int ghost_view = 0x7f0a019a;
    public static final int ghost_view_holder = 0x7f0a019b;
    public static final int gif_view = 0x7f0a019c;
    public static final int glide_custom_view_target_tag = 0x7f0a019d;
    /**
     * gone, invisible and visible are view ids like every other field here, holding 0x7f0a019e,
     * 0x7f0a01cb and 0x7f0a069f. They are not the visibility flags that Android's
     * View.setVisibility accepts, which are View.VISIBLE, View.INVISIBLE and View.GONE. Passing
     * R$id.gone there passes the number 0x7f0a019e, not a visibility state.
     */
    public static final int gone = 0x7f0a019e;
    public static final int grid = 0x7f0a01a4;
    public static final int group_divider = 0x7f0a01a5;
    public static final int guideline = 0x7f0a01a8;
    public static final int headerScanQr = 0x7f0a01a9;
    public static final int headerView = 0x7f0a01aa;
    public static final int header_title = 0x7f0a01ab;
    public static final int home = 0x7f0a01ad;
    public static final int honorRequest = 0x7f0a01af;
    public static final int horizontal = 0x7f0a01b0;
    public static final int ib_delete = 0x7f0a01b1;
    public static final int icon = 0x7f0a01b2;
    public static final int icon_group = 0x7f0a01b3;
    public static final int id_city = 0x7f0a01b4;
    public static final int id_district = 0x7f0a01b5;
    public static final int id_province = 0x7f0a01b6;
    public static final int id_recycler = 0x7f0a01b7;
    public static final int ignore = 0x7f0a01b9;
    public static final int ignoreRequest = 0x7f0a01ba;
    public static final int image = 0x7f0a01bb;
    public static final int image_flash = 0x7f0a01bc;
    public static final int image_preview = 0x7f0a01bd;
    public static final int image_switch = 0x7f0a01be;
    public static final int image_view_crop = 0x7f0a01bf;
    public static final int image_view_logo = 0x7f0a01c0;
    public static final int image_view_state_aspect_ratio = 0x7f0a01c1;
    public static final int image_view_state_rotate = 0x7f0a01c2;
    public static final int image_view_state_scale = 0x7f0a01c3;
    public static final int imgBack = 0x7f0a01c4;
    public static final int imgCloseButton = 0x7f0a01c5;
    public static final int img_download = 0x7f0a01c7;
    public static final int img_left = 0x7f0a01c8;
    public static final int immersion_navigation_bar_view = 0x7f0a01c9;
    public static final int info = 0x7f0a01ca;
    public static final int invisible = 0x7f0a01cb;
    public static final int inward = 0x7f0a01cc;
    public static final int italic = 0x7f0a01cd;
    public static final int item_touch_helper_previous_elevation = 0x7f0a01ce;
    public static final int ivAdaptive = 0x7f0a01d2;
    public static final int ivArrow = 0x7f0a01d4;
    /**
     * ivCommentNumber at 0x7f0a01f4 and tvCommentNumber, declared near the end at 0x7f0a051c,
     * share a stem but differ in prefix and value. One id cannot be reached from the other. Code
     * that sets a count label and its icon needs both names written out.
     */
    public static final int ivCommentNumber = 0x7f0a01f4;
    public static final int ivEditor = 0x7f0a0201;
    public static final int ivFlash = 0x7f0a0207;
    public static final int ivImage = 0x7f0a0216;
    public static final int ivPhotoHeader = 0x7f0a0229;
    public static final int ivPicture = 0x7f0a022a;
    public static final int ivPlay = 0x7f0a022b;
    public static final int ivSaveImage = 0x7f0a022f;
    public static final int ivSearchHeader = 0x7f0a0234;
    /**
     * ivShareNumber at 0x7f0a023a pairs by name with tvShareNumber at 0x7f0a05e4 further down, but
     * the gap between them is 0x3aa. For the comment pair, ivCommentNumber to tvCommentNumber, the
     * gap is 0x328. Because the offsets differ from pair to pair, no rule of the form tv = iv + k
     * holds across these names.
     */
    public static final int ivShareNumber = 0x7f0a023a;
    public static final int ivTabIcon = 0x7f0a0249;
    public static final int ivTorch = 0x7f0a0250;
    /**
     * iv_arrow at 0x7f0a025a and ivArrow at 0x7f0a01d4 are two fields. iv_arrow_up at 0x7f0a025b
     * is also unrelated to up at 0x7f0a067a. Underscore and camel-case spellings never alias each
     * other in Java, so each reference resolves only to the exact spelling it uses.
     */
    public static final int iv_arrow = 0x7f0a025a;
    public static final int iv_arrow_up = 0x7f0a025b;
    public static final int iv_dot = 0x7f0a025c;
    public static final int iv_image = 0x7f0a025e;
    public static final int iv_photo = 0x7f0a025f;
    public static final int iv_play = 0x7f0a0260;
    public static final int iv_pop_icon = 0x7f0a0261;
    public static final int iv_tab_icon = 0x7f0a0262;
    public static final int iv_video = 0x7f0a0263;
    public static final int jumpToEnd = 0x7f0a0264;
    public static final int jumpToStart = 0x7f0a0265;
    public static final int jump_ad = 0x7f0a0266;
    public static final int labeled = 0x7f0a0267;
    public static final int launch_product_query = 0x7f0a0268;
    public static final int layout = 0x7f0a0269;
    public static final int layout_aspect_ratio = 0x7f0a026a;
    public static final int layout_bottom = 0x7f0a026b;
    public static final int layout_rotate_wheel = 0x7f0a026c;
    public static final int layout_scale_wheel = 0x7f0a026d;
    public static final int layout_top = 0x7f0a026e;
    public static final int left = 0x7f0a026f;
    public static final int leftImageView = 0x7f0a0270;
    public static final int leftTextView = 0x7f0a0271;
    public static final int leftToRight = 0x7f0a0272;
    public static final int left_back = 0x7f0a0273;
    public static final int light = 0x7f0a0274;
    public static final int line = 0x7f0a0275;
    public static final int line1 = 0x7f0a0276;
    public static final int line3 = 0x7f0a0277;
    public static final int linear = 0x7f0a0278;
    public static final int linear_bg = 0x7f0a0279;
    public static final int linear_now = 0x7f0a027a;
    public static final int listMode = 0x7f0a027b;
    public static final int list_item = 0x7f0a027c;
    public static final int literal = 0x7f0a027d;
    public static final int llAddView = 0x7f0a027f;
    public static final int llBottomInput = 0x7f0a028c;
    public static final int llButtonTag = 0x7f0a0292;
    public static final int llLotalview = 0x7f0a02b4;
    public static final int llShopNameTag = 0x7f0a02d5;
    public static final int llTabTag = 0x7f0a02d8;
    public static final int ll_pop_item = 0x7f0a02ea;
    public static final int ll_tap = 0x7f0a02eb;
    public static final int ll_title = 0x7f0a02ec;
    public static final int ll_title_background = 0x7f0a02ed;
    public static final int load_more_load_complete_view = 0x7f0a02ee;
    public static final int load_more_load_end_view = 0x7f0a02ef;
    public static final int load_more_load_fail_view = 0x7f0a02f0;
    public static final int load_more_loading_view = 0x7f0a02f1;
    public static final int loading = 0x7f0a02f2;
    public static final int loading_progress = 0x7f0a02f3;
    public static final int loading_text = 0x7f0a02f4;
    public static final int loadview = 0x7f0a02f5;
    public static final int localCity = 0x7f0a02f6;
    public static final int localCityTag = 0x7f0a02f7;
    public static final int lock_screen = 0x7f0a02f8;
    /**
     * longImg at 0x7f0a02f9 is followed in this listing by mHackyViewPager at 0x7f0a0326, a jump
     * of 0x2d. Several of the skipped values appear in the block starting at clAddress:
     * mAddSubView takes 0x7f0a02fa and mAddSubViewValidPeriod takes 0x7f0a02fb. This is a concrete
     * case of a gap that looks empty here but is already in use.
     */
    public static final int longImg = 0x7f0a02f9;
    public static final int mHackyViewPager = 0x7f0a0326;
    public static final int mPhotoView = 0x7f0a032d;
    public static final int mRecyclerViewHot = 0x7f0a0341;
    public static final int mRecyclerViewPay = 0x7f0a0349;
    /**
     * mSpinnerValidPeriod holds 0x7f0a0360, and the other mSpinner fields in the later block fill
     * the numbers on each side. mSpinnerAmount, mSpinnerGreyCloth, mSpinnerSortFindCloth and
     * mSpinnerTypeShop take 0x7f0a035c to 0x7f0a035f, and mSpinnerWorking takes 0x7f0a0361. The
     * six values interleave across two distant parts of the class, so reading only one part gives
     * a wrong picture of which numbers are used.
     */
    public static final int mSpinnerValidPeriod = 0x7f0a0360;
    public static final int mSubsamplingScaleImageView = 0x7f0a0362;
    public static final int masked = 0x7f0a0375;
    public static final int material_clock_display = 0x7f0a0376;
    public static final int material_clock_face = 0x7f0a0377;
    public static final int material_clock_hand = 0x7f0a0378;
    public static final int material_clock_period_am_button = 0x7f0a0379;
    public static final int material_clock_period_pm_button = 0x7f0a037a;
    public static final int material_clock_period_toggle = 0x7f0a037b;
    public static final int material_hour_text_input = 0x7f0a037c;
    public static final int material_hour_tv = 0x7f0a037d;
    public static final int material_label = 0x7f0a037e;
    public static final int material_minute_text_input = 0x7f0a037f;
    public static final int material_minute_tv = 0x7f0a0380;
    public static final int material_textinput_timepicker = 0x7f0a0381;
    public static final int material_timepicker_cancel_button = 0x7f0a0382;
    public static final int material_timepicker_container = 0x7f0a0383;
    public static final int material_timepicker_edit_text = 0x7f0a0384;
    public static final int material_timepicker_mode_button = 0x7f0a0385;
    public static final int material_timepicker_ok_button = 0x7f0a0386;
    public static final int material_timepicker_view = 0x7f0a0387;
    public static final int material_value_index = 0x7f0a0388;
    /**
     * The md_ fields run consecutively from md_button_layout at 0x7f0a038a to md_title_layout at
     * 0x7f0a039c. That makes 19 fields on 19 values, with 0x39c - 0x38a + 1 = 0x13. As with the
     * exo_ run, the adjacency is a property of these literals, not a guarantee, and code should
     * never iterate over it.
     */
    public static final int md_button_layout = 0x7f0a038a;
    public static final int md_button_negative = 0x7f0a038b;
    public static final int md_button_neutral = 0x7f0a038c;
    public static final int md_button_positive = 0x7f0a038d;
    public static final int md_checkbox_prompt = 0x7f0a038e;
    public static final int md_content_layout = 0x7f0a038f;
    public static final int md_control = 0x7f0a0390;
    public static final int md_grid_icon = 0x7f0a0391;
    public static final int md_grid_title = 0x7f0a0392;
    public static final int md_icon_title = 0x7f0a0393;
    public static final int md_recyclerview_content = 0x7f0a0394;
    public static final int md_root = 0x7f0a0395;
    public static final int md_root_bottom_sheet = 0x7f0a0396;
    public static final int md_scrollview_content = 0x7f0a0397;
    public static final int md_scrollview_frame_content = 0x7f0a0398;
    public static final int md_text_message = 0x7f0a0399;
    public static final int md_text_title = 0x7f0a039a;
    public static final int md_title = 0x7f0a039b;
    public static final int md_title_layout = 0x7f0a039c;
    public static final int media_actions = 0x7f0a039d;
    public static final int media_controller_compat_view_tag = 0x7f0a039e;
    public static final int menu_crop = 0x7f0a039f;
    public static final int menu_loader = 0x7f0a03a0;
    public static final int message = 0x7f0a03a1;
    public static final int middle = 0x7f0a03a2;
    public static final int mini = 0x7f0a03a3;
    public static final int month_grid = 0x7f0a03a5;
    public static final int month_navigation_bar = 0x7f0a03a6;
    public static final int month_navigation_fragment_toggle = 0x7f0a03a7;
    public static final int month_navigation_next = 0x7f0a03a8;
    public static final int month_navigation_previous = 0x7f0a03a9;
    public static final int month_title = 0x7f0a03aa;
    public static final int motion_base = 0x7f0a03ab;
    /**
     * The mtrl_ fields fill 0x7f0a03ac to 0x7f0a03c2 without a gap, 23 fields on 23 values, since
     * 0x3c2 - 0x3ac + 1 = 0x17. The order inside the run is alphabetical by name. Neighboring
     * values therefore say nothing about how the views named by them relate to each other.
     */
    public static final int mtrl_anchor_parent = 0x7f0a03ac;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a03ad;
    public static final int mtrl_calendar_days_of_week = 0x7f0a03ae;
    public static final int mtrl_calendar_frame = 0x7f0a03af;
    public static final int mtrl_calendar_main_pane = 0x7f0a03b0;
    public static final int mtrl_calendar_months = 0x7f0a03b1;
    public static final int mtrl_calendar_selection_frame = 0x7f0a03b2;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a03b3;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a03b4;
    public static final int mtrl_card_checked_layer_id = 0x7f0a03b5;
    public static final int mtrl_child_content_container = 0x7f0a03b6;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a03b7;
    public static final int mtrl_motion_snapshot_view = 0x7f0a03b8;
    public static final int mtrl_picker_fullscreen = 0x7f0a03b9;
    public static final int mtrl_picker_header = 0x7f0a03ba;
    public static final int mtrl_picker_header_selection_text = 0x7f0a03bb;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a03bc;
    public static final int mtrl_picker_header_toggle = 0x7f0a03bd;
    public static final int mtrl_picker_text_input_date = 0x7f0a03be;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a03bf;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a03c0;
    public static final int mtrl_picker_title_text = 0x7f0a03c1;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a03c2;
    public static final int multiply = 0x7f0a03c3;
    public static final int musicSeekBar = 0x7f0a03c4;
    public static final int name = 0x7f0a03c5;
    public static final int navigation_bar_item_icon_view = 0x7f0a03c6;
    public static final int navigation_bar_item_labels_group = 0x7f0a03c7;
    public static final int navigation_bar_item_large_label_view = 0x7f0a03c8;
    public static final int navigation_bar_item_small_label_view = 0x7f0a03c9;
    public static final int navigation_header_container = 0x7f0a03cb;
    public static final int never = 0x7f0a03d1;
    public static final int night = 0x7f0a03d2;
    public static final int none = 0x7f0a03d4;
    public static final int normal = 0x7f0a03d5;
    public static final int noticeText = 0x7f0a03d6;
    public static final int notification_background = 0x7f0a03d7;
    public static final int notification_main_column = 0x7f0a03d8;
    public static final int notification_main_column_container = 0x7f0a03d9;
    public static final int nowrap = 0x7f0a03da;
    /**
     * np__decrement, np__increment and np__numberpicker_input use a double underscore after np,
     * which makes them different identifiers from any np_ name with a single underscore, such as
     * the np_datetime_ fields below. Dropping one underscore when typing a reference gives a
     * compile error rather than a wrong id.
     */
    public static final int np__decrement = 0x7f0a03db;
    public static final int np__increment = 0x7f0a03dc;
    public static final int np__numberpicker_input = 0x7f0a03dd;
    /**
     * The np_datetime_ fields are in alphabetical order with rising values: day 0x7f0a03de, hour
     * 0x7f0a03df, minute 0x7f0a03e0, month 0x7f0a03e1, second 0x7f0a03e2, year 0x7f0a03e3. Sorting
     * these ids by number therefore gives day, hour, minute, month, second, year, which is not
     * calendar order. Code that needs year-month-day order must list the names explicitly.
     */
    public static final int np_datetime_day = 0x7f0a03de;
    public static final int np_datetime_hour = 0x7f0a03df;
    public static final int np_datetime_minute = 0x7f0a03e0;
    public static final int np_datetime_month = 0x7f0a03e1;
    public static final int np_datetime_second = 0x7f0a03e2;
    public static final int np_datetime_year = 0x7f0a03e3;
    public static final int np_week = 0x7f0a03e4;
    public static final int off = 0x7f0a03e5;
    public static final int on = 0x7f0a03e6;
    public static final int onAttachStateChangeListener = 0x7f0a03e7;
    public static final int onDateChanged = 0x7f0a03e8;
    public static final int outline = 0x7f0a03ea;
    public static final int outward = 0x7f0a03eb;
    public static final int oval = 0x7f0a03ec;
    public static final int packed = 0x7f0a03ed;
    public static final int pager = 0x7f0a03ee;
    public static final int parallax = 0x7f0a03ef;
    public static final int parent = 0x7f0a03f0;
    public static final int parentPanel = 0x7f0a03f1;
    public static final int parentRelative = 0x7f0a03f2;
    public static final int parent_matrix = 0x7f0a03f3;
    public static final int password_toggle = 0x7f0a03f4;
    public static final int path = 0x7f0a03f5;
    public static final int pathRelative = 0x7f0a03f6;
    public static final int percent = 0x7f0a03f8;
    public static final int performance = 0x7f0a03f9;
    public static final int photoViewContainer = 0x7f0a03fa;
    public static final int photo_view = 0x7f0a03fb;
    public static final int pictureLeftBack = 0x7f0a03fc;
    public static final int picture_id_editor = 0x7f0a03fd;
    public static final int picture_id_preview = 0x7f0a03fe;
    public static final int picture_recycler = 0x7f0a03ff;
    public static final int picture_right = 0x7f0a0400;
    public static final int picture_title = 0x7f0a0401;
    public static final int picture_tv_cancel = 0x7f0a0402;
    public static final int picture_tv_ok = 0x7f0a0403;
    public static final int picture_tv_photo = 0x7f0a0404;
    public static final int picture_tv_video = 0x7f0a0405;
    public static final int pin = 0x7f0a0406;
    public static final int placeholderView = 0x7f0a0407;
    public static final int position = 0x7f0a0409;
    public static final int positionPopupContainer = 0x7f0a040a;
    public static final int postLayout = 0x7f0a040b;
    public static final int poster = 0x7f0a040c;
    public static final int preview_image = 0x7f0a040d;
    public static final int preview_layout = 0x7f0a040e;
    public static final int preview_pager = 0x7f0a040f;
    public static final int progress = 0x7f0a0410;
    public static final int progressBar = 0x7f0a0411;
    public static final int progress_circular = 0x7f0a0412;
    public static final int progress_horizontal = 0x7f0a0413;
    public static final int progress_view = 0x7f0a0414;
    public static final int province_tv = 0x7f0a0415;
    public static final int quit = 0x7f0a0416;
    public static final int radial = 0x7f0a0417;
    public static final int radio = 0x7f0a0418;
    public static final int rectangle = 0x7f0a041a;
    public static final int rectangles = 0x7f0a041b;
    /**
     * recyclerView at 0x7f0a041c differs from mRecyclerView at 0x7f0a032e, declared in the later
     * block, and from the other mRecyclerView fields. refreshLayout in the later block takes
     * 0x7f0a041d, directly next to this value. Each screen has to reference the exact name its
     * layout uses, because the two recycler ids are never interchangeable.
     */
    public static final int recyclerView = 0x7f0a041c;
    public static final int replay_text = 0x7f0a041f;
    public static final int restart_preview = 0x7f0a0420;
    public static final int retry_btn = 0x7f0a0421;
    public static final int retry_layout = 0x7f0a0422;
    public static final int return_scan_result = 0x7f0a0423;
    public static final int reverseSawtooth = 0x7f0a0424;
    public static final int right = 0x7f0a0425;
    public static final int rightBottom = 0x7f0a0426;
    public static final int rightCenter = 0x7f0a0427;
    public static final int rightImageView = 0x7f0a0428;
    public static final int rightTextView = 0x7f0a0429;
    public static final int rightToLeft = 0x7f0a042a;
    public static final int rightTop = 0x7f0a042b;
    public static final int right_icon = 0x7f0a042c;
    public static final int right_side = 0x7f0a042d;
    public static final int ring = 0x7f0a042e;
    public static final int ripple = 0x7f0a042f;
    public static final int rlAlbum = 0x7f0a0430;
    public static final int rlSeekBar = 0x7f0a0432;
    public static final int rl_title = 0x7f0a0433;
    public static final int rootView = 0x7f0a0434;
    public static final int rootViewBg = 0x7f0a0435;
    public static final int rotate_scroll_wheel = 0x7f0a0436;
    public static final int rounded = 0x7f0a0437;
    public static final int row = 0x7f0a0438;
    public static final int row_index_key = 0x7f0a0439;
    public static final int row_reverse = 0x7f0a043a;
    public static final int rtv_msg_tip = 0x7f0a043c;
    public static final int rv_content = 0x7f0a043e;
    public static final int rv_gallery = 0x7f0a043f;
    public static final int save_non_transition_alpha = 0x7f0a0440;
    public static final int save_overlay_view = 0x7f0a0441;
    public static final int sawtooth = 0x7f0a0442;
    public static final int scale = 0x7f0a0443;
    public static final int scale_scroll_wheel = 0x7f0a0444;
    public static final int screen = 0x7f0a0445;
    public static final int scrollIndicatorDown = 0x7f0a0447;
    public static final int scrollIndicatorUp = 0x7f0a0448;
    public static final int scrollView = 0x7f0a0449;
    public static final int scrollable = 0x7f0a044a;
    public static final int search_badge = 0x7f0a044b;
    public static final int search_bar = 0x7f0a044c;
    public static final int search_button = 0x7f0a044d;
    public static final int search_close_btn = 0x7f0a044e;
    public static final int search_edit_frame = 0x7f0a044f;
    public static final int search_go_btn = 0x7f0a0450;
    public static final int search_mag_icon = 0x7f0a0451;
    public static final int search_plate = 0x7f0a0452;
    public static final int search_src_text = 0x7f0a0453;
    public static final int search_voice_btn = 0x7f0a0454;
    public static final int selectImg = 0x7f0a0458;
    /**
     * Here the listing runs against the numbers. selectedTextAlignCenter, selectedTextAlignLeft
     * and selectedTextAlignRight hold 0x7f0a045c to 0x7f0a045e, yet they come before
     * select_bar_layout at 0x7f0a0459, select_dialog_listview at 0x7f0a045a and selected at
     * 0x7f0a045b. Within this stretch, a lower line number does not mean a lower value.
     */
    public static final int selectedTextAlignCenter = 0x7f0a045c;
    public static final int selectedTextAlignLeft = 0x7f0a045d;
    public static final int selectedTextAlignRight = 0x7f0a045e;
    public static final int select_bar_layout = 0x7f0a0459;
    public static final int select_dialog_listview = 0x7f0a045a;
    public static final int selected = 0x7f0a045b;
    public static final int selected_line = 0x7f0a045f;
    public static final int selection_type = 0x7f0a0460;
    public static final int sh_progress_text = 0x7f0a0461;
    public static final int sh_progress_view = 0x7f0a0462;
    public static final int shortcut = 0x7f0a0464;
    public static final int side_lines = 0x7f0a0468;
    public static final int sidrbar = 0x7f0a0469;
    public static final int sin = 0x7f0a046a;
    public static final int slide = 0x7f0a046c;
    public static final int slow = 0x7f0a046d;
    public static final int slowest = 0x7f0a046e;
    public static final int small_close = 0x7f0a046f;
    public static final int small_id = 0x7f0a0470;
    public static final int snackbar_action = 0x7f0a0471;
    public static final int snackbar_text = 0x7f0a0472;
    public static final int space_around = 0x7f0a0475;
    public static final int space_between = 0x7f0a0476;
    public static final int space_evenly = 0x7f0a0477;
    public static final int spacer = 0x7f0a0478;
    public static final int special_effects_controller_view_tag = 0x7f0a0479;
    public static final int spherical_gl_surface_view = 0x7f0a047a;
    public static final int spline = 0x7f0a047b;
    public static final int split_action_bar = 0x7f0a047c;
    public static final int spread = 0x7f0a047d;
    public static final int spread_inside = 0x7f0a047e;
    public static final int square = 0x7f0a047f;
    public static final int src_atop = 0x7f0a0480;
    public static final int src_in = 0x7f0a0481;
    public static final int src_over = 0x7f0a0482;
    public static final int srl_classics_arrow = 0x7f0a0483;
    public static final int srl_classics_center = 0x7f0a0484;
    public static final int srl_classics_progress = 0x7f0a0485;
    public static final int srl_classics_title = 0x7f0a0486;
    public static final int srl_classics_update = 0x7f0a0487;
    public static final int srl_tag = 0x7f0a0488;
    public static final int standard = 0x7f0a0489;
    public static final int start = 0x7f0a048a;
    public static final int startHorizontal = 0x7f0a048b;
    public static final int startToEnd = 0x7f0a048c;
    public static final int startVertical = 0x7f0a048d;
    public static final int start_layout = 0x7f0a048e;
    public static final int state_aspect_ratio = 0x7f0a048f;
    public static final int state_rotate = 0x7f0a0490;
    public static final int state_scale = 0x7f0a0491;
    public static final int staticLayout = 0x7f0a0492;
    public static final int staticPostLayout = 0x7f0a0493;
    public static final int status_bar_latest_event_content = 0x7f0a0494;
    public static final int stop = 0x7f0a0495;
    public static final int stretch = 0x7f0a0496;
    public static final int submenuarrow = 0x7f0a0497;
    public static final int submit_area = 0x7f0a0498;
    public static final int surfaceView = 0x7f0a0499;
    public static final int surface_container = 0x7f0a049a;
    public static final int surface_view = 0x7f0a049b;
    public static final int sweep = 0x7f0a049c;
    public static final int tabMode = 0x7f0a049e;
    public static final int tag_accessibility_actions = 0x7f0a049f;
    public static final int tag_accessibility_clickable_spans = 0x7f0a04a0;
    public static final int tag_accessibility_heading = 0x7f0a04a1;
    public static final int tag_accessibility_pane_title = 0x7f0a04a2;
    public static final int tag_on_apply_window_listener = 0x7f0a04a3;
    public static final int tag_on_receive_content_listener = 0x7f0a04a4;
    public static final int tag_on_receive_content_mime_types = 0x7f0a04a5;
    public static final int tag_screen_reader_focusable = 0x7f0a04a6;
    public static final int tag_state_description = 0x7f0a04a7;
    public static final int tag_transition_group = 0x7f0a04a8;
    public static final int tag_unhandled_key_event_manager = 0x7f0a04a9;
    public static final int tag_unhandled_key_listeners = 0x7f0a04aa;
    public static final int tag_window_insets_animation_callback = 0x7f0a04ab;
    public static final int test_checkbox_android_button_tint = 0x7f0a04ac;
    public static final int test_checkbox_app_button_tint = 0x7f0a04ad;
    public static final int test_radiobutton_android_button_tint = 0x7f0a04ae;
    public static final int test_radiobutton_app_button_tint = 0x7f0a04af;
    /**
     * text at 0x7f0a04b0 and text2 at 0x7f0a04b1 are adjacent. No text1 is declared, so the
     * trailing digit does not mark a position in a series, and a reference to text1 would not
     * compile. The textAlign fields that follow are also separate from selectedTextAlign above:
     * textAlignCenter is 0x7f0a04b2 while selectedTextAlignCenter is 0x7f0a045c.
     */
    public static final int text = 0x7f0a04b0;
    public static final int text2 = 0x7f0a04b1;
    public static final int textAlignCenter = 0x7f0a04b2;
    public static final int textAlignLeft = 0x7f0a04b3;
    public static final int textAlignRight = 0x7f0a04b4;
    public static final int textSpacerNoButtons = 0x7f0a04b6;
    public static final int textSpacerNoTitle = 0x7f0a04b7;
    public static final int textWatcher = 0x7f0a04ba;
    public static final int text_input_end_icon = 0x7f0a04bb;
    public static final int text_input_error_icon = 0x7f0a04bc;
    public static final int text_input_start_icon = 0x7f0a04bd;
    public static final int text_view_crop = 0x7f0a04be;
    public static final int text_view_rotate = 0x7f0a04bf;
    public static final int text_view_scale = 0x7f0a04c0;
    public static final int textinput_counter = 0x7f0a04c1;
    public static final int textinput_error = 0x7f0a04c2;
    public static final int textinput_helper_text = 0x7f0a04c3;
    public static final int textinput_placeholder = 0x7f0a04c4;
    public static final int textinput_prefix_text = 0x7f0a04c5;
    public static final int textinput_suffix_text = 0x7f0a04c6;
    public static final int texture_view = 0x7f0a04c7;
    public static final int thumb = 0x7f0a04c8;
    public static final int time = 0x7f0a04c9;
    /**
     * title at 0x7f0a04ca is one of several title ids. tv_title is 0x7f0a0670, tvTitle in the
     * later block is 0x7f0a0622, and header_title, toolbar_title and picture_title each carry
     * their own value. Renaming a title view in a layout means changing the reference that uses
     * that exact field, because a similarly named field will compile but point elsewhere.
     */
    public static final int title = 0x7f0a04ca;
    public static final int titleBar = 0x7f0a04cb;
    public static final int titleDividerNoCustom = 0x7f0a04cc;
    public static final int title_template = 0x7f0a04cd;
    public static final int toolbar = 0x7f0a04cf;
    public static final int toolbar_title = 0x7f0a04d0;
    public static final int top = 0x7f0a04d1;
    public static final int topPanel = 0x7f0a04d3;
    public static final int top_line = 0x7f0a04d6;
    public static final int total = 0x7f0a04d7;
    public static final int touch_outside = 0x7f0a04d8;
    public static final int transition_current_scene = 0x7f0a04db;
    public static final int transition_layout_save = 0x7f0a04dc;
    public static final int transition_position = 0x7f0a04dd;
    public static final int transition_scene_layoutid_cache = 0x7f0a04de;
    public static final int transition_transform = 0x7f0a04df;
    public static final int transparent = 0x7f0a04e0;
    public static final int triangle = 0x7f0a04e1;
    public static final int tvAdd = 0x7f0a04e7;
    public static final int tvAddressDetailBtn = 0x7f0a04ed;
    public static final int tvAgree = 0x7f0a04ef;
    public static final int tvCamera = 0x7f0a050c;
    /**
     * tvCancel at 0x7f0a050d and tvCancelDialog at 0x7f0a050f are two numbers apart, and
     * 0x7f0a050e does not appear in this stretch. The Dialog suffix makes a separate field, so
     * code handling a cancel tap inside a dialog and code handling one elsewhere must each name
     * the id they expect.
     */
    public static final int tvCancel = 0x7f0a050d;
    public static final int tvCancelDialog = 0x7f0a050f;
    public static final int tvChangeBatch = 0x7f0a0514;
    public static final int tvCheck = 0x7f0a0515;
    public static final int tvConfirm = 0x7f0a0520;
    public static final int tvDetermine = 0x7f0a053e;
    public static final int tvFenleiTag = 0x7f0a054c;
    public static final int tvFenleiZBTag = 0x7f0a054d;
    public static final int tvImageSize = 0x7f0a0569;
    public static final int tvImageSizeView = 0x7f0a056a;
    public static final int tvLogin = 0x7f0a0576;
    public static final int tvModuleName = 0x7f0a057d;
    public static final int tvNoAgree = 0x7f0a0589;
    public static final int tvSearchHotTag = 0x7f0a05d5;
    public static final int tvSearchRecordTag = 0x7f0a05d7;
    /**
     * The tvStar fields from tvStarAddress at 0x7f0a05f5 to tvStarWeChatNumberGreyCloth at
     * 0x7f0a0606 are 18 fields on 18 consecutive values, with 0x606 - 0x5f5 + 1 = 0x12. Their edit
     * counterparts in the later block sit elsewhere. editCompanyNameGreyCloth is 0x7f0a0119 while
     * tvStarCompanyNameGreyCloth is 0x7f0a05f8, so a label's id cannot be turned into its input
     * field's id by arithmetic.
     */
    public static final int tvStarAddress = 0x7f0a05f5;
    public static final int tvStarAmount = 0x7f0a05f6;
    public static final int tvStarCompanyName = 0x7f0a05f7;
    public static final int tvStarCompanyNameGreyCloth = 0x7f0a05f8;
    public static final int tvStarCompanyNameWorking = 0x7f0a05f9;
    public static final int tvStarContactNameGreyCloth = 0x7f0a05fa;
    public static final int tvStarContactNameWorking = 0x7f0a05fb;
    public static final int tvStarGreyCloth = 0x7f0a05fc;
    public static final int tvStarPhone = 0x7f0a05fd;
    public static final int tvStarPhoneGreyCloth = 0x7f0a05fe;
    public static final int tvStarPhoneWorking = 0x7f0a05ff;
    public static final int tvStarPriceGreyCloth = 0x7f0a0600;
    public static final int tvStarSpecGreyCloth = 0x7f0a0601;
    public static final int tvStarTitle = 0x7f0a0602;
    public static final int tvStarUserName = 0x7f0a0603;
    public static final int tvStarValidPeriod = 0x7f0a0604;
    public static final int tvStarWeChat = 0x7f0a0605;
    public static final int tvStarWeChatNumberGreyCloth = 0x7f0a0606;
    public static final int tvSubtract = 0x7f0a060e;
    public static final int tvTip = 0x7f0a0621;
    public static final int tvUpdate = 0x7f0a0635;
    public static final int tvWeChatWorking = 0x7f0a0644;
    public static final int tvWechatFriend = 0x7f0a0646;
    public static final int tvWechatFriendCircle = 0x7f0a0647;
    public static final int tv_PlayPause = 0x7f0a064e;
    public static final int tv_Quit = 0x7f0a064f;
    public static final int tv_Stop = 0x7f0a0650;
    public static final int tv_brightness = 0x7f0a0653;
    public static final int tv_cancel = 0x7f0a0654;
    public static final int tv_choose_date = 0x7f0a0655;
    /**
     * confirm_button at 0x7f0a00d0, tvConfirm at 0x7f0a0520 and tv_confirm at 0x7f0a0656 are three
     * separate ids. tv_confirm and tv_cancel are only two values apart, but that spacing holds for
     * this pair alone. tvConfirm and tvCancel are 0x13 apart, so no fixed offset links the confirm
     * and cancel ids.
     */
    public static final int tv_confirm = 0x7f0a0656;
    public static final int tv_content = 0x7f0a0657;
    public static final int tv_current = 0x7f0a0658;
    public static final int tv_duration = 0x7f0a0659;
    public static final int tv_empty = 0x7f0a065a;
    public static final int tv_folder_name = 0x7f0a065b;
    public static final int tv_gif = 0x7f0a065c;
    public static final int tv_go_back = 0x7f0a065d;
    public static final int tv_image_mime_type = 0x7f0a065f;
    public static final int tv_indicator = 0x7f0a0660;
    public static final int tv_long_chart = 0x7f0a0661;
    public static final int tv_media_num = 0x7f0a0662;
    public static final int tv_musicStatus = 0x7f0a0663;
    public static final int tv_musicTime = 0x7f0a0664;
    public static final int tv_musicTotal = 0x7f0a0665;
    public static final int tv_pager_indicator = 0x7f0a0667;
    public static final int tv_pop_func = 0x7f0a0668;
    public static final int tv_prompt = 0x7f0a0669;
    public static final int tv_save = 0x7f0a066a;
    public static final int tv_selected = 0x7f0a066b;
    public static final int tv_sign = 0x7f0a066c;
    public static final int tv_tab_title = 0x7f0a066e;
    public static final int tv_text = 0x7f0a066f;
    public static final int tv_title = 0x7f0a0670;
    public static final int tv_volume = 0x7f0a0672;
    public static final int ucrop = 0x7f0a0673;
    public static final int ucrop_frame = 0x7f0a0674;
    public static final int ucrop_photobox = 0x7f0a0675;
    public static final int unchecked = 0x7f0a0676;
    public static final int underline = 0x7f0a0677;
    public static final int uniform = 0x7f0a0678;
    public static final int unlabeled = 0x7f0a0679;
    public static final int up = 0x7f0a067a;
    public static final int upper = 0x7f0a067b;
    public static final int utvBottomIconView = 0x7f0a067d;
    public static final int utvLeftIconView = 0x7f0a067e;
    public static final int utvRightIconView = 0x7f0a067f;
    public static final int utvTopIconView = 0x7f0a0680;
    public static final int vertical = 0x7f0a0681;
    public static final int video_current_time = 0x7f0a0682;
    public static final int video_decoder_gl_surface_view = 0x7f0a0683;
    public static final int video_item = 0x7f0a0684;
    public static final int video_line = 0x7f0a0685;
    public static final int video_play_preview = 0x7f0a0686;
    public static final int video_quality_wrapper_area = 0x7f0a0687;
    public static final int video_view = 0x7f0a0688;
    public static final int viewBorder = 0x7f0a068c;
    public static final int viewClickMask = 0x7f0a068d;
    public static final int viewPager = 0x7f0a0691;
    public static final int view_count_tag = 0x7f0a0696;
    public static final int view_index_tag = 0x7f0a0697;
    public static final int view_offset_helper = 0x7f0a0698;
    public static final int view_overlay = 0x7f0a0699;
    public static final int view_tag = 0x7f0a069a;
    public static final int view_tree_lifecycle_owner = 0x7f0a069b;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a069c;
    public static final int view_tree_view_model_store_owner = 0x7f0a069d;
    public static final int viewfinderView = 0x7f0a069e;
    public static final int visible = 0x7f0a069f;
    public static final int visible_removing_fragment_view_tag = 0x7f0a06a0;
    public static final int volume_image_tip = 0x7f0a06a1;
    public static final int volume_progressbar = 0x7f0a06a2;
    public static final int vv_divider = 0x7f0a06a3;
    public static final int when_playing = 0x7f0a06a4;
    public static final int widget_container = 0x7f0a06a5;
    public static final int withinBounds = 0x7f0a06a7;
    public static final int wrap = 0x7f0a06a8;
    public static final int wrap_content = 0x7f0a06a9;
    public static final int wrap_reverse = 0x7f0a06aa;
    public static final int wrapper_controls = 0x7f0a06ab;
    public static final int wrapper_reset_rotate = 0x7f0a06ac;
    public static final int wrapper_rotate_by_angle = 0x7f0a06ad;
    public static final int wrapper_states = 0x7f0a06ae;
    public static final int xpopup_divider = 0x7f0a06af;
    public static final int xpopup_divider1 = 0x7f0a06b0;
    public static final int xpopup_divider2 = 0x7f0a06b1;
    public static final int zero_corner_chip = 0x7f0a06b2;
    /**
     * zoom holds 0x7f0a06b3, and the next declaration falls back to 0x7f0a00b7. From here to the
     * end of the class the values are again in name order among themselves, but they sit inside
     * ranges that the fields above already span. A reader scanning for the largest id cannot stop
     * at the last line of the class.
     */
    public static final int zoom = 0x7f0a06b3;
    /**
     * clAddress at 0x7f0a00b7 falls between cityname_tv at 0x7f0a00b5 and clarity at 0x7f0a00c6
     * above. container at 0x7f0a00d1 sits directly between confirm_button at 0x7f0a00d0 and
     * content at 0x7f0a00d2. Each field in this block slots into a value between fields declared
     * earlier, which is why checking one block is not enough to tell whether a number is in use.
     */
    public static final int clAddress = 0x7f0a00b7;
    public static final int container = 0x7f0a00d1;
    /**
     * editComment at 0x7f0a0116 and editCommentDialog at 0x7f0a0117 hold consecutive values only
     * because of where their names sort. Code that reads text from one must not compute the other
     * as the same id plus one, since a new name sorting between them would change that spacing.
     */
    public static final int editComment = 0x7f0a0116;
    public static final int editCommentDialog = 0x7f0a0117;
    public static final int editCompanyName = 0x7f0a0118;
    public static final int editCompanyNameGreyCloth = 0x7f0a0119;
    public static final int editCompanyNameWorking = 0x7f0a011a;
    public static final int editContactNameGreyCloth = 0x7f0a011b;
    public static final int editContactNameWorking = 0x7f0a011c;
    public static final int editInput = 0x7f0a0120;
    public static final int editPhone = 0x7f0a0127;
    /**
     * editPhone at 0x7f0a0127 and the suffixed forms editPhoneFindcloth at 0x7f0a0129,
     * editPhoneGreyCloth at 0x7f0a012a and editPhoneWorking at 0x7f0a012b are four fields. The
     * value 0x7f0a0128 is skipped in this stretch. Choosing the wrong suffix still compiles but
     * reads the phone field of a different form.
     */
    public static final int editPhoneFindcloth = 0x7f0a0129;
    public static final int editPhoneGreyCloth = 0x7f0a012a;
    public static final int editPhoneWorking = 0x7f0a012b;
    public static final int editPriceGreyCloth = 0x7f0a012d;
    public static final int editSearch = 0x7f0a0130;
    public static final int editSpecGreyCloth = 0x7f0a0133;
    public static final int editUserName = 0x7f0a0136;
    public static final int editWeChat = 0x7f0a0137;
    public static final int editWeChatNumberGreyCloth = 0x7f0a0138;
    public static final int editWeChatWorking = 0x7f0a0139;
    public static final int ivAvatar = 0x7f0a01e0;
    public static final int ivBackHeader = 0x7f0a01e2;
    public static final int ivBuyGoods = 0x7f0a01e6;
    public static final int ivClose = 0x7f0a01ed;
    public static final int ivComment = 0x7f0a01f2;
    public static final int ivCommentDetail = 0x7f0a01f3;
    public static final int ivDelete = 0x7f0a01f8;
    public static final int ivDisplay = 0x7f0a01fa;
    public static final int ivGoods = 0x7f0a020a;
    public static final int ivItemComment = 0x7f0a0218;
    public static final int ivJiugongge = 0x7f0a0219;
    public static final int ivMark = 0x7f0a021c;
    public static final int ivNice = 0x7f0a0222;
    public static final int ivNoTop = 0x7f0a0223;
    public static final int ivSearchComment = 0x7f0a0233;
    public static final int ivSelectGoods = 0x7f0a0236;
    public static final int ivShopInfo = 0x7f0a0241;
    public static final int ivTop = 0x7f0a024c;
    public static final int ivUserAvatar = 0x7f0a0253;
    public static final int llBigtextilecircle = 0x7f0a0288;
    public static final int llBottom = 0x7f0a0289;
    public static final int llContent = 0x7f0a0297;
    public static final int llFindcloth = 0x7f0a02a4;
    public static final int llGreycloth = 0x7f0a02ac;
    public static final int llMerchants = 0x7f0a02b5;
    public static final int llNice = 0x7f0a02be;
    public static final int llProcessingandfinishing = 0x7f0a02c3;
    public static final int llSearchHeader = 0x7f0a02ca;
    public static final int llShareComment = 0x7f0a02d0;
    public static final int llShareView = 0x7f0a02d1;
    public static final int mAddSubView = 0x7f0a02fa;
    public static final int mAddSubViewValidPeriod = 0x7f0a02fb;
    public static final int mNestedScrollView = 0x7f0a032b;
    public static final int mRecyclerView = 0x7f0a032e;
    public static final int mRecyclerViewComment = 0x7f0a0333;
    public static final int mRecyclerViewImg = 0x7f0a0342;
    public static final int mRecyclerViewRecord = 0x7f0a034b;
    public static final int mRecyclerViewSort = 0x7f0a0352;
    /**
     * These mSpinner fields interleave with mSpinnerValidPeriod from the first block. Amount,
     * GreyCloth, SortFindCloth and TypeShop run 0x7f0a035c to 0x7f0a035f, ValidPeriod holds
     * 0x7f0a0360, and Working takes 0x7f0a0361. Six spinner ids thus form one unbroken run of
     * values, even though they are declared about five hundred lines apart.
     */
    public static final int mSpinnerAmount = 0x7f0a035c;
    public static final int mSpinnerGreyCloth = 0x7f0a035d;
    public static final int mSpinnerSortFindCloth = 0x7f0a035e;
    public static final int mSpinnerTypeShop = 0x7f0a035f;
    public static final int mSpinnerWorking = 0x7f0a0361;
    public static final int mTabLayout = 0x7f0a0365;
    public static final int mTitleBar = 0x7f0a0369;
    public static final int mViewPager2 = 0x7f0a0372;
    public static final int refreshLayout = 0x7f0a041d;
    public static final int tvAddressDetail = 0x7f0a04ec;
    public static final int tvAnnotation = 0x7f0a04f5;
    public static final int tvCateName = 0x7f0a0510;
    /**
     * tvCommentNumber at 0x7f0a051c is the text field matching ivCommentNumber, and it differs
     * from tvCommentNumber's neighbor tvContent at 0x7f0a0528. When a count shown beside an icon
     * is updated, both names must be referenced separately, because neither id can be computed
     * from the other.
     */
    public static final int tvCommentNumber = 0x7f0a051c;
    public static final int tvContent = 0x7f0a0528;
    public static final int tvDeleteReply = 0x7f0a053d;
    public static final int tvFeedback = 0x7f0a054b;
    public static final int tvGoodsName = 0x7f0a055d;
    public static final int tvImageNumber = 0x7f0a0567;
    public static final int tvImageNumberTag = 0x7f0a0568;
    public static final int tvKey = 0x7f0a0574;
    public static final int tvName = 0x7f0a0580;
    /**
     * The Nice name exists in three forms: tvNice at 0x7f0a0586, ivNice at 0x7f0a0222 and llNice
     * at 0x7f0a02be. The prefix is part of each identifier, so a view found under llNice is never
     * returned for ivNice. Toggling the group, the icon and the label takes three separate
     * references.
     */
    public static final int tvNice = 0x7f0a0586;
    public static final int tvPrice = 0x7f0a05b9;
    public static final int tvPublish = 0x7f0a05bf;
    public static final int tvQuotedPrice = 0x7f0a05c0;
    public static final int tvRemoveRecord = 0x7f0a05c7;
    public static final int tvReply = 0x7f0a05c8;
    public static final int tvReplyUser = 0x7f0a05ca;
    public static final int tvSearchRecord = 0x7f0a05d6;
    public static final int tvSendCommentDialog = 0x7f0a05dd;
    public static final int tvShareNumber = 0x7f0a05e4;
    public static final int tvSort = 0x7f0a05f1;
    public static final int tvTime = 0x7f0a061f;
    /**
     * tvTitle at 0x7f0a0622 and tvTitleTag at 0x7f0a0624 differ by two, with 0x7f0a0623 not used
     * in this stretch. tvTitle is not tv_title, which holds 0x7f0a0670 in the first block. The
     * camel-case and underscore forms have to be matched exactly to the name used where the view
     * is declared.
     */
    public static final int tvTitle = 0x7f0a0622;
    public static final int tvTitleTag = 0x7f0a0624;
    public static final int tvUserName = 0x7f0a0638;
    public static final int tvValue = 0x7f0a063d;
    /**
     * The class declares no count, array or list of its fields, so code needing every id has to
     * name each one. tvWordCount at 0x7f0a0649 closes the listing. It is not a terminator or an
     * upper bound, since zoom in the first block holds the larger 0x7f0a06b3, and a loop that
     * stops at this value would skip ids above it.
     */
    public static final int tvWordCount = 0x7f0a0649;
}
