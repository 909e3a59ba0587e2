/*
 * Immutable holder of the page content passed to the authentication web view.
 */
package unnamed;

/** The arguments of the auth web view: the content (page) it shows. */
public final class AuthWebViewArgs {
    public final Object content;

    public AuthWebViewArgs(Object content) {
        this.content = content;
    }
}
