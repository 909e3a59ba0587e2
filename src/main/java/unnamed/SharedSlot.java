package unnamed;

/** A value shared between threads, updated with the time it changed. */
public final class SharedSlot {
    public volatile Object value;
    public volatile long updatedAt;

    public final synchronized void update(long time) {
        this.updatedAt = time;
    }
}
