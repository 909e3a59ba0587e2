/*
 * Singleton ExecutionContext with no fields; toString reports EmptyCoroutineContext, and the
 * private constructor keeps c0 unique.
 */
package unnamed;

/** The empty coroutine context: c0 adds nothing to the context work runs in. */
public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext c0 = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
