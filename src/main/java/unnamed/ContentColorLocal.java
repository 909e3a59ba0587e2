/*
 * Holds one static LocalKey whose default is a ThemeColor; the class itself cannot be
 * instantiated.
 */
package unnamed;

/** The colour content is drawn in, provided down the tree; black where no one provides one. */
public final class ContentColorLocal {
    private ContentColorLocal() {
    }

    public static final LocalKey key = new LocalKey(new ThemeColor(0xFF000000L << 32));
}
