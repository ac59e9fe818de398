/*
 * Holds named int constants in one final class, each a public static final field with a literal
 * value, so other code can refer to a number by name rather than writing the number out. The class
 * has no methods, constructors or mutable state, so there is no call order to respect; the only
 * link to other code is that it reads these values. Every field is a compile-time constant, so the
 * Java compiler copies its value into each class that uses it, and the names can serve as switch
 * case labels. The fields form two runs, each in rising value order, and the second run's values
 * fall into gaps left by the first.
 */
package com.pridetro.module_user;

/**
 * 资源ID
 */
public final class R$id {
  /**
   * Because this value is a compile-time constant, classes that use it keep their own copy of
   * 2131361793. If the number here is changed but a class that uses it is not recompiled, that
   * class still holds the old number and no longer matches this field.
   */
  public static final int BLOCK = 2131361793;

  public static final int BOTH = 2131361794;

  /**
   * Java names are case-sensitive, so BOTTOM and the lowercase bottom further down are separate
   * fields with different values, 2131361795 here against 2131361914. The same holds for LEFT and
   * left, NONE and none, NORMAL and normal, RIGHT and right, TOP and top, Scale and scale, and
   * TRIANGLE and triangle.
   */
  public static final int BOTTOM = 2131361795;

  public static final int BOTTOM_END = 2131361796;

  public static final int BOTTOM_START = 2131361797;

  /**
   * Names in the first run follow character-code order, not dictionary order. Uppercase 'O' (79)
   * sorts before lowercase 'a' (97), so BaseQuickAdapter_* comes after BOTTOM_START, and the value
   * still rises from 2131361797 to 2131361798.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361798;

  public static final int BaseQuickAdapter_dragging_support = 2131361799;

  public static final int BaseQuickAdapter_swiping_support = 2131361800;

  public static final int BaseQuickAdapter_viewholder_support = 2131361801;

  /**
   * The values are not consecutive. BaseQuickAdapter_viewholder_support is 2131361801 and the next
   * field is 2131361804, so adding one to a value, as in 2131361801 + 1 = 2131361802, gives a
   * number that no field here holds. Look each constant up by name instead of deriving it from a
   * neighbour.
   */
  public static final int FixedBehind = 2131361804;

  public static final int FixedFront = 2131361805;

  /**
   * LEFT is 2131361806 and the lowercase left is 2131362415. Choosing the wrong case gives a
   * different number, not an error, because both names exist.
   */
  public static final int LEFT = 2131361806;

  public static final int MatchLayout = 2131361808;

  public static final int NONE = 2131361809;

  public static final int NORMAL = 2131361810;

  public static final int NO_DEBUG = 2131361811;

  public static final int RIGHT = 2131361812;

  public static final int SELECT = 2131361813;

  public static final int SHOW_ALL = 2131361815;

  public static final int SHOW_PATH = 2131361816;

  public static final int SHOW_PROGRESS = 2131361817;

  /**
   * Scale (2131361819) and the lowercase scale (2131362883) differ only in the first letter but
   * hold unrelated values. The same goes for Translate here and any lowercase name that looks like
   * it.
   */
  public static final int Scale = 2131361819;

  public static final int TOP = 2131361820;

  public static final int TOP_END = 2131361821;

  public static final int TOP_START = 2131361822;

  /**
   * TRIANGLE is 2131361823 and triangle is 2131363041. Neither can stand in for the other.
   */
  public static final int TRIANGLE = 2131361823;

  public static final int Translate = 2131361825;

  /**
   * The leading underscore has code 95, between uppercase 'Z' (90) and lowercase 'a' (97). That is
   * why this name falls after every name that starts with a capital letter and before the
   * lowercase names, and why its value 2131361826 sits between Translate and accelerate.
   */
  public static final int _ll_temp = 2131361826;

  public static final int accelerate = 2131361827;

  public static final int accessibility_action_clickable_span = 2131361828;

  public static final int accessibility_custom_action_0 = 2131361829;

  public static final int accessibility_custom_action_1 = 2131361830;

  /**
   * The numbered suffixes sort as text, not as numbers: _0, _1, then _10 through _19, then _2,
   * then _20. So accessibility_custom_action_2 (2131361841) has a larger value than
   * accessibility_custom_action_19 (2131361840). Don't assume the number in the name tracks the
   * value.
   */
  public static final int accessibility_custom_action_10 = 2131361831;

  public static final int accessibility_custom_action_11 = 2131361832;

  public static final int accessibility_custom_action_12 = 2131361833;

  public static final int accessibility_custom_action_13 = 2131361834;

  public static final int accessibility_custom_action_14 = 2131361835;

  public static final int accessibility_custom_action_15 = 2131361836;

  public static final int accessibility_custom_action_16 = 2131361837;

  public static final int accessibility_custom_action_17 = 2131361838;

  public static final int accessibility_custom_action_18 = 2131361839;

  public static final int accessibility_custom_action_19 = 2131361840;

  public static final int accessibility_custom_action_2 = 2131361841;

  public static final int accessibility_custom_action_20 = 2131361842;

  public static final int accessibility_custom_action_21 = 2131361843;

  public static final int accessibility_custom_action_22 = 2131361844;

  public static final int accessibility_custom_action_23 = 2131361845;

  public static final int accessibility_custom_action_24 = 2131361846;

  public static final int accessibility_custom_action_25 = 2131361847;

  public static final int accessibility_custom_action_26 = 2131361848;

  public static final int accessibility_custom_action_27 = 2131361849;

  public static final int accessibility_custom_action_28 = 2131361850;

  public static final int accessibility_custom_action_29 = 2131361851;

  public static final int accessibility_custom_action_3 = 2131361852;

  public static final int accessibility_custom_action_30 = 2131361853;

  public static final int accessibility_custom_action_31 = 2131361854;

  public static final int accessibility_custom_action_4 = 2131361855;

  public static final int accessibility_custom_action_5 = 2131361856;

  public static final int accessibility_custom_action_6 = 2131361857;

  public static final int accessibility_custom_action_7 = 2131361858;

  public static final int accessibility_custom_action_8 = 2131361859;

  public static final int accessibility_custom_action_9 = 2131361860;

  public static final int action0 = 2131361861;

  public static final int action_bar = 2131361862;

  public static final int action_bar_activity_content = 2131361863;

  public static final int action_bar_container = 2131361864;

  public static final int action_bar_root = 2131361865;

  public static final int action_bar_spinner = 2131361866;

  public static final int action_bar_subtitle = 2131361867;

  public static final int action_bar_title = 2131361868;

  public static final int action_container = 2131361869;

  public static final int action_context_bar = 2131361870;

  public static final int action_divider = 2131361871;

  public static final int action_image = 2131361872;

  public static final int action_menu_divider = 2131361873;

  public static final int action_menu_presenter = 2131361874;

  public static final int action_mode_bar = 2131361875;

  public static final int action_mode_bar_stub = 2131361876;

  public static final int action_mode_close_button = 2131361877;

  public static final int action_text = 2131361878;

  public static final int actions = 2131361879;

  public static final int activity_chooser_view_content = 2131361880;

  public static final int ad_full_id = 2131361881;

  public static final int ad_small_id = 2131361882;

  public static final int ad_time = 2131361883;

  public static final int add = 2131361884;

  public static final int alertTitle = 2131361885;

  public static final int aligned = 2131361886;

  public static final int all = 2131361887;

  public static final int always = 2131361888;

  public static final int animateToEnd = 2131361889;

