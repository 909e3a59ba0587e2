/*
 * Base class for recorded slot table operations; each one fixes at construction how many int and
 * object arguments it reads from OperationArgs, and subclasses apply them in reset.
 */
package unnamed;

/** An operation the composer records and later applies to the slot table: its int and object argument counts. */
public abstract class SlotOperation {
    public final int ints;
    public final int objects;
    public final int keySize;

    public SlotOperation(int ints, int objects, int keySize) {
        this.ints = ints;
        this.objects = objects;
        this.keySize = keySize;
    }

    /** Applies the operation with its arguments to the slot writer. */
    public abstract void reset(NodeApplier applier, OperationArgs args, SlotCursor writer, RememberTracker remembered, OperationState state);
}
