/*
 * Holds a single FlowValue, fixed at construction.
 */
package unnamed;

/** Whether a payment option (Link) may be offered, as a flow. */
public final class GateFlow {
    public final FlowValue allowed;

    public GateFlow(FlowValue allowed) {
        this.allowed = allowed;
    }
}
