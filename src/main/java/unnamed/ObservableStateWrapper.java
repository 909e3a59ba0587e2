/*
 * Adapts an ObservableState to the StateReader and StateValue interfaces, reading its enabled flag
 * and current value on each call without caching either.
 */
package unnamed;

public final class ObservableStateWrapper implements StateReader, StateValue {
    public final ObservableState state;

    public ObservableStateWrapper(ObservableState observableState) {
        this.state = observableState;
    }

    @Override
    public final boolean isEnabled() {
        return this.state.enabled;
    }

    @Override
    public final Object getValue() {
        return this.state.valueHolder.getValue();
    }
}
