/*
 * Three vertical placements for a row's children.
 */
package unnamed;

/** How a row aligns its children up and down. */
public enum VerticalAlignment {
    Top, CenterVertically, Bottom
}
