/*
 * Thin static wrappers over line-break calls that only exist from API 33. Callers must reach them
 * only on API 33 or later.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

// StaticLayout settings from API 33: line-break styles.
public final class LayoutApi33 {
    private LayoutApi33() {
    }

    public static LineBreakConfig.Builder newLineBreakConfig() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }
}
