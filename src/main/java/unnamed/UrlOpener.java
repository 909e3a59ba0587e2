/*
 * Hands the URL to a new ChromeLauncher, which launches it with the given context.
 */
package unnamed;

// Opens a URL outside the app.
public final class UrlOpener {
    private UrlOpener() {
    }

    public static void openUrl(android.content.Context context, String url) {
        new ChromeLauncher(url).launch(context);
    }
}
