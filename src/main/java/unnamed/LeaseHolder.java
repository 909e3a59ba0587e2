/*
 * Both fields are volatile, so a write by one thread is seen by the others without locking.
 * Neither constructor sets a field, so both start null.
 */
package unnamed;

/**
 * A mutable reference shared between a method and the tasks it starts: value is the result or
 * state they hand back, lease the API lease a call holds until it finishes.
 */
public final class LeaseHolder {
    public volatile Object value;
    public volatile Object lease;

    public LeaseHolder() {
    }

    // The flag only marks the holder as a shared (captured) reference; it starts empty either way.
    public LeaseHolder(boolean shared) {
    }
}
