/*
 * A queue node; secondList records which of its group's two lists holds it.
 */
package unnamed;

/** One queued element of a FlowQueue with its list links and flow entry (-1 when none). */
public final class FlowNode {
    public Object key;
    public int next = -1;
    public int prev = -1;
    public int entry = -1;
    public boolean secondList;
}
