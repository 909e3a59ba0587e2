/*
 * Wraps one key object and keeps Object's identity equals, so indexOf in TimedMemory finds only
 * the same instance.
 */
package unnamed;

/** A key of a TimedMemory entry. */
public final class TimedKey {
    public final Object key;

    public TimedKey(Object key) {
        this.key = key;
    }
}
