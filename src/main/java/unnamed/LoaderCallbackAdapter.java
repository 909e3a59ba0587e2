/*
 * Wraps a callback for a single load: whichever outcome is reported also shuts the executor down.
 * shutdown lets queued tasks finish but accepts no new ones.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes a font load's outcome on to the callback, then shuts the load's executor down.
 */
public final class LoaderCallbackAdapter implements MetadataLoaderCallback {
    public final MetadataLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallbackAdapter(MetadataLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            // Runs in finally, so the executor shuts down even when the callback throws; that
            // exception still propagates afterwards.
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
