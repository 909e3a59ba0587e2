/*
 * Shares one IdentityTable created when the class loads; the holder itself cannot be instantiated.
 */
package unnamed;

/** The shared empty dependency table. */
public final class EmptyTableHolder {
    public static final IdentityTable EMPTY = new IdentityTable();

    private EmptyTableHolder() {
    }
}
