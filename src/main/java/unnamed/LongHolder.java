package unnamed;

/** A long written by one callback and read after the call (0 until written). */
public final class LongHolder {
    public volatile long value;
}
