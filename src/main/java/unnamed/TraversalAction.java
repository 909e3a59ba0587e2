/*
 * Three outcomes: go on, skip the visited node's children, or stop the whole traversal.
 */
package unnamed;

/** What a tree traversal does after visiting a node. */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
