/*
 * Requires subclasses to implement create and update directly, with no forwarding between names.
 */
package unnamed;

/** A modifier element whose nodes are element nodes. */
public abstract class NodeElementBase implements Modifier2 {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
