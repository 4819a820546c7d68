package app.base.sdk;

/**
 * Literal string ids, 2131820810 to 2131820813; they do not follow regenerated R ids.
 */
public final class StringIds {

    public static final int hsc_close_locker = 2131820810;

    public static final int hsc_news_label = 2131820811;

    public static final int hsc_right_unlock = 2131820812;

    public static final int hsc_update_tip = 2131820813;

}
