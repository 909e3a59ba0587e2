/*
 * A two-valued enum; Vertical and Horizontal are its only axes.
 */
package unnamed;

// The axis a node scrolls along.
public enum ScrollAxis {
    Vertical,
    Horizontal
}
