/*
 * The state of one group; its indexes use -1 for none, and nextFree chains released groups
 * together.
 */
package unnamed;

/**
 * One group of a FlowQueue: first and second hold the flow heads (second for bare ACKs), anchor a
 * non-TCP element (-1 when none), count the elements, nextFree the free-list link.
 */
public final class FlowGroup {
    public final FlowLinks first = new FlowLinks();
    public final FlowLinks second = new FlowLinks();
    public int anchor = -1;
    public int count;
    public FlowGroup nextFree;
}
