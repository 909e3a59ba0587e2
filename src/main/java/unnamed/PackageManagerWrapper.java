/*
 * Holds a Context for package lookups; get builds a new wrapper around the application context on
 * every call.
 */
package unnamed;

import android.content.Context;

/**
 * Package lookups for a context (get gives the wrapper of the application context).
 */
public final class PackageManagerWrapper {
    public final Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public static PackageManagerWrapper get(Context context) {
        // The application context outlives any activity, so the wrapper keeps no activity alive;
        // the given context is used when getApplicationContext returns null.
        Context application = context.getApplicationContext();
        return new PackageManagerWrapper(application != null ? application : context);
    }
}
