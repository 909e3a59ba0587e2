/*
 * Plain enum whose ordinals follow declaration order, with CURSOR as 0.
 */
package unnamed;

/** Which text selection handle is being dragged. */
public enum TextAlignment {
    CURSOR,
    SELECTION_START,
    SELECTION_END
}
