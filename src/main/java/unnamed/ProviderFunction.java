/*
 * The lists live in a concurrent map keyed by string. listByKey reads that map without locking and
 * falls back to a shared empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** A ListProvider backed by a map of lists by key; a key with no list gives the empty list. */
public final class ProviderFunction implements ListProvider {
    public final int kind;
    public final ConcurrentHashMap<String, List> lists = new ConcurrentHashMap<>();

    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public List listByKey(String key) {
        // The fallback list is immutable, so callers cannot add to it.
        return lists.getOrDefault(key, Collections.emptyList());
    }
}
