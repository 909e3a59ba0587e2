package unnamed;

/**
 * A modifier chain with a test tag appended; C appends one.
 */
public final class c84 implements BaseModifier {
    public final BaseModifier outer;
    public final String tag;

    public c84(BaseModifier outer, String tag) {
        this.outer = outer;
        this.tag = tag;
    }

    public static BaseModifier C(BaseModifier modifier, String tag) {
        return new c84(modifier, tag);
    }

    @Override
    public String toString() {
        return outer + ".testTag(" + tag + ")";
    }
}