  public static final int animateToStart = 2131361890;

  public static final int app_video_brightness = 2131361891;

  public static final int app_video_brightness_box = 2131361892;

  public static final int app_video_brightness_icon = 2131361893;

  public static final int arc = 2131361894;

  public static final int area_tv = 2131361895;

  public static final int asConfigured = 2131361896;

  public static final int ascending = 2131361897;

  public static final int async = 2131361898;

  public static final int attachPopupContainer = 2131361899;

  public static final int auto = 2131361900;

  public static final int autoComplete = 2131361901;

  public static final int autoCompleteToEnd = 2131361902;

  public static final int autoCompleteToStart = 2131361903;

  public static final int back = 2131361904;

  public static final int back_tiny = 2131361905;

  public static final int barrier = 2131361906;

  public static final int baseline = 2131361907;

  public static final int battery_level = 2131361908;

  public static final int battery_time_layout = 2131361909;

  public static final int blocking = 2131361912;

  public static final int bottom = 2131361914;

  public static final int bottomLine = 2131361915;

  public static final int bottomPopupContainer = 2131361916;

  public static final int bottom_line = 2131361918;

  public static final int bottom_progress = 2131361919;

  public static final int bottom_progressbar = 2131361920;

  public static final int bottom_seek_progress = 2131361921;

  public static final int bounce = 2131361922;

  public static final int brightness_progressbar = 2131361923;

  public static final int btnOk = 2131361932;

  public static final int btn_cancel = 2131361935;

  public static final int btn_commit = 2131361936;

  public static final int btn_show_origin = 2131361937;

  public static final int btn_today = 2131361938;

  public static final int bubbleContainer = 2131361939;

  public static final int buttonPanel = 2131361940;

  public static final int cameraPreviewView = 2131361942;

  public static final int cameraView = 2131361943;

  public static final int cancel_action = 2131361944;

  public static final int cancel_button = 2131361945;

  public static final int capture_layout = 2131361946;

  public static final int catalog = 2131361948;

  public static final int cb_original = 2131361949;

  public static final int center = 2131361950;

  public static final int centerPopupContainer = 2131361951;

  public static final int centerTextView = 2131361952;

  public static final int chain = 2131361955;

  public static final int chains = 2131361956;

  public static final int check = 2131361957;

  public static final int check_view = 2131361958;

  public static final int checkbox = 2131361959;

  public static final int checked = 2131361960;

  public static final int chip = 2131361961;

  public static final int chip1 = 2131361962;

  public static final int chip2 = 2131361963;

  public static final int chip3 = 2131361964;

  public static final int chip_group = 2131361965;

  public static final int choose_tab = 2131361966;

  public static final int chronometer = 2131361967;

  public static final int circle_center = 2131361968;

  public static final int cityInputText = 2131361969;

  public static final int city_listview = 2131361970;

  public static final int city_recyclerview = 2131361971;

  public static final int city_tv = 2131361972;

  public static final int cityname_tv = 2131361973;

  public static final int clIvTop = 2131361982;

  public static final int clarity = 2131361990;

  public static final int clear_text = 2131361991;

  public static final int clockwise = 2131361994;

  public static final int close_img = 2131361995;

  public static final int column = 2131361997;

  public static final int column_reverse = 2131361998;

  public static final int compatible = 2131361999;

  public static final int confirm_button = 2131362000;

  public static final int content = 2131362002;

  public static final int contentPanel = 2131362003;

  public static final int contiguous = 2131362004;

  public static final int controls_shadow = 2131362005;

  public static final int controls_wrapper = 2131362006;

  public static final int coordinator = 2131362007;

  public static final int cos = 2131362008;

  public static final int counterclockwise = 2131362009;

  public static final int country_lvcountry = 2131362010;

  public static final int current = 2131362011;

  public static final int currentCity = 2131362012;

  public static final int currentCityTag = 2131362013;

  public static final int custom = 2131362014;

  public static final int customPanel = 2131362015;

  public static final int cut = 2131362016;

  public static final int dataBinding = 2131362017;

  public static final int dateTimePicker = 2131362018;

  public static final int date_picker_actions = 2131362019;

  public static final int decelerate = 2131362020;

  public static final int decelerateAndComplete = 2131362021;

  public static final int decode = 2131362022;

  public static final int decode_failed = 2131362023;

  public static final int decode_succeeded = 2131362024;

  public static final int decor_content_parent = 2131362025;

  public static final int default_activity_button = 2131362026;

  public static final int default_item_city_name_tv = 2131362027;

  public static final int deltaRelative = 2131362028;

  public static final int descending = 2131362030;

  public static final int design_bottom_sheet = 2131362031;

  public static final int design_menu_item_action_area = 2131362032;

  public static final int design_menu_item_action_area_stub = 2131362033;

  public static final int design_menu_item_text = 2131362034;

  public static final int design_navigation_view = 2131362035;

  public static final int dialog = 2131362036;

  public static final int dialog_button = 2131362037;

  public static final int dialog_cancel = 2131362038;

  public static final int dialog_select_border = 2131362039;

  public static final int dialog_submit = 2131362040;

  public static final int dimensions = 2131362041;

  public static final int direct = 2131362042;

  public static final int disjoint = 2131362046;

  public static final int dragDown = 2131362047;

  public static final int dragEnd = 2131362048;

  public static final int dragLeft = 2131362049;

  public static final int dragRight = 2131362050;

  public static final int dragStart = 2131362051;

  public static final int dragUp = 2131362052;

  public static final int drawerContentContainer = 2131362053;

  public static final int drawerLayout = 2131362054;

  public static final int dropdown_menu = 2131362055;

  public static final int duration_image_tip = 2131362056;

  public static final int duration_progressbar = 2131362057;

  public static final int easeIn = 2131362058;

  public static final int easeInOut = 2131362059;

  public static final int easeOut = 2131362060;

  public static final int easy_alert_dialog_layout = 2131362061;

  public static final int editCommentDialog = 2131362071;

  public static final int editHeader = 2131362079;

  public static final int editNumber = 2131362085;

  public static final int editText = 2131362100;

  public static final int edit_query = 2131362106;

  public static final int elastic = 2131362107;

  public static final int end = 2131362108;

  public static final int endToStart = 2131362109;

  public static final int end_padder = 2131362110;

  public static final int et_input = 2131362114;

  public static final int exo_ad_overlay = 2131362117;

  public static final int exo_artwork = 2131362118;

  public static final int exo_basic_controls = 2131362119;

  public static final int exo_bottom_bar = 2131362120;

  public static final int exo_buffering = 2131362121;

  public static final int exo_center_controls = 2131362122;

  public static final int exo_check = 2131362123;

  public static final int exo_content_frame = 2131362124;

  public static final int exo_controller = 2131362125;

  public static final int exo_controller_placeholder = 2131362126;

  public static final int exo_controls_background = 2131362127;

  public static final int exo_duration = 2131362128;

  public static final int exo_error_message = 2131362129;

  public static final int exo_extra_controls = 2131362130;

  public static final int exo_extra_controls_scroll_view = 2131362131;

  public static final int exo_ffwd = 2131362132;

  public static final int exo_ffwd_with_amount = 2131362133;

  public static final int exo_fullscreen = 2131362134;

  public static final int exo_icon = 2131362135;

  public static final int exo_main_text = 2131362136;

  public static final int exo_minimal_controls = 2131362137;

  public static final int exo_minimal_fullscreen = 2131362138;

  public static final int exo_next = 2131362139;

