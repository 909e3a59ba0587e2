/*
 * An immutable pair of density and font scale, both fixed at construction.
 */
package unnamed;

public final class ScreenMetrics {
    public final float density;
    public final float fontScale;

    public ScreenMetrics(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
