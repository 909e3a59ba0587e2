/*
 * A single method, get, that returns an Object each time it is called.
 */
package unnamed;

/**
 * A registry entry: get supplies its current value.
 */
public interface Restorable {
    Object get();
}
