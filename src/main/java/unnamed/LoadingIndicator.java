/*
 * Static helpers: two read whether the app's notifications are enabled, and two pack a size
 * through DensityScale.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may show its connection notices (notifications enabled for it).
 */
public final class LoadingIndicator {
    public static Boolean notificationsAllowed(Context context) {
        // Autoboxed from a primitive boolean, so the result is never null.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    // The answer to a notification permission prompt: the state after the prompt closed.
    public static Boolean permissionState(Context context) {
        // Reads the current setting again instead of any result the prompt itself reports.
        return notificationsAllowed(context);
    }

    // A size in dp, packed as float bits: width in the high 32 bits, height in the low.
    public static long packSize(float width, float height) {
        return DensityScale.packSize(width, height);
    }

    public static long pack(float width, float height) {
        // An alias of packSize that keeps the same argument order.
        return packSize(width, height);
    }
}
