/*
 * Immutable value holder for a text shadow. The colour is packed in a long, and NONE pairs
 * ColorValue.UNSPECIFIED with zero offsets and a zero blur radius.
 */
package unnamed;

/**
 * A text shadow: colour, offset (x, y in pixels) and blur radius. NONE draws no shadow.
 */
public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec(ColorValue.UNSPECIFIED, 0.0F, 0.0F, 0.0F);

    public final long color;
    public final float dx;
    public final float dy;
    public final float blurRadius;

    public ShadowSpec(long color, float dx, float dy, float blurRadius) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
    }
}
