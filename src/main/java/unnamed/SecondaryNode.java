/*
 * Holds one resolved value, fixed at construction, for a modifier node.
 */
package unnamed;

/**
 * A modifier node bound to the value its element resolved.
 */
public final class SecondaryNode {
    public final Object value;

    public SecondaryNode(Object value) {
        this.value = value;
    }
}
