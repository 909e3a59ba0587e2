/*
 * Holds one AuthWebViewPageState reference, set once at construction.
 */
package unnamed;

public final class AuthWebViewContentSource {
    public final AuthWebViewPageState u;

    public AuthWebViewContentSource(AuthWebViewPageState u) {
        this.u = u;
    }
}
