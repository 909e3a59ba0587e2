/*
 * Abstract FrameLayout base whose no-argument constructor passes a null Context to FrameLayout.
 */
package unnamed;

import android.widget.FrameLayout;

public abstract class BaseFrameView extends FrameLayout {
    protected BaseFrameView() {
        super(null);
    }
}
