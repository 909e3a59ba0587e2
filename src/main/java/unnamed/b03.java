package unnamed;

/** The empty coroutine context: c0 adds nothing to the context work runs in. */
public final class b03 implements ExecutionContext {
    public static final b03 c0 = new b03();

    private b03() {
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
