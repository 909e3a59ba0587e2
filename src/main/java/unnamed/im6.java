package unnamed;

/**
 * Kind 13: the wall clock, in milliseconds.
 */
public final class im6 {
    public final int kind;

    public im6(int kind) {
        this.kind = kind;
    }

    public long a() {
        return System.currentTimeMillis();
    }
}
