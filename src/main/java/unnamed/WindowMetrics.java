/*
 * Wraps one WindowBounds, held by reference and never copied.
 */
package unnamed;

// The metrics of a window: its bounds.
public final class WindowMetrics {
    public final WindowBounds bounds;

    public WindowMetrics(WindowBounds bounds) {
        this.bounds = bounds;
    }
}
