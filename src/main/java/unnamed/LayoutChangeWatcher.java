/*
 * A layout listener that packs the new width and height into one long. It writes that long to a
 * MutableValue only when the size differs from the old one.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Publishes a view's size (width in the high 32 bits, height in the low 32) each time its layout
 * changes it.
 */
public final class LayoutChangeWatcher implements View.OnLayoutChangeListener {
    public final Context context;
    public final MutableValue size;

    public LayoutChangeWatcher(Context context, MutableValue size) {
        this.context = context;
        this.size = size;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        // A move without a resize changes left and top but not the differences, so nothing is
        // published.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            // Example: 300 by 200 gives (300L << 32) | 200. The mask stops the height from
            // sign-extending into the width bits.
            size.setValue(((long) (right - left) << 32) | ((bottom - top) & 0xffffffffL));
        }
    }
}
