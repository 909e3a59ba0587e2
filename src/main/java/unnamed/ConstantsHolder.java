package unnamed;

/**
 * Both static fields are created once, when the class is initialized.
 */
public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    /**
     * This one registry is shared by every user of the class.
     */
    public static final StateRegistry registry = new StateRegistry();
}
