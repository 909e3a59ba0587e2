/*
 * Holds one attempt's result as a plain Object, set once at construction.
 */
package unnamed;

/** What one probe attempt reports to the race: a ProbeResult or a ProbeFailure. */
public final class ProbeOutcome {
    public final Object value;

    public ProbeOutcome(Object value) {
        this.value = value;
    }
}
