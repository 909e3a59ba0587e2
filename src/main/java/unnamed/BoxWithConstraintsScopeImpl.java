/*
 * Reports the maximum width and height of packed layout constraints as values converted by the
 * density converter, giving positive infinity on an axis that has no bound. Equality, hashing and
 * the text form are all built from the density converter and the constraints value together.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements BoxWithConstraintsScope {
    public final UnitConverter density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(UnitConverter density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    public final float getMaxWidth() {
        long constraints = this.constraints;
        // An axis with no bound has no finite maximum, so infinity is returned and the stored
        // maximum is never converted.
        if (!Constraints.hasBoundedWidth(constraints)) {
            return Float.POSITIVE_INFINITY;
        }
        int maxWidth = Constraints.maxWidth(constraints);
        return density.toDpFromInt(maxWidth);
    }

    public final float getMaxHeight() {
        long constraints = this.constraints;
        if (!Constraints.hasBoundedHeight(constraints)) {
            return Float.POSITIVE_INFINITY;
        }
        int maxHeight = Constraints.maxHeight(constraints);
        return density.toDpFromInt(maxHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxWithConstraintsScopeImpl)) {
            return false;
        }
        BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) obj;
        // The constraints are a packed long, so they are compared through Constraints.equalsImpl
        // rather than as objects.
        return Equality.isEqual(this.density, boxWithConstraintsScopeImpl.density) && Constraints.equalsImpl(this.constraints, boxWithConstraintsScopeImpl.constraints);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier over the same two fields that equals compares, so objects
        // that are equal also hash equally.
        return (this.density.hashCode() * 31) + Long.hashCode(this.constraints);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + Constraints.toStringImpl(this.constraints) + ')';
    }
}
