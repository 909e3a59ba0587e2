package unnamed;

/** An autocomplete's results when there are none. */
public final class gx {
    public static final gx a = new gx();

    private gx() {
    }
}
