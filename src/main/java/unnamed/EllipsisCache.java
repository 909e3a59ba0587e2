/*
 * Each thread gets its own Rect on its first get, so callers reuse it without locking or
 * allocating a new one.
 */
package unnamed;

import android.graphics.Rect;

/** Per-thread scratch rectangle for measuring ellipses. */
public final class EllipsisCache {
    public static final ThreadLocal threadLocal = new ThreadLocal() {
        @Override
        protected Object initialValue() {
            return new Rect();
        }
    };

    private EllipsisCache() {
    }
}
