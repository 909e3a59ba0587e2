/*
 * A Popup list that sets its layout direction from rtlMode at construction. On each hover event
 * other than exit, it finds the adapter item under the pointer and passes it to the listener when
 * that item is a HoverItem.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * A menu popup list that reports the item under the pointer to its hover listener. rtlMode
 * mirrors it for right-to-left layouts.
 */
public final class HoverPopup extends Popup {
    public final boolean rtlMode;
    public HoverListener hoverListener;

    public HoverPopup(Context context, boolean rtlMode) {
        super(context);
        this.rtlMode = rtlMode;
        setLayoutDirection(rtlMode ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }

    public final void setHoverListener(HoverListener listener) {
        this.hoverListener = listener;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        HoverListener listener = this.hoverListener;
        // Exit events are skipped, and without a listener or an adapter nothing is looked up. The
        // base hover handling still runs in every case.
        if (listener != null && event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT && getAdapter() != null) {
            // pointToPosition returns a negative value when the point is over no row, so only
            // positions 0 and up reach the adapter.
            int position = pointToPosition((int) event.getX(), (int) event.getY());
            Object item = position >= 0 ? getAdapter().getItem(position) : null;
            if (item instanceof HoverItem) {
                listener.onItemHovered(this.menu, (HoverItem) item);
            }
        }
        return super.onHoverEvent(event);
    }
}
