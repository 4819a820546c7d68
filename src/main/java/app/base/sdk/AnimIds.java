/*
 * Holds two int constants written as literals rather than R references.
 */
package app.base.sdk;

public final class AnimIds {

    public static final int hsc_anim_battery_light = 2130772012;

    public static final int hsc_push_activity_close_anim = 2130772013;
}
