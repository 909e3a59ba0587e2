/*
 * Stores a window position packed into one long, fixed at construction.
 */
package unnamed;

/** A laid-out node's position in its window (packed x, y). */
public final class LayoutHandle {
    public final long positionInWindow;

    public LayoutHandle(long positionInWindow) {
        this.positionInWindow = positionInWindow;
    }
}
