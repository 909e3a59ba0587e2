/*
 * A ModifierNode with two mutable Registration slots; as a Provider, get returns pinnableContainer
 * and never pinHandle, so consumers see the composition's registration rather than the pin that is
 * held.
 */
package unnamed;

/**
 * A modifier node that pins its pinnable container while it is focused (DispatchLambda case 9):
 * pinnableContainer is the registration the composition provides, pinHandle the one held while
 * focused. As a Provider it gives the current pinnable-container registration.
 */
public final class FocusTrackingNode extends ModifierNode implements Provider {
    public Registration pinnableContainer;
    public Registration pinHandle;

    @Override
    public final Object get() {
        return this.pinnableContainer;
    }
}
