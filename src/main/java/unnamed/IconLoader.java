/*
 * Looks up the resource id by name among the drawables of the app's own package.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads a drawable of the app by resource name; null when there is none. */
public final class IconLoader {
    private IconLoader() {
    }

    public static Drawable load(Context context, String name, IconSource source) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 for an unknown name, which becomes null instead of a failed
        // drawable lookup.
        return id == 0 ? null : context.getDrawable(id);
    }
}
