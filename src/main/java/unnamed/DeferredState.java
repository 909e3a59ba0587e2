/*
 * Holds a message and a kind, and either fails with the message or wraps it in a configuration
 * state object.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

public final class DeferredState implements ValueFactory, LazyValue {
    public final String message;
    public final int kind;

    public DeferredState(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object fail() {
        // Every kind, including unknown ones, throws the same StateException with the stored
        // message, so kind does not change the outcome.
        int kind = this.kind;
        String msg = this.message;
        switch (kind) {
            case 0:
                throw new StateException(msg);
            case 1:
                throw new StateException(msg);
            case 2:
                throw new StateException(msg);
            default:
                throw new StateException(msg);
        }
    }

    @Override
    public Object get() {
        // Builds a new state on each call from the message and a null second argument.
        return new ApiConfiguration$State(this.message, null);
    }
}