  public static final int exo_overflow_hide = 2131362140;

  public static final int exo_overflow_show = 2131362141;

  public static final int exo_overlay = 2131362142;

  public static final int exo_pause = 2131362143;

  public static final int exo_play = 2131362144;

  public static final int exo_play_pause = 2131362145;

  public static final int exo_position = 2131362146;

  public static final int exo_prev = 2131362147;

  public static final int exo_progress = 2131362148;

  public static final int exo_progress_placeholder = 2131362149;

  public static final int exo_repeat_toggle = 2131362150;

  public static final int exo_rew = 2131362151;

  public static final int exo_rew_with_amount = 2131362152;

  public static final int exo_settings = 2131362153;

  public static final int exo_settings_listview = 2131362154;

  public static final int exo_shuffle = 2131362155;

  public static final int exo_shutter = 2131362156;

  public static final int exo_sub_text = 2131362157;

  public static final int exo_subtitle = 2131362158;

  public static final int exo_subtitles = 2131362159;

  public static final int exo_text = 2131362160;

  public static final int exo_time = 2131362161;

  public static final int exo_track_selection_view = 2131362162;

  public static final int exo_vr = 2131362163;

  public static final int expand_activities_button = 2131362164;

  public static final int expanded_menu = 2131362165;

  public static final int fade = 2131362166;

  public static final int fast = 2131362167;

  public static final int fastest = 2131362168;

  public static final int fill = 2131362169;

  public static final int fillCenter = 2131362170;

  public static final int fillEnd = 2131362171;

  public static final int fillStart = 2131362172;

  public static final int filled = 2131362175;

  public static final int fingerDragHelper = 2131362176;

  public static final int first_image = 2131362177;

  public static final int fit = 2131362178;

  public static final int fitCenter = 2131362179;

  public static final int fitEnd = 2131362180;

  public static final int fitStart = 2131362181;

  public static final int fixed = 2131362183;

  public static final int fixed_height = 2131362184;

  public static final int fixed_width = 2131362185;

  public static final int flBackgroundWall = 2131362186;

  public static final int flex_end = 2131362190;

  public static final int flex_start = 2131362191;

  public static final int flip = 2131362192;

  public static final int floating = 2131362193;

  public static final int fm_center_progress_container = 2131362194;

  public static final int fm_image_show_origin_container = 2131362195;

  public static final int folder_list = 2131362196;

  public static final int forever = 2131362197;

  public static final int fragment_container_view_tag = 2131362198;

  public static final int fullPopupContainer = 2131362199;

  public static final int full_id = 2131362200;

  public static final int fullscreen = 2131362201;

  public static final int ghost_view = 2131362202;

  public static final int ghost_view_holder = 2131362203;

  public static final int gif_view = 2131362204;

  public static final int glide_custom_view_target_tag = 2131362205;

  public static final int gone = 2131362206;

  public static final int grid = 2131362212;

  public static final int group_divider = 2131362213;

  public static final int guideline = 2131362216;

  public static final int headerScanQr = 2131362217;

  public static final int headerView = 2131362218;

  public static final int header_title = 2131362219;

  public static final int home = 2131362221;

  public static final int honorRequest = 2131362223;

  public static final int horizontal = 2131362224;

  public static final int ib_delete = 2131362225;

  public static final int icon = 2131362226;

  public static final int icon_group = 2131362227;

  public static final int id_city = 2131362228;

  public static final int id_district = 2131362229;

  public static final int id_province = 2131362230;

  public static final int id_recycler = 2131362231;

  public static final int ignore = 2131362233;

  public static final int ignoreRequest = 2131362234;

  public static final int image = 2131362235;

  public static final int image_flash = 2131362236;

  public static final int image_preview = 2131362237;

  public static final int image_switch = 2131362238;

  public static final int image_view_crop = 2131362239;

  public static final int image_view_logo = 2131362240;

  public static final int image_view_state_aspect_ratio = 2131362241;

  public static final int image_view_state_rotate = 2131362242;

  public static final int image_view_state_scale = 2131362243;

  public static final int imgBack = 2131362244;

  public static final int imgCloseButton = 2131362245;

  public static final int img_download = 2131362247;

  public static final int img_left = 2131362248;

  public static final int immersion_navigation_bar_view = 2131362249;

  public static final int info = 2131362250;

  public static final int invisible = 2131362251;

  public static final int inward = 2131362252;

  public static final int italic = 2131362253;

  public static final int item_touch_helper_previous_elevation = 2131362254;

  public static final int ivAdaptive = 2131362258;

  public static final int ivArrow = 2131362260;

  public static final int ivArrowTagAddress = 2131362264;

  public static final int ivArrowTagAvatar = 2131362265;

  public static final int ivArrowTagNickName = 2131362266;

  public static final int ivArrowTagSummaryImage = 2131362267;

  public static final int ivArrowTagSummaryText = 2131362268;

  public static final int ivArrowTagSummaryVideo = 2131362269;

  public static final int ivArrowTagWechat = 2131362270;

  public static final int ivArrowTagWechatCode = 2131362271;

  public static final int ivBackHeader = 2131362274;

  public static final int ivCheckBox = 2131362283;

  /**
   * ivDisplay through ivDisplay4 hold the unbroken run 2131362298 to 2131362302. The suffix
   * matches the value order here only because no suffix has two digits, and the run continues from
   * a name with no suffix.
   */
  public static final int ivDisplay = 2131362298;

  public static final int ivDisplay1 = 2131362299;

  public static final int ivDisplay2 = 2131362300;

  public static final int ivDisplay3 = 2131362301;

  public static final int ivDisplay4 = 2131362302;

  public static final int ivEditor = 2131362305;

  public static final int ivFansSettings = 2131362309;

  public static final int ivFlash = 2131362311;

  public static final int ivFollowSettings = 2131362313;

  public static final int ivImage = 2131362326;

  public static final int ivJiugongge = 2131362329;

  public static final int ivMessageSettings = 2131362336;

  public static final int ivPasswordTag = 2131362343;

  public static final int ivPhotoHeader = 2131362345;

  public static final int ivPicture = 2131362346;

  public static final int ivPlay = 2131362347;

  public static final int ivSaveImage = 2131362351;

  public static final int ivSearchHeader = 2131362356;

  public static final int ivTabIcon = 2131362377;

  public static final int ivTorch = 2131362384;

  public static final int ivTvCacheSizeTag = 2131362385;

  public static final int iv_arrow = 2131362394;

  public static final int iv_arrow_up = 2131362395;

  public static final int iv_dot = 2131362396;

  public static final int iv_image = 2131362398;

  public static final int iv_photo = 2131362399;

  public static final int iv_play = 2131362400;

  public static final int iv_pop_icon = 2131362401;

  public static final int iv_tab_icon = 2131362402;

  public static final int iv_video = 2131362403;

  public static final int jumpToEnd = 2131362404;

  public static final int jumpToStart = 2131362405;

  public static final int jump_ad = 2131362406;

  public static final int labeled = 2131362407;

  public static final int launch_product_query = 2131362408;

  public static final int layout = 2131362409;

  public static final int layout_aspect_ratio = 2131362410;

  public static final int layout_bottom = 2131362411;

  public static final int layout_rotate_wheel = 2131362412;

  public static final int layout_scale_wheel = 2131362413;

  public static final int layout_top = 2131362414;

  public static final int left = 2131362415;

  public static final int leftImageView = 2131362416;

  public static final int leftTextView = 2131362417;

