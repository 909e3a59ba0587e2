/*
 * An immutable holder of one resolved value.
 */
package unnamed;

/**
 * A modifier node bound to the value its element resolved.
 */
public final class PrimaryNode {
    public final Object value;

    public PrimaryNode(Object value) {
        this.value = value;
    }
}
