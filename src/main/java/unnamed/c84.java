package unnamed;

/**
 * A modifier chain with a test tag appended; C appends one.
 */
public final class c84 implements nb4 {
    public final nb4 outer;
    public final String tag;

    public c84(nb4 outer, String tag) {
        this.outer = outer;
        this.tag = tag;
    }

    public static nb4 C(nb4 modifier, String tag) {
        return new c84(modifier, tag);
    }

    @Override
    public String toString() {
        return outer + ".testTag(" + tag + ")";
    }
}
