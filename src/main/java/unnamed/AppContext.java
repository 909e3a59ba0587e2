/*
 * Carries an Android Context as a single final field so it can be passed around.
 */
package unnamed;

import android.content.Context;

public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
