/*
 * Holds two replaceable bounds fields and a thread-safe map that rejects null keys and values.
 */
package unnamed;

// A node with its bounds: M as measured, N a copy of them.
public final class MeasuredBoundsNode {
    public MeasuredBounds M;
    public BoundsCopy N;
    // The node's measured values, by key.
    public final java.util.Map values = new java.util.concurrent.ConcurrentHashMap();
}
