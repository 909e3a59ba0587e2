/*
 * invoke runs the scope's check and then returns Unit; any exception thrown by check propagates to
 * the caller.
 */
package unnamed;

/** Kind 7: the scope's cancellation check, as a function to call between steps. */
public final class ScopedLambda implements ActionCallback {
    public final int kind;
    public final ProbeScope scope;

    public ScopedLambda(int kind, ProbeScope scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        this.scope.check();
        return kotlin.Unit.INSTANCE;
    }
}
