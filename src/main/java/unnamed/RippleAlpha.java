/*
 * Immutable holder of four alpha values, one each for the dragged, focused, hovered and pressed
 * states, with value equality, hashing and a readable toString.
 */
package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha;

    public final float focusedAlpha;

    public final float hoveredAlpha;

    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha alpha = (RippleAlpha) other;
        // Floats are compared with ==, field by field, in declaration order.
        return this.draggedAlpha == alpha.draggedAlpha
                && this.focusedAlpha == alpha.focusedAlpha
                && this.hoveredAlpha == alpha.hoveredAlpha
                && this.pressedAlpha == alpha.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // Folds draggedAlpha first, then focusedAlpha and hoveredAlpha through Formatter.hashStep
        // with multiplier 31, and adds pressedAlpha's Float.hashCode last.
        return Float.hashCode(this.pressedAlpha) + Formatter.hashStep(this.hoveredAlpha, Formatter.hashStep(this.focusedAlpha, Float.hashCode(this.draggedAlpha) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text like RippleAlpha(draggedAlpha=..., pressedAlpha=...). pressedAlpha and ')'
        // are handed to Formatter.closeWith.
        return Formatter.closeWith(new StringBuilder("RippleAlpha(draggedAlpha=").append(this.draggedAlpha).append(", focusedAlpha=").append(this.focusedAlpha)
                .append(", hoveredAlpha=").append(this.hoveredAlpha).append(", pressedAlpha="), this.pressedAlpha, ')');
    }
}
