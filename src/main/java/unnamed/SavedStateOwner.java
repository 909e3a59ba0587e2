/*
 * Contract only: callers register suppliers by key through registerProvider, read values through
 * getValue or getAllValues, and reach view models through getViewModelStore.
 */
package unnamed;

import java.util.Map;

import androidx.lifecycle.ViewModelStore;

/**
 * An owner of saveable state and view models: providers register under keys, values restored
 * for a key are taken back once, and the view models live in its store.
 */
public interface SavedStateOwner {
    Restorable registerProvider(String key, Supplier provider);

    // Whether a value can be saved.
    boolean remove(Object value);

    Map getAllValues();

    Object getValue(String key);

    ViewModelStore getViewModelStore();
}
