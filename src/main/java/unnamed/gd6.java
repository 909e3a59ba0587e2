package unnamed;

/** State flows under their short name. */
public final class gd6 {
    private gd6() {
    }

    /** A new mutable state flow holding value. */
    public static SettableStateFlow w(Object value) {
        return new SettableStateFlow(value);
    }
}
