/*
 * Hosts dialog content in a window and sizes the window around one child view. Measurement caps
 * the child's height by window rules, and layout centers the child inside the padding. When
 * insetsAware is false, a child that overflows makes the window fill the screen, and incoming
 * insets are trimmed by the gap around the centered child. The content drawn on each composition
 * is whatever lambda contentState holds.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

public final class DialogComposeView extends ComposeHostView implements InsetsListener {
    public boolean shouldCreateComposition;
    public boolean fixedSize;
    /**
     * When true, the height limit comes from per-SDK window helpers and insets pass through
     * untouched. When false, the overflow check and inset trimming apply.
     */
    public boolean insetsAware;
    public boolean layoutPending;
    public final Window window;
    public final StateCell contentState;

    public DialogComposeView(Context context, Window window) {
        super(context);
        this.window = window;
        this.contentState = ThreadStackHolder.newState(DialogDefaults.DEFAULT_CONTENT);
        WeakHashMap viewMap = ViewSupport.viewMap;
        ViewInsetsSupport.setOnApplyInsetsListener(this, this);
        ViewSupport.install(this, new InsetsHandler(this, 1));
    }

    @Override
    public final void Content(int i, AbstractComposer composer) {
        composer.Y(1735448596);
        int changed = (composer.h(this) ? 4 : 2) | i;
        // The content lambda runs only when the composer's check on the changed bits passes;
        // otherwise R is called. Either way, a RestartCallback carrying this view and i is set on
        // the current scope if there is one.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            ((BinaryOperation) this.contentState.getValue()).invoke(composer, 0);
        } else {
            composer.R();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            scope.d = new RestartCallback(this, i, 5);
        }
    }

    @Override
    public final void layoutContent(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingLeft = getPaddingLeft();
        int horizontalPadding = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int verticalPadding = getPaddingBottom() + paddingTop;
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centers the child in the padded area. Example: width 1000, child 600 and padding 20 on
        // each side give (1000 - 600 - 40) / 2 + 20 = 200, so the child spans 200 to 800.
        int childLeft = (i3 - i - measuredWidth - horizontalPadding) / 2 + getPaddingLeft();
        int childTop = (i4 - i2 - measuredHeight - verticalPadding) / 2 + getPaddingTop();
        childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public final void measureContent(int i, int i2) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.measureContent(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        Window window = this.window;
        int maxHeight;
        // MIN_VALUE is AT_MOST and -2 is WRAP_CONTENT. Only an at-most height on a wrap-content
        // window without fixedSize gets a special limit.
        if (mode == Integer.MIN_VALUE && !this.fixedSize && window.getAttributes().height == -2) {
            if (!this.insetsAware) {
                // One extra pixel lets an overflowing child be detected below
                maxHeight = size2 + 1;
            } else {
                int i3 = Build.VERSION.SDK_INT;
                if (i3 < 30) {
                    maxHeight = DecorInsetsBelow30.INSTANCE.maxHeight(window);
                } else if (i3 < 32) {
                    maxHeight = DecorInsetsBelow32.INSTANCE.maxHeight(window);
                } else {
                    maxHeight = size2;
                }
            }
        } else {
            maxHeight = size2;
        }
        int paddingLeft = getPaddingLeft();
        int horizontalPadding = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int verticalPadding = getPaddingBottom() + paddingTop;
        int availableWidth = size - horizontalPadding;
        if (availableWidth < 0) {
            availableWidth = 0;
        }
        int availableHeight = maxHeight - verticalPadding;
        if (availableHeight < 0) {
            availableHeight = 0;
        }
        int mode2 = View.MeasureSpec.getMode(i);
        // An unspecified (mode 0) spec is passed through as is. Otherwise the child gets an
        // at-most spec of the padded space, floored at 0.
        childAt.measure(mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE) : i,
                mode != 0 ? View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE) : i2);
        // Width is the given size when exact, the smaller of size and child plus padding when at
        // most, and child plus padding when unspecified; height follows the same rule.
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                size = childAt.getMeasuredWidth() + horizontalPadding;
            }
        } else {
            size = Math.min(size, childAt.getMeasuredWidth() + horizontalPadding);
        }
        setMeasuredDimension(size,
                mode != Integer.MIN_VALUE ? mode != 1073741824 ? childAt.getMeasuredHeight() + verticalPadding : size2
                : Math.min(size2, childAt.getMeasuredHeight() + verticalPadding));
        // Example with no padding: an at-most height of 800 lets the child measure up to 801. A
        // child of 801 gets measured height 800 and, on a wrap-content window, sets the window
        // flag and, unless fixedSize, sets the layout to -1 by -1.
        if (!this.insetsAware && childAt.getMeasuredHeight() + verticalPadding > size2 && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!this.fixedSize) {
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        if (this.insetsAware) {
            return insets;
        }
        View childAt = getChildAt(0);
        if (childAt == null) {
            return insets;
        }
        // Each inset is the space between the child and that edge, floored at 0. A child spanning
        // 200 to 800 in a 1000-wide view removes 200 on the left and 200 on the right, and with no
        // gap at all the insets are returned as is.
        int max = Math.max(0, childAt.getLeft());
        int max2 = Math.max(0, childAt.getTop());
        int max3 = Math.max(0, getWidth() - childAt.getRight());
        int max4 = Math.max(0, getHeight() - childAt.getBottom());
        if (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) {
            return insets;
        }
        return insets.impl.inset(max, max2, max3, max4);
    }
}
