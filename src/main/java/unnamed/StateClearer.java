/*
 * Single-method callback that clears the state of the ClearableStore it is given.
 */
package unnamed;

// Clears a store's state.
public interface StateClearer {
    void clearState(ClearableStore store);
}
