/*
 * One mutable owner field, null until it is set.
 */
package unnamed;

/** A layout node as a view holder sees it: the owner it is attached to, if any. */
public class LayoutNodeRef {
    public OwnerHandle owner;
}
