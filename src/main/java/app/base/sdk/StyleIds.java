/*
 * Five int constants, each copied from an R.style entry, so they take the R values at build time
 * instead of fixed literals.
 */
package app.base.sdk;

public final class StyleIds {

    public static final int hsc_battery_translucent = R.style.hsc_battery_translucent;

    public static final int hsc_club_web_page = R.style.hsc_club_web_page;

    public static final int hsc_desktop_translucent = R.style.hsc_desktop_translucent;

    public static final int hsc_dialog_full_screen = R.style.hsc_dialog_full_screen;

    public static final int hsc_notification_translucent = R.style.hsc_notification_translucent;

}
