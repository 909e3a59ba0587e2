/*
 * Returns the new node as Object; callers cast it to the node type.
 */
package unnamed;

/** A factory of layout nodes for the composer. */
public interface NodeFactoryFunction {
    Object invoke();
}
