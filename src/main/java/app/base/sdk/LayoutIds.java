package app.base.sdk;

/**
 * Consecutive literal layout ids from 2131492987 to 2131493002. They are compile-time constants
 * and do not follow regenerated R ids, so adding or removing a layout can leave them pointing at
 * the wrong resource.
 */
public final class LayoutIds {

    public static final int hsc_activity_lock = 2131492987;

    public static final int hsc_activity_lock_battery = 2131492988;

    public static final int hsc_activity_lock_custom = 2131492989;

    public static final int hsc_activity_lock_default = 2131492990;

    public static final int hsc_activity_lock_news = 2131492991;

    public static final int hsc_activity_notification = 2131492992;

    public static final int hsc_activity_push_news_detail = 2131492993;

    public static final int hsc_activity_wallpaperset = 2131492994;

    public static final int hsc_dialog_exit = 2131492995;

    public static final int hsc_dialog_force_upgrade_tip = 2131492996;

    public static final int hsc_dialog_upgrade = 2131492997;

    public static final int hsc_item_notification = 2131492998;

    public static final int hsc_layout_lock_time = 2131492999;

    public static final int hsc_layout_lock_top = 2131493000;

    public static final int hsc_layout_lock_unlock = 2131493001;

    public static final int hsc_layout_lock_weather = 2131493002;

}
