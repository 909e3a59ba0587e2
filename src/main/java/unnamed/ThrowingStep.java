/*
 * An AsyncStep that always fails: resume ignores its arguments and throws the Throwable given at
 * construction, checked or not and unwrapped, through the generic cast in sneakyThrow.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingStep implements AsyncStep {
    public final Throwable cause;

    public ThrowingStep(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final Object resume(Object obj, Continuation continuation) {
        throw sneakyThrow(this.cause);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
