/*
 * Each call returns a fresh EditorBoundsInfo.Builder, a class that exists only from API 33.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

/** Builds editor bounds for the input method (API 33). */
public final class EditorBoundsFactory {
    private EditorBoundsFactory() {
    }

    public static EditorBoundsInfo.Builder builder() {
        return new EditorBoundsInfo.Builder();
    }
}
