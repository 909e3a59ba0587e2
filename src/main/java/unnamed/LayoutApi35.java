/*
 * configure calls setUseBoundsForWidth, which exists only from API 35, so callers must check the
 * level first.
 */
package unnamed;

import android.text.StaticLayout;

// StaticLayout settings from API 35: line heights follow the fonts used (no clipping of tall scripts).
public final class LayoutApi35 {
    private LayoutApi35() {
    }

    public static void configure(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(true);
    }
}
