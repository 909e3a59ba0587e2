/*
 * Visits every view under a group, recursing into nested groups.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * Walks the views under a group, depth first, handing each to a function.
 */
public final class ViewTraversal {
    private ViewTraversal() {
    }

    public static void forEachChild(ViewGroup group, Function1 action) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Pre-order: a group is handed to action before its children are. The group passed in
            // is itself never handed to action.
            action.invoke(child);
            if (child instanceof ViewGroup) {
                forEachChild((ViewGroup) child, action);
            }
        }
    }
}
