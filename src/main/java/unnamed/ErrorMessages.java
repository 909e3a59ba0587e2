package unnamed;

import android.util.Log;

/** Messages about rejected input, shown in the log; the caller then reports the failure. */
public final class ErrorMessages {
    public static void show(String message) {
        Log.w("DualPath", message);
    }

    // The message to show for an error: its own message, else its type.
    public static String fromThrowable(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }
}
