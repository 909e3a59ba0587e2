/*
 * Both maps are final but mutable and start empty; pending keeps insertion order, as the
 * registry's map does.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Keeps state by key: registry holds the entries in use, pending the values saved for keys not in
 * use now, handed back when the key returns.
 */
public final class KeyedStateHolder {
    public final KeyedMap registry = new KeyedMap();
    public final LinkedHashMap pending = new LinkedHashMap();
}
