/*
 * Immutable holder of a context, screen metrics, a long color value and padding, all public final
 * fields with no behavior of their own.
 */
package unnamed;

import android.content.Context;

public final class StretchEffect {
    public final Context context;
    public final ScreenMetrics metrics;
    public final long color;
    public final PaddingSpec padding;

    public StretchEffect(Context context, ScreenMetrics metrics, long color, PaddingSpec padding) {
        this.context = context;
        this.metrics = metrics;
        this.color = color;
        this.padding = padding;
    }
}
