/*
 * Wraps a context in order to load font resources by id. Every call loads the font again; nothing
 * is cached here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Loads the fonts a context provides (font resources by id) for the font resolver (ConnectivityState). */
public final class ConnectivitySource {
    public final Context context;
    public final int kind;

    public ConnectivitySource(Context context, int kind) {
        // Keeps the application context when there is one, so the source does not hold on to the
        // possibly shorter-lived context that was passed in.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kind = kind;
    }

    /** The font resource with this id. */
    public Typeface load(int resourceId) {
        return context.getResources().getFont(resourceId);
    }
}
