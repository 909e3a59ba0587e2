/*
 * Logs runtime errors under the ComposeInternal tag and builds the exception for a composable
 * branch that is missing.
 */
package unnamed;

import android.util.Log;

// Reports composition runtime errors.
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void report(String message) {
        Log.e("ComposeInternal", message);
    }

    // A composable reached a branch its group key does not have.
    public static ComposeRuntimeException invalidBranch(int key, Object composer, boolean inGroup) {
        // The message carries only the key. The composer and group flag do not change it.
        return new ComposeRuntimeException("Invalid composition branch " + key);
    }
}
