/*
 * isLookahead returns true for the lookahead pass and false for the real one.
 */
package unnamed;

/**
 * Whether a layout pass is the look-ahead pass (placing at targets) or the real one.
 */
public interface LayoutPhase {
    boolean isLookahead();
}
