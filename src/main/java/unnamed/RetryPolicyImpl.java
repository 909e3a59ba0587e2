/*
 * A Function1 over Throwable; calling it repeatedly walks from a failure to its root cause.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Steps along a failure's cause chain: invoke(throwable) gives its cause, or null at the end. */
public final class RetryPolicyImpl implements Function1 {
    public final int kind;

    public RetryPolicyImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object throwable) {
        // An argument that is not a Throwable throws ClassCastException.
        return ((Throwable) throwable).getCause();
    }
}
