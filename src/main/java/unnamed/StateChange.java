/*
 * Pairs a key with the value that StateStore.apply stores under it; both are fixed at
 * construction.
 */
package unnamed;

/** One value to store under a key of a StateStore. */
public class StateChange {
    public final String key;
    public final Object value;

    public StateChange(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
