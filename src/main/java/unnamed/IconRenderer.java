/*
 * Produces a Drawable for the given context in one of three ways, chosen by the kind given at
 * construction. source must match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

/**
 * Gives a menu icon (a Drawable) for a context: kind 0 a menu item's icon resource, kind 1 a
 * ready drawable, kind 2 a remote action's icon.
 */
public final class IconRenderer implements Function1 {
    public final int kind;
    public final Object source;

    public IconRenderer(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object context) {
        switch (kind) {
            case 0:
                // Loads the menu item's icon resource id through the context passed to invoke.
                return ((Context) context).getDrawable(((MenuItem) source).iconRes);
            case 1:
                return (Drawable) source;
            default:
                // Any kind other than 0 or 1 is treated as a RemoteAction, whose Icon is loaded
                // synchronously into a Drawable.
                return ((RemoteAction) source).getIcon().loadDrawable((Context) context);
        }
    }
}
