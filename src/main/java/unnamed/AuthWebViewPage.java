/*
 * Immutable wrapper around one AuthWebViewPageState, the same type that AuthWebViewContentSource
 * holds.
 */
package unnamed;

// A web view page: o its state.
public final class AuthWebViewPage {
    public final AuthWebViewPageState o;

    public AuthWebViewPage(AuthWebViewPageState o) {
        this.o = o;
    }
}
