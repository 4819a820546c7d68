/*
 * Supplies push settings: an enable switch, a small icon resource, time slots and a news-page
 * close hook.
 */
package app.base.sdk;

import android.content.Context;

import java.util.List;

public interface NotificationConfig {

    /**
     * @return 是否开启通知栏推送
     */
    boolean isEnable();

    void closedNewsDetailPage(Context context);

    int notificationSmallIconRes();

    List<TimeSlot> atTimes();
}
