/*
 * Thin wrapper over SavedStateHandle whose set swaps the argument order, taking the value first
 * and the key second.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

// A view model's saved state; set takes the value first, then the key.
public final class StateHandle {
    public final SavedStateHandle handle;

    public StateHandle(SavedStateHandle handle) {
        this.handle = handle;
    }

    public final Object get(String key) {
        // Returns null when nothing is stored under key.
        return this.handle.get(key);
    }

    public final void set(Object value, String key) {
        this.handle.set(key, value);
    }
}
