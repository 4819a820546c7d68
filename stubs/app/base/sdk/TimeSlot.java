// Stand-in for the push-news SDK's time slot (an element of NotificationConfig.atTimes()).
package app.base.sdk;

public class TimeSlot {
}
