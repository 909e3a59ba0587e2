/*
 * Receives either the loaded metadata or the error that stopped loading.
 */
package unnamed;

/**
 * Hears how loading the emoji font's metadata ended.
 */
public interface MetadataLoaderCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
