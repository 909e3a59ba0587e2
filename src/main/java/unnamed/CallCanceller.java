/*
 * A thunk whose only effect is cancelling the held HTTP call and answering with the unit value;
 * kind and thread are stored, but get() reads neither.
 */
package unnamed;

/**
 * Kind 21, run when a probe is cancelled: cancels its HTTP call in flight (which unblocks the
 * probing thread).
 */
public final class CallCanceller implements Thunk {
    public final int kind;
    public final HttpCall call;
    public final Thread thread;

    public CallCanceller(int kind, HttpCall call, Thread thread) {
        this.kind = kind;
        this.call = call;
        this.thread = thread;
    }

    @Override
    public final Object get() {
        call.cancel();
        return UnitValue.INSTANCE;
    }
}
