/*
 * Holds three immutable references. The no-argument constructor leaves all of them null, so
 * readers must allow a null sink.
 */
package unnamed;

/** An action delivering a result: the sink it goes to, its trace and the value. */
public class ResultAction {
    public final ResultSink sink;
    public final Object trace;
    public final Object value;

    public ResultAction() {
        this(null, null, null);
    }

    public ResultAction(ResultSink sink, Object trace, Object value) {
        this.sink = sink;
        this.trace = trace;
        this.value = value;
    }
}