  public static final int leftToRight = 2131362418;

  public static final int left_back = 2131362419;

  public static final int light = 2131362420;

  public static final int line = 2131362421;

  public static final int line1 = 2131362422;

  public static final int line3 = 2131362423;

  public static final int linear = 2131362424;

  public static final int linear_bg = 2131362425;

  public static final int linear_now = 2131362426;

  public static final int listMode = 2131362427;

  public static final int list_item = 2131362428;

  public static final int literal = 2131362429;

  public static final int llBottom = 2131362441;

  public static final int llLotalview = 2131362484;

  public static final int llPriceTag = 2131362498;

  public static final int llTabTag = 2131362520;

  public static final int llTop = 2131362525;

  public static final int ll_pop_item = 2131362538;

  public static final int ll_tap = 2131362539;

  public static final int ll_title = 2131362540;

  public static final int ll_title_background = 2131362541;

  public static final int load_more_load_complete_view = 2131362542;

  public static final int load_more_load_end_view = 2131362543;

  public static final int load_more_load_fail_view = 2131362544;

  public static final int load_more_loading_view = 2131362545;

  public static final int loading = 2131362546;

  public static final int loading_progress = 2131362547;

  public static final int loading_text = 2131362548;

  public static final int loadview = 2131362549;

  public static final int localCity = 2131362550;

  public static final int localCityTag = 2131362551;

  public static final int lock_screen = 2131362552;

  public static final int longImg = 2131362553;

  public static final int mFlFeedbackSell = 2131362581;

  public static final int mHackyViewPager = 2131362598;

  public static final int mPhotoView = 2131362605;

  public static final int mSubsamplingScaleImageView = 2131362658;

  public static final int masked = 2131362677;

  public static final int material_clock_display = 2131362678;

  public static final int material_clock_face = 2131362679;

  public static final int material_clock_hand = 2131362680;

  public static final int material_clock_period_am_button = 2131362681;

  public static final int material_clock_period_pm_button = 2131362682;

  public static final int material_clock_period_toggle = 2131362683;

  public static final int material_hour_text_input = 2131362684;

  public static final int material_hour_tv = 2131362685;

  public static final int material_label = 2131362686;

  public static final int material_minute_text_input = 2131362687;

  public static final int material_minute_tv = 2131362688;

  public static final int material_textinput_timepicker = 2131362689;

  public static final int material_timepicker_cancel_button = 2131362690;

  public static final int material_timepicker_container = 2131362691;

  public static final int material_timepicker_edit_text = 2131362692;

  public static final int material_timepicker_mode_button = 2131362693;

  public static final int material_timepicker_ok_button = 2131362694;

  public static final int material_timepicker_view = 2131362695;

  public static final int material_value_index = 2131362696;

  public static final int md_button_layout = 2131362698;

  public static final int md_button_negative = 2131362699;

  public static final int md_button_neutral = 2131362700;

  public static final int md_button_positive = 2131362701;

  public static final int md_checkbox_prompt = 2131362702;

  public static final int md_content_layout = 2131362703;

  public static final int md_control = 2131362704;

  public static final int md_grid_icon = 2131362705;

  public static final int md_grid_title = 2131362706;

  public static final int md_icon_title = 2131362707;

  public static final int md_recyclerview_content = 2131362708;

  public static final int md_root = 2131362709;

  public static final int md_root_bottom_sheet = 2131362710;

  public static final int md_scrollview_content = 2131362711;

  public static final int md_scrollview_frame_content = 2131362712;

  public static final int md_text_message = 2131362713;

  public static final int md_text_title = 2131362714;

  public static final int md_title = 2131362715;

  public static final int md_title_layout = 2131362716;

  public static final int media_actions = 2131362717;

  public static final int media_controller_compat_view_tag = 2131362718;

  public static final int menu_crop = 2131362719;

  public static final int menu_loader = 2131362720;

  public static final int message = 2131362721;

  public static final int middle = 2131362722;

  public static final int mini = 2131362723;

  public static final int month_grid = 2131362725;

  public static final int month_navigation_bar = 2131362726;

  public static final int month_navigation_fragment_toggle = 2131362727;

  public static final int month_navigation_next = 2131362728;

  public static final int month_navigation_previous = 2131362729;

  public static final int month_title = 2131362730;

  public static final int motion_base = 2131362731;

  public static final int mtrl_anchor_parent = 2131362732;

  public static final int mtrl_calendar_day_selector_frame = 2131362733;

  public static final int mtrl_calendar_days_of_week = 2131362734;

  public static final int mtrl_calendar_frame = 2131362735;

  public static final int mtrl_calendar_main_pane = 2131362736;

  public static final int mtrl_calendar_months = 2131362737;

  public static final int mtrl_calendar_selection_frame = 2131362738;

  public static final int mtrl_calendar_text_input_frame = 2131362739;

  public static final int mtrl_calendar_year_selector_frame = 2131362740;

  public static final int mtrl_card_checked_layer_id = 2131362741;

  public static final int mtrl_child_content_container = 2131362742;

  public static final int mtrl_internal_children_alpha_tag = 2131362743;

  public static final int mtrl_motion_snapshot_view = 2131362744;

  public static final int mtrl_picker_fullscreen = 2131362745;

  public static final int mtrl_picker_header = 2131362746;

  public static final int mtrl_picker_header_selection_text = 2131362747;

  public static final int mtrl_picker_header_title_and_selection = 2131362748;

  public static final int mtrl_picker_header_toggle = 2131362749;

  public static final int mtrl_picker_text_input_date = 2131362750;

  public static final int mtrl_picker_text_input_range_end = 2131362751;

  public static final int mtrl_picker_text_input_range_start = 2131362752;

  public static final int mtrl_picker_title_text = 2131362753;

  public static final int mtrl_view_tag_bottom_padding = 2131362754;

  public static final int multiply = 2131362755;

  public static final int musicSeekBar = 2131362756;

  public static final int name = 2131362757;

  public static final int navigation_bar_item_icon_view = 2131362758;

  public static final int navigation_bar_item_labels_group = 2131362759;

  public static final int navigation_bar_item_large_label_view = 2131362760;

  public static final int navigation_bar_item_small_label_view = 2131362761;

  public static final int navigation_header_container = 2131362763;

  public static final int never = 2131362769;

  public static final int night = 2131362770;

  public static final int none = 2131362772;

  public static final int normal = 2131362773;

  public static final int noticeText = 2131362774;

  public static final int notification_background = 2131362775;

  public static final int notification_main_column = 2131362776;

  public static final int notification_main_column_container = 2131362777;

  public static final int nowrap = 2131362778;

  public static final int np__decrement = 2131362779;

  public static final int np__increment = 2131362780;

  public static final int np__numberpicker_input = 2131362781;

  public static final int np_datetime_day = 2131362782;

  public static final int np_datetime_hour = 2131362783;

  public static final int np_datetime_minute = 2131362784;

  public static final int np_datetime_month = 2131362785;

  public static final int np_datetime_second = 2131362786;

  public static final int np_datetime_year = 2131362787;

  public static final int np_week = 2131362788;

  public static final int off = 2131362789;

  public static final int on = 2131362790;

  public static final int onAttachStateChangeListener = 2131362791;

  public static final int onDateChanged = 2131362792;

  public static final int outline = 2131362794;

  public static final int outward = 2131362795;

  public static final int oval = 2131362796;

  public static final int packed = 2131362797;

  public static final int pager = 2131362798;

