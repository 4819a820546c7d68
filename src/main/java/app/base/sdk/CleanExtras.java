/*
 * Key strings for extras shared by the clean screens. EXTRA_IS_BEST_STATE has no "extra_" prefix,
 * unlike the other keys.
 */
package app.base.sdk;

import androidx.annotation.Keep;

@Keep
public class CleanExtras {

    public  static final String EXTRA_CLEAN_TYPE  = "extra_clean_type";

    public  static final String EXTRA_NOT_PERMISSION  = "extra_not_permission";
    public  static final String EXTRA_RUBBISH_SIZE  = "extra_rubbish_size";

    public  static final String EXTRA_BATTERY_NUM  = "extra_battery_num";
    public  static final String EXTRA_SPEED_NUM  = "extra_speed_num";

    public  static final String EXTRA_CPU_COOL_NUM  = "extra_cpu_cool_num";

    public  static final String EXTRA_RESULT_DESC  = "extra_result_desc";

    public  static final String EXTRA_ACTION_TITLE  = "extra_action_title";

    public static final String EXTRA_IS_BEST_STATE = "is_best_state";
}
