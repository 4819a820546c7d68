/*
 * Tells the notification SDK that news push is off, gives it no time slots and supplies
 * ic_notification as the small icon. closedNewsDetailPage does nothing.
 */
package lib.wifi.main.config;

import android.content.Context;

import com.seltalix.wifi.R;

import java.util.Collections;
import java.util.List;

import app.base.sdk.NotificationConfig;
import app.base.sdk.TimeSlot;

/**
 * News push is off and has no times.
 */
public class AdPushNewsConfig implements NotificationConfig {
    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public void closedNewsDetailPage(Context context) {
    }

    @Override
    public int notificationSmallIconRes() {
        return R.drawable.ic_notification;
    }

    @Override
    public List<TimeSlot> atTimes() {
        // Collections.emptyList() is immutable, so a caller that tries to add a slot gets
        // UnsupportedOperationException.
        return Collections.emptyList();
    }
}
