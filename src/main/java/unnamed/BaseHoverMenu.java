/*
 * ListPopupWindow base that passes all four styling arguments to the AndroidX constructor.
 * Subclasses build the popup list from the context and the layout direction.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ListPopupWindow;

/** A popup window listing menu items; subclasses make the list (createPopup). */
public abstract class BaseHoverMenu extends ListPopupWindow {
    public BaseHoverMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract Popup createPopup(Context context, boolean rtlMode);
}
