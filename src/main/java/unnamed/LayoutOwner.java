/*
 * One mutable node field, null until a caller assigns it.
 */
package unnamed;

/** The owner of a measure result: the layout node it measures for. */
public class LayoutOwner {
    public NodeScope node;
}