  public static final int parallax = 2131362799;

  public static final int parent = 2131362800;

  public static final int parentPanel = 2131362801;

  public static final int parentRelative = 2131362802;

  public static final int parent_matrix = 2131362803;

  public static final int password_toggle = 2131362804;

  public static final int path = 2131362805;

  public static final int pathRelative = 2131362806;

  public static final int percent = 2131362808;

  public static final int performance = 2131362809;

  public static final int photoViewContainer = 2131362810;

  public static final int photo_view = 2131362811;

  public static final int pictureLeftBack = 2131362812;

  public static final int picture_id_editor = 2131362813;

  public static final int picture_id_preview = 2131362814;

  public static final int picture_recycler = 2131362815;

  public static final int picture_right = 2131362816;

  public static final int picture_title = 2131362817;

  public static final int picture_tv_cancel = 2131362818;

  public static final int picture_tv_ok = 2131362819;

  public static final int picture_tv_photo = 2131362820;

  public static final int picture_tv_video = 2131362821;

  public static final int pin = 2131362822;

  public static final int placeholderView = 2131362823;

  public static final int position = 2131362825;

  public static final int positionPopupContainer = 2131362826;

  public static final int postLayout = 2131362827;

  public static final int poster = 2131362828;

  public static final int preview_image = 2131362829;

  public static final int preview_layout = 2131362830;

  public static final int preview_pager = 2131362831;

  public static final int progress = 2131362832;

  public static final int progressBar = 2131362833;

  public static final int progress_circular = 2131362834;

  public static final int progress_horizontal = 2131362835;

  public static final int progress_view = 2131362836;

  public static final int province_tv = 2131362837;

  public static final int quit = 2131362838;

  public static final int radial = 2131362839;

  public static final int radio = 2131362840;

  public static final int rectangle = 2131362842;

  public static final int rectangles = 2131362843;

  public static final int recyclerView = 2131362844;

  public static final int replay_text = 2131362847;

  public static final int restart_preview = 2131362848;

  public static final int retry_btn = 2131362849;

  public static final int retry_layout = 2131362850;

  public static final int return_scan_result = 2131362851;

  public static final int reverseSawtooth = 2131362852;

  public static final int right = 2131362853;

  public static final int rightBottom = 2131362854;

  public static final int rightCenter = 2131362855;

  public static final int rightImageView = 2131362856;

  public static final int rightTextView = 2131362857;

  public static final int rightToLeft = 2131362858;

  public static final int rightTop = 2131362859;

  public static final int right_icon = 2131362860;

  public static final int right_side = 2131362861;

  public static final int ring = 2131362862;

  public static final int ripple = 2131362863;

  public static final int rlAlbum = 2131362864;

  public static final int rlSeekBar = 2131362866;

  public static final int rl_title = 2131362867;

  public static final int rootView = 2131362868;

  public static final int rootViewBg = 2131362869;

  public static final int rotate_scroll_wheel = 2131362870;

  public static final int rounded = 2131362871;

  public static final int row = 2131362872;

  public static final int row_index_key = 2131362873;

  public static final int row_reverse = 2131362874;

  public static final int rtv_msg_tip = 2131362876;

  public static final int rv_content = 2131362878;

  public static final int rv_gallery = 2131362879;

  public static final int save_non_transition_alpha = 2131362880;

  public static final int save_overlay_view = 2131362881;

  public static final int sawtooth = 2131362882;

  public static final int scale = 2131362883;

  public static final int scale_scroll_wheel = 2131362884;

  public static final int screen = 2131362885;

  public static final int scrollIndicatorDown = 2131362887;

  public static final int scrollIndicatorUp = 2131362888;

  public static final int scrollView = 2131362889;

  public static final int scrollable = 2131362890;

  public static final int search_badge = 2131362891;

  public static final int search_bar = 2131362892;

  public static final int search_button = 2131362893;

  public static final int search_close_btn = 2131362894;

  public static final int search_edit_frame = 2131362895;

  public static final int search_go_btn = 2131362896;

  public static final int search_mag_icon = 2131362897;

  public static final int search_plate = 2131362898;

  public static final int search_src_text = 2131362899;

  public static final int search_voice_btn = 2131362900;

  public static final int selectImg = 2131362904;

  public static final int select_bar_layout = 2131362905;

  public static final int select_dialog_listview = 2131362906;

  public static final int selected = 2131362907;

  public static final int selectedTextAlignCenter = 2131362908;

  public static final int selectedTextAlignLeft = 2131362909;

  public static final int selectedTextAlignRight = 2131362910;

  public static final int selected_line = 2131362911;

  public static final int selection_type = 2131362912;

  public static final int sh_progress_text = 2131362913;

  public static final int sh_progress_view = 2131362914;

  public static final int shortcut = 2131362916;

  public static final int side_lines = 2131362920;

  public static final int sidrbar = 2131362921;

  public static final int sin = 2131362922;

  public static final int slide = 2131362924;

  public static final int slow = 2131362925;

  public static final int slowest = 2131362926;

  public static final int small_close = 2131362927;

  public static final int small_id = 2131362928;

  public static final int snackbar_action = 2131362929;

  public static final int snackbar_text = 2131362930;

  public static final int space_around = 2131362933;

  public static final int space_between = 2131362934;

  public static final int space_evenly = 2131362935;

  public static final int spacer = 2131362936;

  public static final int special_effects_controller_view_tag = 2131362937;

  public static final int spherical_gl_surface_view = 2131362938;

  public static final int spline = 2131362939;

  public static final int split_action_bar = 2131362940;

  public static final int spread = 2131362941;

  public static final int spread_inside = 2131362942;

  public static final int square = 2131362943;

  public static final int src_atop = 2131362944;

  public static final int src_in = 2131362945;

  public static final int src_over = 2131362946;

  public static final int srl_classics_arrow = 2131362947;

  public static final int srl_classics_center = 2131362948;

  public static final int srl_classics_progress = 2131362949;

  public static final int srl_classics_title = 2131362950;

  public static final int srl_classics_update = 2131362951;

  public static final int srl_tag = 2131362952;

  public static final int standard = 2131362953;

  public static final int start = 2131362954;

  public static final int startHorizontal = 2131362955;

  public static final int startToEnd = 2131362956;

  public static final int startVertical = 2131362957;

  public static final int start_layout = 2131362958;

  public static final int state_aspect_ratio = 2131362959;

  public static final int state_rotate = 2131362960;

  public static final int state_scale = 2131362961;

  public static final int staticLayout = 2131362962;

  public static final int staticPostLayout = 2131362963;

  public static final int status_bar_latest_event_content = 2131362964;

  public static final int stop = 2131362965;

  public static final int stretch = 2131362966;

  public static final int submenuarrow = 2131362967;

  public static final int submit_area = 2131362968;

  public static final int surfaceView = 2131362969;

  public static final int surface_container = 2131362970;

  public static final int surface_view = 2131362971;

  public static final int sweep = 2131362972;

  public static final int tabMode = 2131362974;

  public static final int tag_accessibility_actions = 2131362975;

  public static final int tag_accessibility_clickable_spans = 2131362976;

  public static final int tag_accessibility_heading = 2131362977;

  public static final int tag_accessibility_pane_title = 2131362978;

  public static final int tag_on_apply_window_listener = 2131362979;

  public static final int tag_on_receive_content_listener = 2131362980;

  public static final int tag_on_receive_content_mime_types = 2131362981;

  public static final int tag_screen_reader_focusable = 2131362982;

