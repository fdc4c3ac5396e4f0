/*
 * Maps names to fixed int values, with one public static final field per name and no methods or
 * state beyond these constants. Each initializer is a literal, so every field is a compile-time
 * constant that javac copies into the code of any class reading it; changing a value here does not
 * reach such a class until that class is recompiled. The values rise strictly from the first field
 * to the last, so no two names share a value.
 */
package app.ads.ui;

/**
 * Declared final so no subclass can add or shadow constants; callers read the fields statically,
 * e.g. ViewIds.title, and need no instance.
 */
public final class ViewIds {
    /**
     * The first and smallest value, 2131230759; each later field is larger, mostly by one, so the
     * whole set lies between this and 2131231054 at the end.
     */
    public static final int action0 = 2131230759;
    public static final int action_bar = 2131230760;
    public static final int action_bar_activity_content = 2131230761;
    public static final int action_bar_container = 2131230762;
    public static final int action_bar_root = 2131230763;
    public static final int action_bar_spinner = 2131230764;
    public static final int action_bar_subtitle = 2131230765;
    public static final int action_bar_title = 2131230766;
    public static final int action_container = 2131230767;
    public static final int action_context_bar = 2131230768;
    public static final int action_divider = 2131230769;
    public static final int action_image = 2131230770;
    public static final int action_menu_divider = 2131230771;
    public static final int action_menu_presenter = 2131230772;
    public static final int action_mode_bar = 2131230773;
    public static final int action_mode_bar_stub = 2131230774;
    public static final int action_mode_close_button = 2131230775;
    public static final int action_text = 2131230776;
    public static final int actions = 2131230777;
    public static final int activity_chooser_view_content = 2131230778;
    /**
     * The value jumps from 2131230778 to 2131230780; 2131230779 is held by no name in this class,
     * so code comparing against this set never matches it.
     */
    public static final int add = 2131230780;
    public static final int adjust_height = 2131230781;
    public static final int adjust_width = 2131230782;
    /**
     * Because the values are distinct constants, any of them can serve as case labels in one
     * switch statement without a duplicate-label compile error.
     */
    public static final int admob_banner_container = 2131230783;
    public static final int alertTitle = 2131230784;
    public static final int always = 2131230788;
    public static final int async = 2131230789;
    public static final int auto = 2131230790;
    public static final int beginning = 2131230792;
    public static final int blocking = 2131230793;
    public static final int bottom = 2131230794;
    public static final int browser_actions_header_text = 2131230795;
    public static final int browser_actions_menu_item_icon = 2131230796;
    public static final int browser_actions_menu_item_text = 2131230797;
    public static final int browser_actions_menu_items = 2131230798;
    public static final int browser_actions_menu_view = 2131230799;
    public static final int buttonPanel = 2131230801;
    public static final int cancel_action = 2131230802;
    public static final int center = 2131230804;
    public static final int checkbox = 2131230809;
    public static final int chronometer = 2131230811;
    public static final int collapseActionView = 2131230814;
    public static final int content = 2131230816;
    public static final int contentPanel = 2131230817;
    public static final int custom = 2131230819;
    public static final int customPanel = 2131230820;
    public static final int dark = 2131230821;
    public static final int decor_content_parent = 2131230822;
    public static final int default_activity_button = 2131230823;
    /**
     * Larger gaps occur too, such as 2131230823 to 2131230832 just above, so a field's position in
     * this list cannot be turned into its value by counting from the first field.
     */
    public static final int disableHome = 2131230832;
    public static final int edit_query = 2131230833;
    public static final int end = 2131230834;
    public static final int end_padder = 2131230835;
    public static final int expand_activities_button = 2131230839;
    public static final int expanded_menu = 2131230840;
    public static final int forever = 2131230849;
    public static final int glide_custom_view_target_tag = 2131230851;
    public static final int group_divider = 2131230853;
    public static final int home = 2131230855;
    public static final int homeAsUp = 2131230856;
    public static final int icon = 2131230857;
    public static final int icon_group = 2131230859;
    public static final int icon_only = 2131230860;
    public static final int ifRoom = 2131230861;
    public static final int image = 2131230862;
    public static final int info = 2131230863;
    public static final int italic = 2131230865;
    public static final int item_touch_helper_previous_elevation = 2131230866;
    /**
     * A new field can go anywhere in the class body; giving it a value already held by another
     * field would break the all-distinct property that lets both serve as labels in one switch.
     */
    public static final int iv_image = 2131230867;
    public static final int iv_logo = 2131230868;
    public static final int left = 2131230871;
    public static final int light = 2131230872;
    public static final int line1 = 2131230874;
    public static final int line3 = 2131230875;
    public static final int listMode = 2131230876;
    public static final int list_item = 2131230877;
    public static final int media_actions = 2131230880;
    public static final int mediaview = 2131230881;
    public static final int message = 2131230882;
    public static final int middle = 2131230884;
    public static final int multiply = 2131230888;
    /**
     * Names mix camelCase and underscore styles, e.g. nativeAppInstallAdView beside
     * notification_background; each is a separate Java identifier, so references must match
     * spelling and case exactly.
     */
    public static final int nativeAppInstallAdView = 2131230890;
    public static final int nativeContentAdView = 2131230891;
    public static final int never = 2131230898;
    public static final int none = 2131230901;
    public static final int normal = 2131230902;
    public static final int notification_background = 2131230907;
    public static final int notification_main_column = 2131230908;
    public static final int notification_main_column_container = 2131230909;
    public static final int parentPanel = 2131230918;
    /**
     * progressView through radio occupy 2131230925 to 2131230928 in a row, after a gap from
     * 2131230918 just above.
     */
    public static final int progressView = 2131230925;
    public static final int progress_circular = 2131230926;
    public static final int progress_horizontal = 2131230927;
    public static final int radio = 2131230928;
    public static final int right = 2131230930;
    public static final int right_icon = 2131230931;
    public static final int right_side = 2131230932;
    public static final int screen = 2131230937;
    public static final int scrollIndicatorDown = 2131230939;
    public static final int scrollIndicatorUp = 2131230940;
    public static final int scrollView = 2131230941;
    /**
     * The run from search_badge to select_dialog_listview is consecutive, 2131230943 through
     * 2131230953, eleven values with no gap.
     */
    public static final int search_badge = 2131230943;
    public static final int search_bar = 2131230944;
    public static final int search_button = 2131230945;
    public static final int search_close_btn = 2131230946;
    public static final int search_edit_frame = 2131230947;
    public static final int search_go_btn = 2131230948;
    public static final int search_mag_icon = 2131230949;
    public static final int search_plate = 2131230950;
    public static final int search_src_text = 2131230951;
    public static final int search_voice_btn = 2131230952;
    public static final int select_dialog_listview = 2131230953;
    public static final int shortcut = 2131230959;
    public static final int showCustom = 2131230960;
    public static final int showHome = 2131230961;
    public static final int showTitle = 2131230962;
    public static final int spacer = 2131230968;
    public static final int split_action_bar = 2131230969;
    /**
     * src_atop through status_bar_latest_event_content run from 2131230972 to 2131230977 without a
     * gap.
     */
    public static final int src_atop = 2131230972;
    public static final int src_in = 2131230973;
    public static final int src_over = 2131230974;
    public static final int standard = 2131230975;
    public static final int start = 2131230976;
    public static final int status_bar_latest_event_content = 2131230977;
    public static final int submenuarrow = 2131230979;
    public static final int submit_area = 2131230980;
    public static final int tabMode = 2131230981;
    /**
     * tag_transition_group through textSpacerNoTitle hold seven consecutive values, 2131230989 to
     * 2131230995.
     */
    public static final int tag_transition_group = 2131230989;
    public static final int tag_unhandled_key_event_manager = 2131230990;
    public static final int tag_unhandled_key_listeners = 2131230991;
    public static final int text = 2131230992;
    public static final int text2 = 2131230993;
    public static final int textSpacerNoButtons = 2131230994;
    public static final int textSpacerNoTitle = 2131230995;
    /**
     * Here the values jump from 2131230995 to 2131231011, sixteen apart, the widest gap in the
     * class.
     */
    public static final int time = 2131231011;
    public static final int title = 2131231013;
    public static final int titleDividerNoCustom = 2131231014;
    public static final int title_template = 2131231016;
    public static final int top = 2131231017;
    public static final int topPanel = 2131231019;
    /**
     * tv_body through tv_sponsor take seven consecutive values, 2131231026 to 2131231032.
     */
    public static final int tv_body = 2131231026;
    public static final int tv_call_to_action = 2131231027;
    public static final int tv_etc = 2131231028;
    public static final int tv_finish = 2131231029;
    public static final int tv_name = 2131231030;
    public static final int tv_review = 2131231031;
    public static final int tv_sponsor = 2131231032;
    public static final int uniform = 2131231035;
    public static final int up = 2131231037;
    public static final int useLogo = 2131231038;
    /**
     * view_ad_choice through view_native are consecutive too, 2131231043 to 2131231046.
     */
    public static final int view_ad_choice = 2131231043;
    public static final int view_banner_container = 2131231044;
    public static final int view_btn_divider = 2131231045;
    public static final int view_native = 2131231046;
    public static final int wide = 2131231051;
    public static final int withText = 2131231052;
    /**
     * The last and largest value; a field appended after it with a greater value keeps the
     * strictly rising order.
     */
    public static final int wrap_content = 2131231054;
}
