package app.base.sdk;

/**
 * The lock-screen string ids, taken from R so that they follow regenerated ids.
 */
public final class StringIds {

    public static final int hsc_close_locker = R.string.hsc_close_locker;

    public static final int hsc_news_label = R.string.hsc_news_label;

    public static final int hsc_right_unlock = R.string.hsc_right_unlock;

    public static final int hsc_update_tip = R.string.hsc_update_tip;

}
