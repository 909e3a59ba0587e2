/*
 * Searches the children of a view group, and their descendants, for a view with a given id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

// Finds views by id among a view's descendants.
public final class ViewLookup {
    private ViewLookup() {
    }

    // The first child (depth first) with that id, or null.
    public static View findChildViewById(View root, int id) {
        // A root that is not a ViewGroup gives null even when its own id matches. The root itself
        // is never checked.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child and then its subtree, so a match deep inside an
            // earlier child wins over a later child with that id.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
