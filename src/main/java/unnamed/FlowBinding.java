/*
 * The key and lane are fixed for the life of a binding; FlowRouter assigns slotIndex when it
 * creates the binding.
 */
package unnamed;

/** One flow's lane binding; count is the number of packets of the flow in flight. */
public final class FlowBinding {
    public final Object key;
    public final int lane;
    public int slotIndex;
    public int count;

    public FlowBinding(Object key, int lane) {
        this.key = key;
        this.lane = lane;
    }
}
