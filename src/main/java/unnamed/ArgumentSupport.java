/*
 * Turns view-model creation extras into Arguments: it builds a SavedStateHandle from the extras
 * and copies each key's value into a map.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;
import java.util.Map;

/** The arguments a screen was started with, read from its view-model creation extras. */
public final class ArgumentSupport {
    private ArgumentSupport() {
    }

    public static Arguments argumentsOf(CreationExtras extras) {
        SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
        // The LinkedHashMap keeps keys in the order handle.keys() gave them; the copy is a
        // snapshot, so later changes to the handle are not seen.
        Map<String, Object> values = new LinkedHashMap<>();
        for (String key : handle.keys()) {
            values.put(key, handle.get(key));
        }
        return new Arguments(values);
    }
}
