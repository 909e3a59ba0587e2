/*
 * A policy told apart only by its integer kind, with a shared EMPTY instance of kind 0.
 */
package unnamed;

/**
 * The measure policy of a layout node, told apart by kind: EMPTY (kind 0) for the title and text
 * column of ComposeLayouts, kind 10 for its row of actions. Like the other policies here, it is
 * the node's record of how it lays out; the composer keeps it on the node.
 */
public final class MeasurePolicyImpl implements MeasurePolicy {
    public static final MeasurePolicyImpl EMPTY = new MeasurePolicyImpl(0);

    /**
     * Set once at construction; the class has no behavior beyond holding this value.
     */
    public final int kind;

    public MeasurePolicyImpl(int kind) {
        this.kind = kind;
    }
}
