/*
 * Stateless class whose only behavior is a fixed toString returning "EmptyNode".
 */
package unnamed;

/**
 * A modifier node that adds nothing to its layout.
 */
public final class EmptyNode {
    @Override
    public String toString() {
        return "EmptyNode";
    }
}
