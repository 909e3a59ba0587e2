package unnamed;

/** The modifier chain of a layout node: its first (head) and last (tail) modifier node. */
public final class NodeList {
    public Object head;
    public Object tail;
}
