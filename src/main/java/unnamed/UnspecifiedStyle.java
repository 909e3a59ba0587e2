/*
 * A shared, stateless ForegroundStyle that reports no brush, alpha 1 and ColorValue.UNSPECIFIED;
 * use INSTANCE instead of making new copies.
 */
package unnamed;

/**
 * The foreground of a style that sets none: no brush, full alpha, no colour.
 */
public final class UnspecifiedStyle implements ForegroundStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    @Override
    public final BrushSpec brush() {
        return null;
    }

    @Override
    public final float alpha() {
        return 1.0F;
    }

    @Override
    public final long color() {
        return ColorValue.UNSPECIFIED;
    }
}
