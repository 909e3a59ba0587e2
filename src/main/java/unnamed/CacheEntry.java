/*
 * Names an entry's files inside its cache's directory and carries the entry's mutable publish and
 * editor state.
 */
package unnamed;

import java.io.File;

/**
 * One disk-cache entry: its key, whether it was ever published (readable), the editor writing
 * it and its files (key.i, and key.i.tmp while being written).
 */
public final class CacheEntry {
    public final DiskCache cache;
    public final String key;
    public boolean readable;
    public QrCodeBuilder currentEditor;

    public CacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    public File cleanFile(int index) {
        // Key "k" with index 0 gives k.0 here and k.0.tmp from dirtyFile, both under
        // cache.directory.
        return new File(cache.directory, key + "." + index);
    }

    public File dirtyFile(int index) {
        return new File(cache.directory, key + "." + index + ".tmp");
    }
}
