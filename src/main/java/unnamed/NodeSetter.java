/*
 * Takes the node and the value as Object; implementations cast both.
 */
package unnamed;

/** Sets one value on an emitted node (a measure policy, the locals, the key hash or the modifier). */
public interface NodeSetter {
    void invoke(Object node, Object value);
}
