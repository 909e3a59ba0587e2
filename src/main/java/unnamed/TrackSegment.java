/*
 * Resolves a ruler's position in one of two ways: a derived ruler runs its calculation, and any
 * other ruler asks the scope for the value a layout stored. TrackGeometry combines several rulers
 * through valueIn.
 */
package unnamed;

/** A ruler: a line (0 horizontal, 1 vertical) whose position a layout may set; a derived ruler calculates it. */
public abstract class TrackSegment {
    public final int orientation;
    // (scope, default) -> Float, or null for a ruler that layouts set directly
    public final BinaryOperation calculation;

    public TrackSegment(int orientation, BinaryOperation calculation) {
        this.orientation = orientation;
        this.calculation = calculation;
    }

    /** The ruler's position in the scope, or defaultValue where nothing sets it. */
    public final float valueIn(RenderTarget scope, float defaultValue) {
        if (calculation != null) {
            // The calculation receives the scope and the boxed default and must return a Number,
            // which is narrowed to float.
            return ((Number) calculation.invoke(scope, Float.valueOf(defaultValue))).floatValue();
        }
        // Rulers without a calculation read the value the scope holds for this ruler, or
        // defaultValue.
        return scope.rulerValue(this, defaultValue);
    }
}
