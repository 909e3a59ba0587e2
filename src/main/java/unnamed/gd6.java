package unnamed;

/** State flows under their short name. */
public final class gd6 {
    private gd6() {
    }

    /** A new mutable state flow holding value. */
    public static no5 w(Object value) {
        return new no5(value);
    }
}
