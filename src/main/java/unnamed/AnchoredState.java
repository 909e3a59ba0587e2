/*
 * Shared state of an anchored draggable. Anchors maps each value to a pixel position, and offset
 * is written from outside. Reading the offset too early throws, while an unknown anchor gives NaN.
 */
package unnamed;

/**
 * The state of a draggable with anchors: its current offset (NaN before the first layout) and
 * the value it is moving to.
 */
public final class AnchoredState {
    public final Anchors anchors;
    public final MutableValue targetValue;
    public float offset = Float.NaN;

    public AnchoredState(Anchors anchors, MutableValue targetValue) {
        this.anchors = anchors;
        this.targetValue = targetValue;
    }

    public final Anchors anchors() {
        return anchors;
    }

    /**
     * Throws IllegalStateException while offset is still NaN. Any other number, even an infinite
     * one, is returned as is.
     */
    public final float requireOffset() {
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized");
        }
        return offset;
    }

    // The position (px) of each anchor value.
    public static final class Anchors {
        public final java.util.Map positions;

        public Anchors(java.util.Map positions) {
            this.positions = positions;
        }

        public final float positionOf(Object value) {
            Object position = positions.get(value);
            // Positions are read as Number, so Integer and Float entries both work. A value with
            // no entry gives NaN rather than throwing.
            return position != null ? ((Number) position).floatValue() : Float.NaN;
        }
    }
}