  public static final int tag_state_description = 2131362983;

  public static final int tag_transition_group = 2131362984;

  public static final int tag_unhandled_key_event_manager = 2131362985;

  public static final int tag_unhandled_key_listeners = 2131362986;

  public static final int tag_window_insets_animation_callback = 2131362987;

  public static final int test_checkbox_android_button_tint = 2131362988;

  public static final int test_checkbox_app_button_tint = 2131362989;

  public static final int test_radiobutton_android_button_tint = 2131362990;

  public static final int test_radiobutton_app_button_tint = 2131362991;

  public static final int text = 2131362992;

  public static final int text2 = 2131362993;

  public static final int textAlignCenter = 2131362994;

  public static final int textAlignLeft = 2131362995;

  public static final int textAlignRight = 2131362996;

  public static final int textSpacerNoButtons = 2131362998;

  public static final int textSpacerNoTitle = 2131362999;

  public static final int textWatcher = 2131363002;

  public static final int text_input_end_icon = 2131363003;

  public static final int text_input_error_icon = 2131363004;

  public static final int text_input_start_icon = 2131363005;

  public static final int text_view_crop = 2131363006;

  public static final int text_view_rotate = 2131363007;

  public static final int text_view_scale = 2131363008;

  public static final int textinput_counter = 2131363009;

  public static final int textinput_error = 2131363010;

  public static final int textinput_helper_text = 2131363011;

  public static final int textinput_placeholder = 2131363012;

  public static final int textinput_prefix_text = 2131363013;

  public static final int textinput_suffix_text = 2131363014;

  public static final int texture_view = 2131363015;

  public static final int thumb = 2131363016;

  public static final int time = 2131363017;

  public static final int title = 2131363018;

  public static final int titleBar = 2131363019;

  public static final int titleDividerNoCustom = 2131363020;

  public static final int title_template = 2131363021;

  public static final int toolbar = 2131363023;

  public static final int toolbar_title = 2131363024;

  public static final int top = 2131363025;

  public static final int topPanel = 2131363027;

  public static final int top_line = 2131363030;

  public static final int total = 2131363031;

  public static final int touch_outside = 2131363032;

  public static final int transition_current_scene = 2131363035;

  public static final int transition_layout_save = 2131363036;

  public static final int transition_position = 2131363037;

  public static final int transition_scene_layoutid_cache = 2131363038;

  public static final int transition_transform = 2131363039;

  public static final int transparent = 2131363040;

  public static final int triangle = 2131363041;

  public static final int tvAdd = 2131363047;

  public static final int tvAgree = 2131363055;

  public static final int tvAllOrder = 2131363058;

  public static final int tvAreaAddressDetailTag = 2131363064;

  public static final int tvAreaTag = 2131363065;

  public static final int tvBalanceTag = 2131363068;

  public static final int tvBenefitTag = 2131363070;

  public static final int tvBtnUserLogin = 2131363075;

  public static final int tvCamera = 2131363084;

  /**
   * tvCancelDialog (2131363087), tvCancel in the second run (2131363085) and tv_cancel
   * (2131363412) are three separate fields with three values. They cannot be swapped for one
   * another.
   */
  public static final int tvCancelDialog = 2131363087;

  public static final int tvCateName = 2131363088;

  public static final int tvCheck = 2131363093;

  public static final int tvCopy = 2131363114;

  public static final int tvCouponSelectPriceTag = 2131363125;

  public static final int tvEmailTag = 2131363137;

  public static final int tvFollow = 2131363152;

  public static final int tvImageSizeView = 2131363178;

  public static final int tvLogin = 2131363190;

  public static final int tvModuleName = 2131363197;

  public static final int tvNoAgree = 2131363209;

  public static final int tvOrderWaitFahuoNumber = 2131363228;

  public static final int tvOrderWaitFukuan = 2131363229;

  public static final int tvOrderWaitFukuanNumber = 2131363230;

  public static final int tvOrderWaitJiedanNumber = 2131363231;

  public static final int tvOrderWaitPingjia = 2131363232;

  public static final int tvOrderWaitPingjiaNumber = 2131363233;

  public static final int tvOrderWaitShouhuo = 2131363234;

  public static final int tvOrderWaitShouhuoNumber = 2131363235;

  public static final int tvOrderWaitTuihuo = 2131363236;

  public static final int tvOrderWaitTuihuoNumber = 2131363237;

  public static final int tvPhone1Tag = 2131363253;

  public static final int tvPhoneCode = 2131363255;

  public static final int tvPhoneTag = 2131363256;

  public static final int tvSendCommentDialog = 2131363293;

  public static final int tvSendIM = 2131363294;

  public static final int tvShopCouponsTag = 2131363302;

  public static final int tvSubtract = 2131363342;

  public static final int tvTag = 2131363348;

  public static final int tvTicketDetails = 2131363356;

  public static final int tvTip = 2131363361;

  public static final int tvUpdate = 2131363381;

  public static final int tvWeChatTag = 2131363395;

  public static final int tvWechatFriend = 2131363398;

  public static final int tvWechatFriendCircle = 2131363399;

  public static final int tv_PlayPause = 2131363406;

  public static final int tv_Quit = 2131363407;

  public static final int tv_Stop = 2131363408;

  public static final int tv_brightness = 2131363411;

  /**
   * This differs from tvCancel only by the underscore and the letter case, yet its value
   * 2131363412 is more than 300 above tvCancel's 2131363085.
   */
  public static final int tv_cancel = 2131363412;

  public static final int tv_choose_date = 2131363413;

  public static final int tv_confirm = 2131363414;

  public static final int tv_content = 2131363415;

  public static final int tv_current = 2131363416;

  public static final int tv_duration = 2131363417;

  public static final int tv_empty = 2131363418;

  public static final int tv_folder_name = 2131363419;

  public static final int tv_gif = 2131363420;

  public static final int tv_go_back = 2131363421;

  public static final int tv_image_mime_type = 2131363423;

  public static final int tv_indicator = 2131363424;

  public static final int tv_long_chart = 2131363425;

  public static final int tv_media_num = 2131363426;

  public static final int tv_musicStatus = 2131363427;

  public static final int tv_musicTime = 2131363428;

  public static final int tv_musicTotal = 2131363429;

  public static final int tv_pager_indicator = 2131363431;

  public static final int tv_pop_func = 2131363432;

  public static final int tv_prompt = 2131363433;

  public static final int tv_save = 2131363434;

  public static final int tv_selected = 2131363435;

  public static final int tv_sign = 2131363436;

  public static final int tv_tab_title = 2131363438;

  public static final int tv_text = 2131363439;

  public static final int tv_title = 2131363440;

  public static final int tv_volume = 2131363442;

  public static final int ucrop = 2131363443;

  public static final int ucrop_frame = 2131363444;

  public static final int ucrop_photobox = 2131363445;

  public static final int unchecked = 2131363446;

  public static final int underline = 2131363447;

  public static final int uniform = 2131363448;

  public static final int unlabeled = 2131363449;

  public static final int up = 2131363450;

  public static final int upper = 2131363451;

  public static final int utvBottomIconView = 2131363453;

  public static final int utvLeftIconView = 2131363454;

  public static final int utvRightIconView = 2131363455;

  public static final int utvTopIconView = 2131363456;

  public static final int vertical = 2131363457;

  public static final int video_current_time = 2131363458;

  public static final int video_decoder_gl_surface_view = 2131363459;

  public static final int video_item = 2131363460;

