/*
 * Slot operation that rewinds a SlotCursor to its beginning. It refuses to run while inserts are
 * pending, flushes pending work, makes the group range span every slot outside the gap, and zeroes
 * the slot range and parent index.
 */
package unnamed;

public final class ResetOperation extends SlotOperation {
    public static final ResetOperation DEFAULT = new ResetOperation(0, 0, 3);

    public ResetOperation(int preserveMetadata, int preserveStartOffset, int precomputedKeySize) {
        super(preserveMetadata, preserveStartOffset, precomputedKeySize);
    }

    @Override
    public final void reset(NodeApplier keyInfo, OperationArgs frameData, SlotCursor stall, RememberTracker settings, OperationState prevState) {
        if (stall.insertCount != 0) {
            RuntimeChecks.fail("Cannot reset when inserting");
        }
        stall.flushPending();
        stall.groupStart = 0;
        stall.groupEnd = stall.capacity() - stall.gapLength;
        stall.slotStart = 0;
        stall.slotEnd = 0;
        stall.parentIndex = 0;
    }
}
