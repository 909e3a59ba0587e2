/*
 * Two axes; by declaration order Vertical has ordinal 0.
 */
package unnamed;

/** The axis an overscroll or progress runs along. */
public enum ProgressState {
    Vertical,
    Horizontal
}
