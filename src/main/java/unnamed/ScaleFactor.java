/*
 * An immutable UnitConverter: both getters return the density and font scale given at
 * construction, so its values never change afterward.
 */
package unnamed;

/**
 * A fixed density and font scale.
 */
public final class ScaleFactor implements UnitConverter {
    public final float density;
    public final float fontScale;

    public ScaleFactor(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
