/*
 * Writes to Logcat under a fixed tag only when enabled is true, which is set once at construction;
 * when it is false nothing is logged, though callers still build the message strings.
 */
package unnamed;

import android.util.Log;

/** Logs payment API requests when enabled. */
public final class RequestLogger {
    public final boolean enabled;

    public RequestLogger(boolean enabled) {
        this.enabled = enabled;
    }

    public final void info(String message) {
        if (this.enabled) {
            Log.i("StripeSdk", message);
        }
    }

    public final void error(String message, Throwable error) {
        if (this.enabled) {
            Log.e("StripeSdk", message, error);
        }
    }
}
