/*
 * Wraps a map and reads values by string key; get returns whatever the map gives for a missing
 * key.
 */
package unnamed;

import java.util.Map;

// The arguments a screen was started with, by key.
public final class ArgsHandle {
    public final Map args;

    public ArgsHandle(Map args) {
        this.args = args;
    }

    public final Object get(String key) {
        return this.args.get(key);
    }
}
