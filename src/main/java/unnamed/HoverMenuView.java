/*
 * Hover-aware menu view that builds HoverPopup instances with itself registered as hover listener.
 * It forwards their item selection and hover events to the optional callback.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

public final class HoverMenuView extends BaseHoverMenu implements HoverListener
{
    public FrameCallback callback;

    public HoverMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public final void onItemSelected(Menu menu, MenuItem item) {
        // The callback is copied to a local so the null check and the call see the same object.
        // With none set, the event is dropped.
        FrameCallback frameCallback = callback;
        if (frameCallback != null) frameCallback.onItemSelected(menu, item);
    }


    @Override
    public final void onItemHovered(Menu menu, HoverItem item) {
        FrameCallback frameCallback = callback;
        if (frameCallback != null) frameCallback.onItemHovered(menu, item);
    }


    @Override
    public final Popup createPopup(Context context, boolean rtlMode) {
        HoverPopup popup = new HoverPopup(context, rtlMode);
        popup.setHoverListener(this);

        return popup;
    }
}
