/*
 * Int constants for view lookups, of two kinds. Most are literals fixed at compile time; the last
 * six are read from R.id, so they follow the R class generated for the module. A literal keeps its
 * value even if R renumbers, so it matches only while the build assigns that same number.
 */
package app.base.sdk;

public final class ViewIds {

    /**
     * Literal values ascend from here through webView but are not consecutive, so a new literal
     * cannot be derived by adding one to a neighbour.
     */
    public static final int btnBack = 2131296375;

    public static final int collapsing = 2131296468;

    public static final int hscClosePush = 2131296632;

    public static final int hscExitDialogAdContainer = 2131296633;

    public static final int hscExitDialogAdContainerParent = 2131296634;

    public static final int hscExitDialogCancel = 2131296635;

    public static final int hscExitDialogExit = 2131296636;

    public static final int hscImgThumb = 2131296637;

    public static final int hscTvContentText = 2131296638;

    public static final int hscTvExitDialogContent = 2131296639;

    public static final int hscTvFrom = 2131296640;

    public static final int iad_appbar_layout = 2131296641;

    public static final int iad_battery_ad_container = 2131296642;

    public static final int iad_battery_ad_container_parent = 2131296643;

    public static final int iad_battery_container = 2131296644;

    public static final int iad_battery_status_container = 2131296645;

    /**
     * Values jump from 2131296645 to 2131296649 here, one of several gaps in the literal block.
     */
    public static final int iad_guide_center = 2131296649;

    public static final int iad_guide_top = 2131296650;

    public static final int iad_iv_battery_light = 2131296652;

    public static final int iad_iv_battery_ripple = 2131296653;

    public static final int iad_iv_battery_tail = 2131296654;

    public static final int iad_iv_cloud_rate = 2131296655;

    public static final int iad_iv_pos_icon = 2131296662;

    public static final int iad_iv_unlock_arrow = 2131296663;

    public static final int iad_layout_custom_lock = 2131296664;

    public static final int iad_layout_news = 2131296666;

    public static final int iad_layout_time = 2131296670;

    public static final int iad_layout_top = 2131296671;

    public static final int iad_layout_top_custom = 2131296672;

    public static final int iad_layout_unlock_bottom = 2131296673;

    public static final int iad_layout_unlock_view = 2131296674;

    public static final int iad_layout_week_date = 2131296676;

    public static final int iad_lock_head_top_layer = 2131296677;

    public static final int iad_rl_top = 2131296679;

    public static final int iad_tv_city_name = 2131296687;

    public static final int iad_tv_cloud_rate = 2131296688;

    public static final int iad_tv_temperature = 2131296693;

    public static final int iad_tv_temperature_max_min = 2131296694;

    /**
     * A larger jump, from 2131296694 to 2131297447, separates the remaining literals from the iad
     * group.
     */
    public static final int lav_hand = 2131297447;

    public static final int ll_click = 2131297487;

    public static final int ll_download = 2131297492;

    public static final int pb_download = 2131297628;

    public static final int progressBar = 2131297647;

    public static final int recyclerView = 2131297662;

    public static final int tvTitle = 2131298070;

    public static final int tv_baifenbi = 2131298079;

    public static final int tv_cancel = 2131298082;

    public static final int tv_confirm = 2131298085;

    public static final int tv_content = 2131298086;

    public static final int tv_down_tip = 2131298099;

    public static final int tv_title = 2131298144;

    public static final int webView = 2131298188;

    /**
     * From here the values come from R.id instead of being written out, so these six stay correct
     * when generated ids shift.
     */
    public static final int iad_tv_date = R.id.iad_tv_date;

    public static final int iad_tv_time = R.id.iad_tv_time;

    public static final int iad_tv_week = R.id.iad_tv_week;

    public static final int iad_tv_battery_status = R.id.iad_tv_battery_status;

    public static final int iad_tv_battery_percentage = R.id.iad_tv_battery_percentage;

    public static final int iad_float_view = R.id.iad_float_view;

}
