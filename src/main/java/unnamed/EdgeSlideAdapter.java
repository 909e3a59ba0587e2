/*
 * Slides a child view along one screen edge chosen by edge: bottom for 0, left for 1, right for
 * any other value. It measures the child's size along that direction plus the margin on that edge,
 * reports an axis code, and animates a translation. Bottom uses Y translation; the two side edges
 * use X translation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class EdgeSlideAdapter extends PointerUtils {
    // 0: bottom edge, 1: left edge, otherwise right edge
    public final int edge;

    public EdgeSlideAdapter(int edge) {
        this.edge = edge;
    }

    @Override
    public final int measureWithMargin(View child, ViewGroup.MarginLayoutParams lp) {
        switch (edge) {
            case 0:
                // Height is measured for the bottom edge and width for the side edges; for
                // example, a 120 px tall child with a 16 px bottom margin gives 136.
                return child.getMeasuredHeight() + lp.bottomMargin;
            case 1:
                return child.getMeasuredWidth() + lp.leftMargin;
            default:
                return child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public final int getAxis() {
        switch (edge) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator animateOffset(View child, int offset) {
        switch (edge) {
            case 0:
                return child.animate().translationY(offset);
            case 1:
                // Negated so that a positive offset moves the child left, toward the left edge;
                // offset 40 gives translationX -40.
                return child.animate().translationX(-offset);
            default:
                return child.animate().translationX(offset);
        }
    }
}
