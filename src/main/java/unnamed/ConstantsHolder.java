package unnamed;

/**
 * Both static fields are created once, when the class is initialized.
 */
public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    /**
     * This one registry is shared by every user of the class; it starts empty and accepts any value.
     */
    public static final StateRegistry registry = new KeyedRegistry(null, new IndexedLambda(18));
}