  public static final int video_line = 2131363461;

  public static final int video_play_preview = 2131363462;

  public static final int video_quality_wrapper_area = 2131363463;

  public static final int video_view = 2131363464;

  public static final int viewBorder = 2131363468;

  public static final int viewClickMask = 2131363469;

  public static final int viewMask = 2131363472;

  public static final int viewPager = 2131363473;

  public static final int viewTestService = 2131363477;

  public static final int view_count_tag = 2131363478;

  public static final int view_index_tag = 2131363479;

  public static final int view_offset_helper = 2131363480;

  public static final int view_overlay = 2131363481;

  public static final int view_tag = 2131363482;

  public static final int view_tree_lifecycle_owner = 2131363483;

  public static final int view_tree_saved_state_registry_owner = 2131363484;

  public static final int view_tree_view_model_store_owner = 2131363485;

  public static final int viewfinderView = 2131363486;

  public static final int visible = 2131363487;

  public static final int visible_removing_fragment_view_tag = 2131363488;

  public static final int volume_image_tip = 2131363489;

  public static final int volume_progressbar = 2131363490;

  public static final int vv_divider = 2131363491;

  public static final int when_playing = 2131363492;

  public static final int widget_container = 2131363493;

  public static final int withinBounds = 2131363495;

  public static final int wrap = 2131363496;

  public static final int wrap_content = 2131363497;

  public static final int wrap_reverse = 2131363498;

  public static final int wrapper_controls = 2131363499;

  public static final int wrapper_reset_rotate = 2131363500;

  public static final int wrapper_rotate_by_angle = 2131363501;

  public static final int wrapper_states = 2131363502;

  public static final int xpopup_divider = 2131363503;

  public static final int xpopup_divider1 = 2131363504;

  public static final int xpopup_divider2 = 2131363505;

  public static final int zero_corner_chip = 2131363506;

  public static final int zoom = 2131363507;

  /**
   * A second run starts here and restarts the name order at btn*. Its values slot into gaps in the
   * first run: btnAddress is 2131361924, between brightness_progressbar (2131361923) and btnOk
   * (2131361932) above. Taken as a whole, the class is sorted by neither name nor value, so a
   * search by name has to cover both runs.
   */
  public static final int btnAddress = 2131361924;

  public static final int btnCheck = 2131361927;

  public static final int btnLoginBind = 2131361929;

  public static final int btnManufacturer = 2131361930;

  public static final int btnWeChatLogin = 2131361934;

  public static final int clAboutUs = 2131361974;

  public static final int clAliPay = 2131361976;

  public static final int clChClearCache = 2131361977;

  public static final int clChangePhoneNumber = 2131361978;

  public static final int clDeleteUser = 2131361980;

  public static final int clFollow = 2131361981;

  public static final int clPrivacy = 2131361984;

  public static final int clUpdateVersion = 2131361986;

  public static final int clUserInfo = 2131361987;

  public static final int clUserService = 2131361988;

  public static final int clWeChat = 2131361989;

  /**
   * container (2131362001) falls between confirm_button (2131362000) and content (2131362002) in
   * the first run. It is a worked case of a second-run value filling a one-number gap in the first
   * run.
   */
  public static final int container = 2131362001;

  public static final int editAccountNumber = 2131362062;

  public static final int editAddressDetail = 2131362064;

  public static final int editAlternateContact = 2131362065;

  public static final int editCode = 2131362068;

  public static final int editCodeBind = 2131362069;

  public static final int editContactPersonName = 2131362077;

  public static final int editContactPhone = 2131362078;

  public static final int editNewPhone = 2131362084;

  public static final int editPassword = 2131362086;

  public static final int editPhone = 2131362087;

  public static final int editPhoneBind = 2131362088;

  public static final int editSearch = 2131362096;

  public static final int editShopAnnouncement = 2131362097;

  public static final int editShopName = 2131362098;

  public static final int editTextWechat = 2131362101;

  public static final int editUserName = 2131362102;

  public static final int etSummaryText = 2131362113;

  public static final int ivArrowEndTop = 2131362263;

  public static final int ivAvatar = 2131362272;

  public static final int ivBack = 2131362273;

  public static final int ivBgImg = 2131362276;

  public static final int ivBusinessLicense = 2131362277;

  public static final int ivCancel = 2131362280;

  public static final int ivCardImg = 2131362281;

  public static final int ivCashOut = 2131362282;

  public static final int ivConfirm = 2131362293;

  public static final int ivDelete = 2131362296;

  public static final int ivExpired = 2131362307;

  public static final int ivFailure = 2131362308;

  public static final int ivFollow = 2131362312;

  public static final int ivGoods = 2131362314;

  public static final int ivIcon = 2131362324;

  public static final int ivNationalEmblem = 2131362337;

  public static final int ivPassword = 2131362342;

  public static final int ivPortrait = 2131362348;

  public static final int ivQrCode = 2131362349;

  public static final int ivRecharge = 2131362350;

  public static final int ivSelect = 2131362357;

  public static final int ivShop = 2131362363;

  public static final int ivShopLevel = 2131362370;

  public static final int ivShopLogo = 2131362371;

  public static final int ivTimeSelect = 2131362378;

  public static final int ivUserAvatarFollow = 2131362388;

  public static final int ivUserAvatarMine = 2131362389;

  public static final int ivVideo = 2131362390;

  public static final int ivWechatCode = 2131362393;

  public static final int llAddFollow = 2131362430;

  public static final int llAddView = 2131362431;

  public static final int llAvatar = 2131362435;

  public static final int llBalance = 2131362436;

  public static final int llCouponBg = 2131362456;

  public static final int llCoupons = 2131362458;

  public static final int llDisplay0 = 2131362459;

  public static final int llDisplay1 = 2131362460;

  public static final int llDisplay2 = 2131362461;

  public static final int llDisplay3 = 2131362462;

  public static final int llDisplay4 = 2131362463;

  public static final int llDynamicTag = 2131362464;

  public static final int llFans = 2131362466;

  public static final int llFollow = 2131362469;

  public static final int llFootprintList = 2131362470;

  public static final int llGoodsFavorites = 2131362472;

  public static final int llGoodsManagement = 2131362475;

  public static final int llMineOrder = 2131362486;

  public static final int llModifyAddress = 2131362487;

  public static final int llModifySummaryImage = 2131362489;

  public static final int llModifySummaryText = 2131362490;

  public static final int llModifySummaryVideo = 2131362491;

  public static final int llModifyWechat = 2131362492;

  public static final int llModifyWechatCode = 2131362493;

  public static final int llNice = 2131362494;

  public static final int llNickName = 2131362495;

  public static final int llReleaseManagement = 2131362502;

  public static final int llSalesInfo = 2131362504;

  public static final int llSearchTag = 2131362508;

  public static final int llShareCard = 2131362511;

  public static final int llShareXcx = 2131362514;

  public static final int llTicketsDetail = 2131362523;

  public static final int llToolsInfo = 2131362524;

  public static final int llTopMineTag = 2131362527;

  public static final int llUserInfoIm = 2131362529;

  public static final int llUserInfoModify = 2131362530;

  public static final int llUserInfoShop = 2131362531;

  public static final int llUserInfoWechat = 2131362532;

  public static final int llVideoTag = 2131362533;

  public static final int llWechat = 2131362535;

  public static final int mBGABadgeImageViewMessage = 2131362557;

  public static final int mBackgroundWall = 2131362558;

  public static final int mBtnForgetPassword = 2131362562;

