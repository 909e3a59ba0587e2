package unnamed;

/**
 * State flow helpers: stateOf makes a mutable state flow with a first value, constant a flow
 * that keeps its one value.
 */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static FlowValue stateOf(Object initial) {
        return new FlowValue(initial);
    }

    public static StateFlow constant(Object value) {
        return () -> value;
    }
}
