/*
 * Two mutable placement fields, both null until a caller assigns them.
 */
package unnamed;

/** A layout node's placement: its coordinates, and those of its lookahead pass if it had one. */
public class LayoutNode {
    public Object coordinates;
    public PlacementInfo lookaheadInfo;
}
