/*
 * An immutable pair fixed at construction; owner is an untyped Object that readers must cast.
 * onAttach is only held here, and running it is left to the code that reads it.
 */
package unnamed;

/**
 * What a saved-state controller is made for: its owner and the action run once the registry is
 * attached to the owner's lifecycle.
 */
public final class SavedStateRegistrySetup {
    public final Object owner;
    public final ActionCallback onAttach;

    public SavedStateRegistrySetup(Object owner, ActionCallback onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }
}
