/*
 * Forwards a window's size and density to its bridge.
 */
package unnamed;

// Receives a window's display metrics (the engine's view metrics).
public final class DisplayMetricsTarget {
    public final Bridge bridge;

    public DisplayMetricsTarget(Bridge bridge) {
        this.bridge = bridge;
    }

    public interface Bridge {
        void updateDisplayMetrics(int displayId, float width, float height, float density);
    }
}
