/*
 * An abstract slide strategy for a hide-on-scroll behaviour. Subclasses give the size toward an
 * edge, the axis and the offset animation, while static helpers compare objects and read pointer
 * state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import java.util.Objects;

/** The edge-slide strategy of a hide-on-scroll behaviour, with small shared helpers. */
public abstract class PointerUtils {
    // The child's size toward the edge plus its margin on that edge.
    public abstract int measureWithMargin(View child, ViewGroup.MarginLayoutParams lp);

    public abstract int getAxis();

    /**
     * Subclasses return the animator that moves the child to the given offset.
     */
    public abstract ViewPropertyAnimator animateOffset(View child, int offset);

    public static boolean areEqual(Object a, Object b) {
        // Null-safe: two nulls count as equal.
        return Objects.equals(a, b);
    }

    public static boolean isPressed(PointerTarget target) {
        return target.pressed;
    }

    // Whether the pointer has left the bounds of the given size, widened by padding.
    public static boolean isOutOfBounds(PointerTarget target, long size, long padding) {
        // Delegates to the target, so padding widens the size on every side.
        return target.isOutOfBounds(size, padding);
    }
}
