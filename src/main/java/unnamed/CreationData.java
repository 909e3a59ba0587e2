/*
 * Looks up creation extras by key; a key with no entry gives null.
 */
package unnamed;

import java.util.Map;

// The extras a view model is created with, by key.
public final class CreationData {
    public final Map extras;

    public CreationData(Map extras) {
        this.extras = extras;
    }

    public final Object get(ExtrasKey key) {
        // A null extras map makes this throw NullPointerException.
        return this.extras.get(key);
    }
}
