/*
 * A lookup-only contract: one get by key, with no way to add or remove entries.
 */
package unnamed;

/** The composition-local map in force at a point of the composition. */
public interface PersistentCompositionLocalMap {
    Object get(Object key);
}
