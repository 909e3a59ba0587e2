/*
 * Lazily creates one shared instance and fetches drawables through appcompat's
 * ResourceManagerInternal. A missing resource becomes null only when the caller passes
 * failIfNotKnown.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * The app's drawable manager (one per process, a): e loads a drawable through appcompat's
 * resource manager; with failIfNotKnown a drawable it cannot find gives null instead of an
 * error.
 */
public final class AppCompatDrawableManager {
    static AppCompatDrawableManager instance;

    public final AppCompatDrawableManager a = this;

    /**
     * Synchronized so two threads calling at the same time cannot each create an instance; every
     * later call returns the first one.
     */
    public static synchronized AppCompatDrawableManager a() {
        if (instance == null) {
            instance = new AppCompatDrawableManager();
        }
        return instance;
    }

    public Drawable e(Context context, int resourceId, boolean failIfNotKnown) {
        try {
            return ResourceManagerInternal.get().getDrawable(context, resourceId);
        } catch (Resources.NotFoundException e) {
            if (failIfNotKnown) {
                return null;
            }
            throw e;
        }
    }
}
