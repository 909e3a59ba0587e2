/*
 * Holds either an error handler or an action behind both callback interfaces and dispatches by
 * casting.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Wraps a callback under a stable identity: an error handler (invoke with the error) or a
// remembered action (kind 19, a click).
public final class CallbackWrapper implements ActionCallback, Function1 {
    public final Object callback;
    public final int kind;

    public CallbackWrapper(ErrorHandler handler) {
        this.callback = handler;
        this.kind = 0;
    }

    public CallbackWrapper(ActionCallback action, int kind) {
        this.callback = action;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // This works only after the action constructor; on a wrapped ErrorHandler the cast throws
        // ClassCastException, as invoke does the other way round.
        return ((ActionCallback) this.callback).a();
    }

    @Override
    public final Object invoke(Object error) {
        return ((ErrorHandler) this.callback).invoke(error);
    }
}
