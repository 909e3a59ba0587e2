/*
 * Static pointer-input defaults; defaultTimeout is read once from ViewConfiguration when the class
 * loads and is not updated afterwards.
 */
package unnamed;

import android.view.ViewConfiguration;

/** Default timeouts of pointer input. */
public final class TimeoutDefaults {
    // how many events a pointer must hold still before it counts as stable
    public static final int stability = 0;
    // the long-press timeout, in ms
    public static final long defaultTimeout = ViewConfiguration.getLongPressTimeout();

    private TimeoutDefaults() {
    }
}
