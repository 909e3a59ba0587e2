package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Margin layout params plus gravity and interaction state. Every constructor leaves the added fields
 * false or zero.
 */
public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams
{
    public boolean changedAfterNestedScroll;
    public int anchorGravity;
    public int gravity;
    public boolean acceptedInteraction;
    public boolean blockedInteraction;
    public boolean resolved;
    
    public ExtendedLayoutParams(final int n, final int n2) {
        super(n, n2);
    }
    
    public ExtendedLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public ExtendedLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
