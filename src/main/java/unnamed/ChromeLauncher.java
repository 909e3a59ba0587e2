/*
 * Builds an ACTION_VIEW intent for the stored URL and starts it from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Opens a web page in the browser.
public final class ChromeLauncher {
    public final String url;

    public ChromeLauncher(String url) {
        this.url = url;
    }

    public final void launch(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
        // NEW_TASK lets the start work from a non-Activity context such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
