/*
 * A box's measure policy that holds its alignment and whether the box's minimum constraints pass
 * on to the children.
 */
package unnamed;

/**
 * The measure policy of a box: its children are stacked and placed by alignment; with
 * propagateMinConstraints the box's minimum constraints are passed on to the children.
 */
public final class BoxLayout implements MeasurePolicy {
    public final Alignments alignment;
    public final boolean propagateMinConstraints;

    public BoxLayout(Alignments alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static MeasurePolicy measurePolicy(Alignments alignment, boolean propagateMinConstraints) {
        // A null alignment falls back to TOP_START here; the constructor itself stores whatever it
        // is given.
        return new BoxLayout(alignment == null ? Alignments.TOP_START : alignment, propagateMinConstraints);
    }
}
