/*
 * Contract for keyed savable state: register a provider under a key, check values with test,
 * export everything with toMap, and take restored values back by key.
 */
package unnamed;

import java.util.Map;

/** A registry of savable state: providers register under keys; restored values are taken back. */
public interface StateRegistry {
    Object register(String key, Supplier provider);

    // Whether a value can be saved.
    boolean test(Object value);

    Map toMap();

    Object takeFirst(String key);
}
