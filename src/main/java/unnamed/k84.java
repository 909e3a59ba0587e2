package unnamed;

/** A box's measure policy (under its short name): children placed by alignment; propagateMinConstraints passes the minimum on. */
public final class k84 implements MeasurePolicy {
    public final Alignments alignment;
    public final boolean propagateMinConstraints;

    public k84(Alignments alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
