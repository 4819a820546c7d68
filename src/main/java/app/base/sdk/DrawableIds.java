/*
 * Thirteen int constants written as fixed literals in one consecutive run. Because they are
 * literals rather than R references, they keep their values even if the R class is regenerated
 * with different numbers.
 */
package app.base.sdk;

public final class DrawableIds {

    /**
     * First of the run; each later entry is one higher, ending at hsc_upgrade_progress_bar.
     */
    public static final int hsc_battery_light = 2131230933;

    public static final int hsc_battery_ripple = 2131230934;

    public static final int hsc_battery_shell = 2131230935;

    public static final int hsc_battery_tail = 2131230936;

    public static final int hsc_club_push_new_detail_back = 2131230937;

    public static final int hsc_exit_dialog_bg = 2131230938;

    public static final int hsc_exit_dialog_cancel_bg = 2131230939;

    public static final int hsc_exit_dialog_exit_bg = 2131230940;

    public static final int hsc_layout_lock_top_bg = 2131230941;

    public static final int hsc_locker_right_arrow = 2131230942;

    public static final int hsc_pos_icon = 2131230943;

    public static final int hsc_push_close_icon = 2131230944;

    public static final int hsc_upgrade_progress_bar = 2131230945;

}
