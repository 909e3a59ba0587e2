/*
 * A value class: equals and hashCode are both built from color and blendMode.
 */
package unnamed;

/** A colour filter that tints with one colour (a packed colour value) under a blend mode. */
public final class TintFilter {
    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintFilter && ((TintFilter) other).color == color && ((TintFilter) other).blendMode == blendMode;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds both halves of the packed colour into the int.
        return Long.hashCode(color) * 31 + blendMode;
    }

    @Override
    public String toString() {
        // Prints the raw long and int, not decoded colour or mode names.
        return "BlendModeColorFilter(color=" + color + ", blendMode=" + blendMode + ")";
    }
}
