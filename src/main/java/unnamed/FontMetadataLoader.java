/*
 * load reads the executor under lock and then submits a task to it; the task fetches the request's
 * fonts, builds a Typeface and reports it through onLoaded. Any failure, whether a bad status, an
 * empty result, a null typeface or an exception thrown by onLoaded itself, goes to onFailed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

/**
 * Loads the emoji font from its provider on the executor set under lock, then reports the
 * typeface (or the failure) to the callback.
 */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public Executor executor;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    /**
     * The executor must be set before load is called, because execute is invoked on whatever the
     * field holds at that moment.
     */
    public void load(MetadataLoaderCallback callback) {
        Executor runner;
        synchronized (lock) {
            // Only the read is locked; execute is called after the lock is released, so even an
            // executor that runs the task at once does not fetch while holding the lock.
            runner = executor;
        }
        runner.execute(() -> {
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                Typeface typeface = FontsContractCompat.buildTypeface(context, null, result.getFonts());
                if (typeface == null) {
                    throw new RuntimeException("Failed to load the emoji font");
                }
                callback.onLoaded(typeface);
            } catch (Throwable e) {
                callback.onFailed(e);
            }
        });
    }
}
