/*
 * Resumes SessionStore.process: it records the resumed value, sets the sign bit of stateBits, and
 * calls process again with this frame. The session and state fields hold values kept across the
 * suspension.
 */
package unnamed;

public final class SessionStoreProcessContinuation extends ContinuationBase {
    public final SessionStore owner;
    public SessionEntry session;
    public PaymentSheetLauncher state;
    public Object result;
    public int labelBits;
    public int stateBits;

    public SessionStoreProcessContinuation(SessionStore sessionStore, ContinuationBase completion) {
        super(completion);
        this.owner = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
