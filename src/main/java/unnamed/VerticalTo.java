/*
 * Stores one y value and passes 3 to PathSegment's constructor. Equality and hashing use only y,
 * through Float.compare and Float.hashCode, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class VerticalTo extends PathSegment {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalTo)) {
            return false;
        } else {
            VerticalTo segment = (VerticalTo) other;
            return Float.compare(this.y, segment.y) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finishWithChar(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
