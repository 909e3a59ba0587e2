package unnamed;

/** A composition local: the key of a value provided down the tree, with the factory of its default. */
public class LocalKey {
    // a Supplier, a kotlin Function0, or the default value itself
    public final Object defaultFactory;

    public LocalKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value where no one provides one. */
    public final Object defaultValue() {
        if (defaultFactory instanceof Supplier) {
            return ((Supplier) defaultFactory).get();
        }
        if (defaultFactory instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) defaultFactory).invoke();
        }
        return defaultFactory;
    }
}
