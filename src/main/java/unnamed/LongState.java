package unnamed;

/** A mutable state holding a long. */
public final class LongState {
    public volatile long value;

    public LongState(long value) {
        this.value = value;
    }

    public final long getLongValue() {
        return value;
    }

    public final void setLongValue(long value) {
        this.value = value;
    }
}
