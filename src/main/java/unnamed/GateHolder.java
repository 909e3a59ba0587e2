/*
 * Holds one Gate reference, fixed at construction.
 */
package unnamed;

public final class GateHolder {
    public final Gate gate;

    public GateHolder(Gate gate) {
        this.gate = gate;
    }
}
