/*
 * Carries the FocusGained it ends, so the two can be matched as one pair.
 */
package unnamed;

// The interaction that ends a FocusGained (the node lost focus or the gain was superseded).
public final class FocusLost {
    public final FocusGained gained;

    public FocusLost(FocusGained gained) {
        this.gained = gained;
    }
}
