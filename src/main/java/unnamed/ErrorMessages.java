package unnamed;

import android.util.Log;

/** Messages about rejected input, shown in the log; the caller then reports the failure. */
public final class ErrorMessages {
    public static void show(String message) {
        Log.w("DualPath", message);
    }
}
