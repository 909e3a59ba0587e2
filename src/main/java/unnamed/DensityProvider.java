/*
 * Interface for a context's density, plus a helper that reads both density and font scale.
 */
package unnamed;

import android.content.Context;

/**
 * Gives the display density of a context (pixels per dp).
 */
public interface DensityProvider {
    float getDensity(Context context);

    static DensityScale fromContext(Context context) {
        // Reads the context's resources directly and never calls getDensity.
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        return new DensityScale(context.getResources().getDisplayMetrics().density, configuration.fontScale);
    }
}
