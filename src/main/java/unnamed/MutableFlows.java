/*
 * Factory that wraps an initial value in a new MutableStateFlow.
 */
package unnamed;

// Mutable state flows.
public final class MutableFlows {
    private MutableFlows() {
    }

    public static MutableStateFlow create(Object initial) {
        return new MutableStateFlow(initial);
    }
}
