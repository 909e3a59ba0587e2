/*
 * A plain value holder for the three parts of the consent screen, all set once at construction.
 */
package unnamed;

/** The consent screen's content: title, body bullets and the accept button text. */
public final class ConsentPane {
    public final String title;
    /**
     * The list is stored as passed, not copied, so later changes to it by the caller show through.
     */
    public final java.util.List body;
    public final String cta;

    public ConsentPane(String title, java.util.List body, String cta) {
        this.title = title;
        this.body = body;
        this.cta = cta;
    }
}
