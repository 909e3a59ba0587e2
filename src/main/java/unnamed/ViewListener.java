/*
 * Gives an embedded view's accessibility node a fixed parent view. Accessibility services then see
 * it under that view instead of its real view parent.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Puts an embedded view under its host in the accessibility tree. */
public final class ViewListener extends AccessibilityDelegateCompat {
    public final ComposeHostView host;
    public final UiLayoutNode node;
    public final View parent;

    public ViewListener(ComposeHostView host, UiLayoutNode node, View parent) {
        this.host = host;
        this.node = node;
        this.parent = parent;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // super runs first so the default node info is filled in before the parent is set. In the
        // other order, the default parent would replace this one.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setParent(parent);
    }
}
