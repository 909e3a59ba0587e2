/*
 * Two constants; Vertical has ordinal 0 and Horizontal has ordinal 1, so reordering them changes
 * the ordinals.
 */
package unnamed;

/**
 * The direction a scroll or drag moves along.
 */
public enum Axis {
    Vertical,
    Horizontal
}
