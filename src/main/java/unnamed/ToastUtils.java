/*
 * show displays nothing on screen: it only writes message as a warning to the Android log under a
 * fixed tag.
 */
package unnamed;

import android.util.Log;

/** Reports a configuration problem without stopping the flow (logged for the developer). */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        Log.w("StripeSdk", message);
    }
}
