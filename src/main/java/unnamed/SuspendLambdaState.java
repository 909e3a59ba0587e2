/*
 * Holds the inputs of a suspended block together with a mutable label, which starts at -1, and a
 * result. release frees whatever result holds: a SlotReleaser gets releaseSlot with the label and
 * the owner's state, and otherwise a Releasable is disposed. Any other result, including null, is
 * left untouched.
 */
package unnamed;

public final class SuspendLambdaState {
    public int label;
    public Object result;

    public final SlotOwner owner;
    public final Object context;
    public final TernaryOperation block;
    public final TernaryOperation completion;
    public final Object param;
    public final QueueHolder channel;
    public final TernaryOperation fallback;

    public SuspendLambdaState(SlotOwner owner, Object context, TernaryOperation block, TernaryOperation completion, SlotParams param, QueueHolder channel, TernaryOperation fallback) {
        this.owner = owner;
        this.context = context;
        this.block = block;
        this.completion = completion;
        this.param = param;
        this.channel = channel;
        this.fallback = fallback;
        this.label = -1;
    }

    public final void release() {
        Object r = this.result;

        // The return below means a result that is both a SlotReleaser and a Releasable is released
        // only as a slot.
        if (r instanceof SlotReleaser) {
            ((SlotReleaser) r).releaseSlot(this.label, this.owner.state);
            return;
        }

        r = this.result;
        Releasable handle = r instanceof Releasable ? (Releasable) r : null;
        if (handle != null) {
            handle.dispose();
        }
    }
}
