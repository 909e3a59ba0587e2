/*
 * Measures how tall a dialog may be from the current window metrics, subtracting the top and
 * bottom insets of the system bars and the display cutout.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

/** API 30 and 31: the height a dialog may take is the window's height less the system bars and cutout. */
public final class DecorInsetsBelow32 {
    public static final DecorInsetsBelow32 INSTANCE = new DecorInsetsBelow32();

    private DecorInsetsBelow32() {
    }

    public final int maxHeight(Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        // Insets that ignore visibility still count hidden bars, so the result does not grow when
        // the bars are hidden.
        Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        // For example, bounds 2400 tall with insets 100 on top and 48 on the bottom give 2252.
        return metrics.getBounds().height() - insets.top - insets.bottom;
    }
}