  public static final int mCheckBoxLogin = 2131362566;

  public static final int mContactUs = 2131362572;

  public static final int mFanList = 2131362575;

  public static final int mFlAddress = 2131362576;

  public static final int mFlBigTextileCircle = 2131362577;

  public static final int mFlCertifiedMerchant = 2131362578;

  public static final int mFlEvaluation = 2131362579;

  public static final int mFlFeedback = 2131362580;

  public static final int mFlFindCloth = 2131362582;

  public static final int mFlGreyClothArea = 2131362583;

  public static final int mFlMarketing = 2131362584;

  public static final int mFlMerchantArea = 2131362585;

  public static final int mFlMyShop = 2131362586;

  public static final int mFlPlaceholderTag = 2131362587;

  public static final int mFlProcessingAndFinishing = 2131362588;

  public static final int mFlQrCode = 2131362589;

  public static final int mFlSettings = 2131362590;

  public static final int mFlShopApplication = 2131362591;

  public static final int mFlWalletManagement = 2131362592;

  public static final int mGridImageView = 2131362597;

  public static final int mJzvdStd = 2131362600;

  public static final int mNestedScrollView = 2131362603;

  public static final int mPhone1Dial = 2131362604;

  public static final int mRecyclerView = 2131362606;

  public static final int mRecyclerViewDynamic = 2131362613;

  public static final int mRecyclerViewFavorites = 2131362615;

  public static final int mRecyclerViewFollow = 2131362617;

  public static final int mRecyclerViewImg = 2131362626;

  public static final int mRecyclerViewOrderTab = 2131362632;

  public static final int mRecyclerViewVideo = 2131362647;

  public static final int mSellMyWallet = 2131362650;

  public static final int mSendMessage = 2131362651;

  public static final int mSwitchCompatBlacklist = 2131362659;

  public static final int mTabLayout = 2131362661;

  public static final int mTablayoutViewPagerWidgets = 2131362662;

  public static final int mTablayoutViewPagerWidgetsFollow = 2131362663;

  public static final int mTablayoutViewPagerWidgetsWallet = 2131362664;

  public static final int mTitleBar = 2131362665;

  public static final int mTitleBarLogin = 2131362669;

  public static final int mViewPager2 = 2131362674;

  public static final int mWatchlist = 2131362675;

  public static final int mWechatDial = 2131362676;

  public static final int refreshLayout = 2131362845;

  public static final int rvImageList = 2131362877;

  public static final int selectAddress = 2131362901;

  public static final int tMonth = 2131362973;

  public static final int tvAddress = 2131363051;

  public static final int tvAmount = 2131363060;

  public static final int tvAppVersionName = 2131363062;

  public static final int tvAttentionNumber = 2131363066;

  public static final int tvBalance = 2131363067;

  public static final int tvBenefit = 2131363069;

  public static final int tvBusinessLicense = 2131363076;

  public static final int tvBuyer = 2131363079;

  public static final int tvBuyerToday = 2131363080;

  public static final int tvCS = 2131363081;

  public static final int tvCacheSize = 2131363082;

  /**
   * tvCancel is 2131363085, two below tvCancelDialog (2131363087) in the first run. That is
   * another second-run value placed inside a first-run gap.
   */
  public static final int tvCancel = 2131363085;

  public static final int tvCodeBind = 2131363097;

  public static final int tvConfirm = 2131363104;

  public static final int tvConfirmModify = 2131363106;

  public static final int tvContent = 2131363112;

  public static final int tvCouponName = 2131363121;

  public static final int tvCouponsNumber = 2131363126;

  public static final int tvCurrentTicket = 2131363127;

  public static final int tvDay = 2131363129;

  public static final int tvDeleteFriend = 2131363131;

  public static final int tvDetermine = 2131363134;

  public static final int tvFans = 2131363144;

  public static final int tvFansNumber = 2131363145;

  public static final int tvFavoritesNumber = 2131363146;

  public static final int tvFirstMonth = 2131363151;

  public static final int tvFootprintNumber = 2131363154;

  public static final int tvForgetPassword = 2131363155;

  public static final int tvGetTotal = 2131363160;

  public static final int tvGetVerificationCode = 2131363161;

  public static final int tvGetVerifyCode = 2131363162;

  public static final int tvGoodsName = 2131363165;

  public static final int tvImageSize = 2131363177;

  public static final int tvImgNum = 2131363179;

  public static final int tvIncome = 2131363181;

  public static final int tvIncomeStatistics = 2131363182;

  public static final int tvIndividualBusinessLicense = 2131363183;

  public static final int tvInviteWeChatFriends = 2131363184;

  public static final int tvJumpLogin = 2131363186;

  public static final int tvJumpRegistered = 2131363187;

  public static final int tvLimitPrice = 2131363189;

  public static final int tvManufacturer = 2131363193;

  public static final int tvMarketPkg = 2131363194;

  public static final int tvName = 2131363200;

  public static final int tvNatureCompany = 2131363202;

  public static final int tvNaturePersonal = 2131363203;

  public static final int tvNextStep = 2131363205;

  public static final int tvNiceNumber = 2131363207;

  public static final int tvNickName = 2131363208;

  public static final int tvNote = 2131363210;

  public static final int tvNumber = 2131363212;

  public static final int tvOldPhoneNumber = 2131363219;

  public static final int tvOutLogin = 2131363239;

  public static final int tvPackageName = 2131363240;

  public static final int tvPending = 2131363250;

  public static final int tvPhone = 2131363251;

  public static final int tvPhone1 = 2131363252;

  public static final int tvPrice = 2131363257;

  public static final int tvProtocol = 2131363262;

  public static final int tvRelation = 2131363268;

  public static final int tvSale = 2131363278;

  public static final int tvSave = 2131363280;

  public static final int tvSaveQrCode = 2131363283;

  public static final int tvSellService = 2131363291;

  public static final int tvShopName = 2131363303;

  public static final int tvSignDays = 2131363307;

  public static final int tvSubmit = 2131363340;

  public static final int tvTestVersion = 2131363351;

  public static final int tvThisMonth = 2131363352;

  public static final int tvTicketingRules = 2131363357;

  public static final int tvTicketsNumber = 2131363358;

  public static final int tvTime = 2131363359;

  public static final int tvTimeSelect = 2131363360;

  /**
   * tvTitle (2131363362), title (2131363018) and tv_title (2131363440) are three different
   * constants despite their close names.
   */
  public static final int tvTitle = 2131363362;

  public static final int tvToday = 2131363365;

  public static final int tvTodaySell = 2131363366;

  public static final int tvType = 2131363376;

  public static final int tvUnderReview = 2131363378;

  public static final int tvUnreviewed = 2131363380;

  public static final int tvUseTag = 2131363382;

  public static final int tvUsedTotal = 2131363383;

  public static final int tvUserName = 2131363384;

  public static final int tvUserNameFollow = 2131363385;

  public static final int tvUserProfile = 2131363387;

  public static final int tvUserServicesAgreement = 2131363388;

  public static final int tvVerifyCode = 2131363390;

  public static final int tvVisitorToday = 2131363392;

  public static final int tvWechat = 2131363397;

  public static final int tvWordCount = 2131363401;

  public static final int tvYear = 2131363404;

  /**
   * The last value of the second run, 2131363405, is just below tv_PlayPause (2131363406) in the
   * first run. So the second run's values stay within the span the first run covers, rather than
   * continuing past it.
   */
  public static final int tvYesterday = 2131363405;
}
