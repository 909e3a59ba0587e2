/*
 * Immutable pair of a gap size and an alignment callback; no placement logic lives here.
 */
package unnamed;

/** Places children a fixed space apart, aligned as alignment says. */
public final class SpacedArrangement {
    public final float space;
    public final AlignmentLambda alignment;

    public SpacedArrangement(float space, AlignmentLambda alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
