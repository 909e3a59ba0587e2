/*
 * Publishes or discards an entry's edit under a lock on the cache. Before an entry has ever been
 * published, every one of its valueCount files must have been written and still exist on disk. If
 * any is missing, the edit is treated as failed. Each dirty file then either replaces its clean
 * file or is deleted. Afterwards the entry has no editor, and it becomes readable once any edit
 * succeeds.
 */
package unnamed;

import java.io.File;
import java.io.OutputStream;

/**
 * A cache of entries with valueCount files each, kept in directory. completeEdit publishes an
 * edit's written files, or throws them away when it failed; a stream that could not be opened
 * writes to NULL_OUTPUT_STREAM, which drops everything.
 */
public final class DiskCache {
    /**
     * Writes to this stream are discarded, so a failed open still gives the caller something to
     * write to.
     */
    public static final OutputStream NULL_OUTPUT_STREAM = OutputStream.nullOutputStream();

    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * Holding the cache's monitor makes the editor check, the file moves and the flag updates one
     * step that other synchronized users of the cache cannot interleave with.
     */
    public static void completeEdit(DiskCache cache, QrCodeBuilder editor, boolean success) {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.data;
            // Only the entry's current editor may finish the edit; a stale or foreign editor gets
            // IllegalStateException and no file is touched.
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            boolean[] written = (boolean[]) editor.state;
            // Readable entries skip this check, because unwritten indexes keep their existing
            // clean files.
            if (success && !entry.readable) {
                for (int i = 0; i < cache.valueCount; i++) {
                    // For example, with valueCount 2 and written {true, false}, index 1 fails the
                    // check, so the whole first edit fails and both dirty files are deleted.
                    if (written == null || !written[i] || !entry.dirtyFile(i).exists()) {
                        success = false;
                        break;
                    }
                }
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFile(i);
                // For a readable entry, every dirty file that exists is promoted, whatever its
                // written flag says.
                if (success && (entry.readable || written != null && written[i]) && dirty.exists()) {
                    File clean = entry.cleanFile(i);
                    // The old clean file is deleted first, so the rename lands on a free name.
                    clean.delete();
                    dirty.renameTo(clean);
                } else {
                    dirty.delete();
                }
            }
            entry.currentEditor = null;
            // A failure never clears readable, so an entry that was published once stays readable.
            entry.readable |= success;
        }
    }
}
