/*
 * The measuring contract for layouts. It gives density and font scale for unit conversions, the
 * direction and lookahead state, and layout, which builds a measure result from a size, alignment
 * lines, optional rulers and a placement block.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The scope a layout measures in: density conversions, direction, and the layout result it returns. */
public interface LayoutScope {
    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();

    float toPx(float dp);

    float toPx(long sp);

    int roundToPx(float dp);

    int roundToPx(long sp);

    float toDp(long sp);

    float toDp(int px);

    float toDp(float px);

    long toSp(float dp);

    long toSpFromPx(float px);

    long toSize(long dpSize);

    long toDpSize(long size);

    ScreenLayer layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement);

    /**
     * This shorter form passes null rulers, so every implementer of the full form must accept a
     * null rulers block.
     */
    default ScreenLayer layout(int width, int height, Map alignmentLines, Function1 placement) {
        return layout(width, height, alignmentLines, null, placement);
    }
}
