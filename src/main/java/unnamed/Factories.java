/*
 * Stateless factories; failureReport builds the report from error, component and operation, in
 * that order.
 */
package unnamed;

/** Factories of state flows and failure reports. */
public final class Factories {
    private Factories() {
    }

    public static FlowValue stateFlow(Object initial) {
        return new FlowValue(initial);
    }

    /** mask bits mark arguments left at their defaults; none here. */
    public static FailureReport failureReport(Throwable error, String component, String operation, int mask) {
        return new FailureReport(error, component, operation);
    }
}
