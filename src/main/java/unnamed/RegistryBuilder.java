/*
 * Keys items by String.valueOf, so null goes under "null" and items with equal strings overwrite
 * each other; add returns this for chaining.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Collects registry entries; each item is registered under its string form.
public final class RegistryBuilder {
    public final Map entries = new LinkedHashMap();

    public final RegistryBuilder add(List items) {
        for (Object item : items) {
            this.entries.put(String.valueOf(item), item);
        }
        return this;
    }
}
