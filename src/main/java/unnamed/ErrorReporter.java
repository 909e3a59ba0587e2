package unnamed;

/** Failure helpers of the generated code: each throws the exception its name gives. */
public final class ErrorReporter {
    public final ExecutionContext dispatcher;
    public final ExecutionContext context;

    /** An analytics error reporter: reports go out on dispatcher. */
    public ErrorReporter(ExecutionContext dispatcher, ExecutionContext context) {
        this.dispatcher = dispatcher;
        this.context = context;
    }

    /** Sends one analytics request (logged, as this build has no analytics endpoint). */
    public final void report(Object request) {
        Runnable send = () -> android.util.Log.i("PaymentAnalytics", String.valueOf(request));
        if (this.dispatcher instanceof java.util.concurrent.Executor) {
            ((java.util.concurrent.Executor) this.dispatcher).execute(send);
        } else {
            send.run();
        }
    }

    /** A state the caller cannot go on from, such as a closed tunnel: throws IllegalStateException. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A step on a closed object: throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException("Unexpected branch");
    }

    public static void report() {
        throw new IllegalStateException("Unexpected state");
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void failWithPrefix(String message, String prefix) {
        throw new IllegalArgumentException(prefix + message);
    }

    // A when with no matching branch.
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void unexpectedBranch() {
        throw new IllegalStateException("Unexpected branch");
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unexpected() {
        throw new IllegalStateException("Unexpected state");
    }

    public static void reportUnexpected() {
        throw new IllegalStateException("Unexpected state");
    }

    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A read-only view of a mutable state flow (Kotlin's asStateFlow). */
    public static ValueStateFlow asStateFlow(SettableStateFlow flow) {
        return new ReadOnlyFlow(flow);
    }

    /** The read-only view asStateFlow gives: it reads the flow's current value. */
    public static final class ReadOnlyFlow implements ValueStateFlow, StateFlow {
        public final SettableStateFlow flow;

        public ReadOnlyFlow(SettableStateFlow flow) {
            this.flow = flow;
        }

        @Override
        public Object getValue() {
            return this.flow.getValue();
        }
    }
}
