/*
 * A plain WebView subclass with only the context constructor, and it adds no behaviour.
 */
package unnamed;

/** The web view a challenge page loads in. */
public final class ConfigWebView extends android.webkit.WebView {
    public ConfigWebView(android.content.Context context) {
        super(context);
    }
}
