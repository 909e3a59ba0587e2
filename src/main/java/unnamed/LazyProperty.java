/*
 * Uses double-checked locking. The volatile flag lets reads after the first skip the lock, and the
 * lock lets only one thread run the initializer.
 */
package unnamed;

/**
 * A value made once, on first read, by its initializer; safe to read from several threads.
 */
public final class LazyProperty {
    public ActionCallback initializer;
    public volatile Object value;
    public volatile boolean initialized;

    public LazyProperty(ActionCallback initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    // The flag is already true here, so no later reader reaches the nulled
                    // initializer. If the initializer throws, the flag stays false and the next
                    // read tries again.
                    initializer = null;
                }
            }
        }
        return value;
    }
}
