/*
 * Holds the SavedStateRegistryController given at construction; it creates none and drives no
 * restore or save itself.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryController;

// Owns a saved-state registry.
public final class StateOwner {
    public final SavedStateRegistryController registry;

    public StateOwner(SavedStateRegistryController registry) {
        this.registry = registry;
    }
}
