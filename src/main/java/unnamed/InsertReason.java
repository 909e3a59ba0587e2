/*
 * Two constants: MOVABLE_CONTENT has ordinal 0 and RECOMPOSE ordinal 1.
 */
package unnamed;

/** Why content is inserted into the composition. */
public enum InsertReason {
    MOVABLE_CONTENT,
    RECOMPOSE
}
