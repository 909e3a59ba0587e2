/*
 * Static builders for flows and failure descriptions. stateOf wraps a first value in a FlowValue.
 * constant and derivedState are lambdas, so the constant always yields the same object and the
 * derived state reruns transform on every read. map and combine put their sources into the list of
 * a ListMapper, which the new Flow holds alongside the first source. describe turns a throwable
 * into an ordered field map.
 */
package unnamed;

/**
 * State flow helpers: stateOf makes a mutable state flow with a first value, constant a flow
 * that keeps its one value.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static FlowValue stateOf(Object initial) {
        return new FlowValue(initial);
    }

    public static StateFlow constant(Object value) {
        return () -> value;
    }

    // A flow of transform applied to source's current value.
    public static Flow map(Object source, kotlin.jvm.functions.Function1 transform) {
        return new Flow(source, new ListMapper(new java.util.ArrayList(java.util.Collections.singletonList(source)), transform));
    }

    public static Flow mapFlow(Object source, kotlin.jvm.functions.Function1 transform) {
        // Delegates to map unchanged.
        return map(source, transform);
    }

    // A flow of transform applied to both sources' current values.
    public static Flow combine(Object first, Object second, Object transform) {
        return new Flow(first, new ListMapper(new java.util.ArrayList(java.util.Arrays.asList(first, second)), transform));
    }

    // A failure of a transport step as diagnostics fields: transport, phase, category (the
    // failure class NetworkUtils.classifyFailure gives) and the exception type; mask bit 1 leaves
    // out the transport, bit 2 the phase.
    public static Description describe(Throwable error, String transport, String phase, int mask) {
        // A LinkedHashMap keeps insertion order: transport, phase, category, exceptionType. For
        // example, mask 3 leaves only category and exceptionType, and mask 0 writes all four.
        java.util.LinkedHashMap fields = new java.util.LinkedHashMap();
        if ((mask & 1) == 0) {
            fields.put("transport", transport);
        }
        if ((mask & 2) == 0) {
            fields.put("phase", phase);
        }
        fields.put("category", NetworkUtils.classifyFailure(error));
        // getSimpleName gives the class name without its package, so an IOException is recorded as
        // "IOException".
        fields.put("exceptionType", error.getClass().getSimpleName());
        return new Description(fields);
    }

    /** The fields of one described failure (string keys and values). */
    public static final class Description {
        public final java.util.Map map;

        public Description(java.util.Map map) {
            this.map = map;
        }

        /**
         * fields and toMap both return the same map object the description holds.
         */
        public java.util.Map fields() {
            return this.map;
        }

        public java.util.Map toMap() {
            return this.map;
        }
    }

    // A state whose value is transform applied to source's current value (source itself when it is no flow).
    public static CurrentValueFlow derivedState(Object source, kotlin.jvm.functions.Function1 transform) {
        // Nothing is cached: each getValue reads the source again and calls transform, checking
        // CurrentValueFlow before StateFlow.
        return () -> transform.invoke(source instanceof CurrentValueFlow ? ((CurrentValueFlow) source).getValue()
                : source instanceof StateFlow ? ((StateFlow) source).getValue() : source);
    }
}
