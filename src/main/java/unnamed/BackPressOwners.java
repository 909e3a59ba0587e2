/*
 * Resolves the back-press dispatcher owner for a composition. It looks at LOCAL first, then walks
 * the context chain.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.OnBackPressedDispatcherOwner;

/** The back-press owner of a composition: the one provided (LOCAL), else the activity found through the context. */
public final class BackPressOwners {
    private BackPressOwners() {
    }

    /**
     * The default supplier gives null, so without a provider the context search runs.
     */
    public static final LocalKey LOCAL = new LocalKey((Supplier) () -> null);

    public static OnBackPressedDispatcherOwner current(UiComposer composer) {
        Object provided = composer.consume(LOCAL);
        if (provided != null) {
            return (OnBackPressedDispatcherOwner) provided;
        }
        // Unwraps ContextWrapper layers until one is an OnBackPressedDispatcherOwner. A context
        // that is neither an owner nor a wrapper ends the walk.
        Object context = composer.consume(Locals.LOCAL_CONTEXT);
        while (context instanceof Context) {
            if (context instanceof OnBackPressedDispatcherOwner) {
                return (OnBackPressedDispatcherOwner) context;
            }
            // Example: a ContextThemeWrapper around a ComponentActivity is not an owner itself, so
            // the second pass finds the activity.
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        // Null when no owner is found anywhere, so callers must handle it.
        return null;
    }
}
