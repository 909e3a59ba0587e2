/*
 * Both fields start at -1, which means the list is empty.
 */
package unnamed;

/** Head and tail node indexes of one list in a FlowQueue group; -1 when empty. */
public final class FlowLinks {
    public int head = -1;
    public int tail = -1;
}
