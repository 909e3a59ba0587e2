/*
 * Picks a base typeface from the family object, then works out the weight and italic flag and
 * builds the final typeface. Newer platform versions get the exact weight, while older ones fall
 * back to bold or normal.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

/**
 * Resolves a font family, weight and style to a typeface (ComposeSupport.createConnectivityState): a
 * family is a Typeface, a font resource id (loaded through source) or a family name; the weight (a
 * number, 400 when absent) gets the system's adjustment; style 1 is italic.
 */
public final class ConnectivityState implements FontResolver {
    public final ConnectivitySource source;
    public final ConnectivityFlags flags;

    public ConnectivityState(ConnectivitySource source, ConnectivityFlags flags) {
        this.source = source;
        this.flags = flags;
    }

    @Override
    public Object resolve(Object fontFamily, Object fontWeight, int fontStyle) {
        Typeface base;
        if (fontFamily instanceof Typeface) {
            base = (Typeface) fontFamily;
        } else if (fontFamily instanceof Integer) {
            base = source.load((Integer) fontFamily);
        } else if (fontFamily instanceof String) {
            base = Typeface.create((String) fontFamily, Typeface.NORMAL);
        } else {
            // Any other family, null included, falls back to the platform default typeface.
            base = Typeface.DEFAULT;
        }
        // A missing or non-numeric weight counts as 400 before the adjustment, and the result
        // always lies within 1..1000.
        int weight = flags.adjust(fontWeight instanceof Number ? ((Number) fontWeight).intValue() : 400);
        boolean italic = fontStyle == 1;
        // From API 28 the platform accepts an exact weight; below that, only bold and normal
        // exist.
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(base, weight, italic);
        }
        // Weights of 600 and above become bold. For example, 500 with an adjustment of 100 gives
        // 600 and turns bold, while 550 with no adjustment stays normal. Style values other than 1
        // stay upright.
        return Typeface.create(base, (weight >= 600 ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : 0));
    }
}
