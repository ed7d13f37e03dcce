/*
 * Holds a single int constant for other code to read by name.
 */
package c.c.c.g;

public final class b_2 {
    public static final int fcm_fallback_notification_channel_label = 2131427398;
}
