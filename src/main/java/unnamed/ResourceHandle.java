/*
 * Wraps a release action so that it runs at most once.
 */
package unnamed;

/** A handle on a shared resource; release() gives it back once. */
public final class ResourceHandle {
    public final Runnable onRelease;
    private boolean released;

    public ResourceHandle(Runnable onRelease) {
        this.onRelease = onRelease;
    }

    public final void release() {
        // The flag is tested and set under the lock, so among concurrent callers only the first
        // goes on. onRelease runs outside the lock, so a nested release call just returns.
        synchronized (this) {
            if (this.released) {
                return;
            }
            this.released = true;
        }
        this.onRelease.run();
    }
}
