/*
 * The node arrives as Object; implementations cast it themselves.
 */
package unnamed;

/** Prepares a node once, when it is inserted. */
public interface NodeInit {
    void invoke(Object node);
}
