/*
 * Holds one volatile value, so a write from any thread is visible to later getValue calls; updates
 * are plain overwrites, so among concurrent writers the last one wins.
 */
package unnamed;

// A state flow whose value can be replaced.
public final class MutableStateFlow implements StateFlow {
    private volatile Object value;

    public MutableStateFlow(Object initial) {
        this.value = initial;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void update(Object expected, Object value) {
        this.value = value;
    }

    // The expected value is not checked.
    public final void updateState(Object expected, Object value) {
        this.value = value;
    }
}
