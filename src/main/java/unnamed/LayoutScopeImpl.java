/*
 * A mutable measure scope. Density, fontScale, direction and lookahead are plain fields set from
 * outside, and every conversion reads them at call time. Conversions chain through dp: sp becomes
 * dp through fontScale, and dp becomes px through density. layout checks the size and returns a
 * Result that keeps this scope, so its placement runs against it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The measure scope of a layout node: its density, font scale and direction. Sp values are packed
 * as the sp type bit (1L << 32) with the float bits in the low half; sizes pack width and height
 * float bits in the high and low halves.
 */
public final class LayoutScopeImpl implements LayoutScope {
    public static final long SP_TYPE = 1L << 32;
    public float density = 1.0f;
    public float fontScale = 1.0f;
    public LayoutDirection layoutDirection;
    public boolean lookingAhead;

    private static long pack(float a, float b) {
        // The low half is masked so that the sign bits of a negative b do not overwrite a.
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    private static float spValue(long sp) {
        // The cast keeps only the low 32 bits, which drops the type tag.
        return Float.intBitsToFloat((int) sp);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return lookingAhead;
    }

    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public float toPx(long sp) {
        // Example: 14 sp at fontScale 1.5 and density 2 gives 21 dp, then 42 px.
        return toPx(toDp(sp));
    }

    @Override
    public int roundToPx(float dp) {
        float px = toPx(dp);
        // An infinite result becomes Integer.MAX_VALUE, and a finite one rounds half up, so 10.5
        // px gives 11.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    @Override
    public int roundToPx(long sp) {
        return Math.round(toPx(sp));
    }

    @Override
    public float toDp(long sp) {
        // Only bits 32 to 39 are tested, and they must equal 1, so a long not built by toSp is
        // rejected.
        if ((sp & 0xFF00000000L) != SP_TYPE) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return spValue(sp) * fontScale;
    }

    @Override
    public float toDp(int px) {
        return px / density;
    }

    @Override
    public float toDp(float px) {
        return px / density;
    }

    @Override
    public long toSp(float dp) {
        // The inverse of toDp: it divides by fontScale before packing, so 21 dp at fontScale 1.5
        // packs 14 sp.
        return SP_TYPE | (Float.floatToRawIntBits(dp / fontScale) & 0xFFFFFFFFL);
    }

    @Override
    public long toSpFromPx(float px) {
        return toSp(toDp(px));
    }

    @Override
    public long toSize(long dpSize) {
        // Takes the width float from the high half and the height from the low half, converts each
        // and repacks them. At density 2, 10 by 20 dp gives 20 by 40 px.
        return pack(toPx(Float.intBitsToFloat((int) (dpSize >> 32))), toPx(Float.intBitsToFloat((int) dpSize)));
    }

    @Override
    public long toDpSize(long size) {
        return pack(toDp(Float.intBitsToFloat((int) (size >> 32))), toDp(Float.intBitsToFloat((int) size)));
    }

    @Override
    public ScreenLayer layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement) {
        // Any bit set in the top byte rejects the size, which catches negatives as well as values
        // of 16777216 or more.
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new Result(width, height, alignmentLines, rulers, placement, this);
    }

    /** A measure result: its size, alignment lines, rulers, and the placement that dismiss runs. */
    public static final class Result implements ScreenLayer {
        public final int width;
        public final int height;
        public final Map alignmentLines;
        public final Function1 rulers;
        public final Function1 placement;
        public final Object scope;

        public Result(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement, Object scope) {
            this.width = width;
            this.height = height;
            // A null map is replaced by an empty one, so getAttributes never returns null.
            this.alignmentLines = alignmentLines == null ? Collections.emptyMap() : alignmentLines;
            this.rulers = rulers;
            this.placement = placement;
            this.scope = scope;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Function1 getCallback() {
            // Returns the rulers block, which is null when the shorter layout form was used.
            return rulers;
        }

        @Override
        public Map getAttributes() {
            return alignmentLines;
        }

        /** places the children */
        @Override
        public void dismiss() {
            // Passes the stored scope, the LayoutScopeImpl that built this result, to the
            // placement block.
            placement.invoke(scope);
        }
    }
}
