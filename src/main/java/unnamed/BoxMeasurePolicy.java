/*
 * Holds the same data as BoxLayout but applies no default, so a null alignment is stored as given.
 */
package unnamed;

/** A box's measure policy (under its short name): children placed by alignment; propagateMinConstraints passes the minimum on. */
public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignments alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignments alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
