/*
 * Static helper that truncates a millisecond time to the start of its local day.
 */
package app.base.sdk;

import java.util.Calendar;

public final class DateUtil {
    private DateUtil() {
    }

    /** Start (00:00:00.000, local time) of the day that holds millis. */
    public static long getDateEarlyTime(long millis) {
        // Uses the default time zone, so 14:30 becomes 00:00 of the same day, 52,200,000 ms
        // earlier.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
