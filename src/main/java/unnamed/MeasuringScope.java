/*
 * Combines dp-to-pixel conversion with building a layout result from a size, alignment lines and a
 * placement function.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The scope a layout modifier measures in: dp to whole pixels, and the layout result. */
public interface MeasuringScope {
    /** dp rounded to whole pixels */
    int toPx(float dp);

    ScreenLayer layout(int width, int height, Map alignmentLines, Function1 placement);
}
