/*
 * Margin layout parameters with an extra public gravity field. Each constructor only forwards to
 * the matching superclass constructor and none of them sets gravity, so it starts at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;

    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }

    public GravityLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GravityLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public GravityLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
