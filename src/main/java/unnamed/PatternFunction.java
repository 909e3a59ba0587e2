/*
 * Binary operation that evaluates a set of rulers against a render target, falling back to a
 * default.
 */
package unnamed;

/** Combines vertical rulers: mode 0 takes the largest position (a left edge), any other mode the smallest (a right edge). */
public final class PatternFunction implements BinaryOperation {
    public final TrackSegment[] rulers;
    public final int mode;

    public PatternFunction(TrackSegment[] rulers, int mode) {
        this.rulers = rulers;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object defaultValue) {
        // scope must be a RenderTarget and defaultValue a Number; either wrong type throws
        // ClassCastException.
        return TrackGeometry.evaluate((RenderTarget) scope, mode == 0, rulers, ((Number) defaultValue).floatValue());
    }
}
