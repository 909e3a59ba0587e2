/*
 * Wraps a loaded painter as a success state whose equality, hash and text form depend only on that
 * painter.
 */
package unnamed;

public final class SuccessState extends PainterState {
    public final PainterHandle painter;

    public SuccessState(PainterHandle painter) {
        super();
        this.painter = painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessState)) {
            return false;
        } else {
            SuccessState that = (SuccessState)other;
            return Equality.areEqual(this.painter, that.painter);
        }
    }

    /**
     * painter is dereferenced directly, so a null painter throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        return this.painter.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ")";
    }
}
