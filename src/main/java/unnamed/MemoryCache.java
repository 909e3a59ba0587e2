/*
 * A bitmap LruCache whose capacity and entry sizes are both counted in KiB.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** An LRU cache of bitmaps whose size is counted in KiB. */
public final class MemoryCache extends LruCache<Object, Bitmap> {
    public final int kind;

    public MemoryCache(int maxKib, int kind) {
        super(maxKib);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(Object key, Bitmap value) {
        // Integer division rounds down, so a bitmap under 1024 bytes counts as 0 and never pushes
        // other entries out.
        return value.getByteCount() / 1024;
    }
}
