/*
 * Keeps the application context rather than the context it was given, so the task does not hold on
 * to a passed activity.
 */
package unnamed;

import android.content.Context;

/**
 * The background load of the emoji font for a context.
 */
public final class FontLoaderTask {
    public final Context context;

    public FontLoaderTask(Context context) {
        this.context = context.getApplicationContext();
    }
}
