/*
 * Holds one LocalKey, built once when the class loads with a null argument and shared.
 */
package unnamed;

import android.content.Context;

// The composition local of the Android context.
public final class ContextLocals {
    public static final LocalKey CONTEXT = new LocalKey(null);

    private ContextLocals() {
    }
}
