/*
 * Two layout directions, left-to-right and right-to-left, with no behaviour attached.
 */
package unnamed;

/** Layout direction. */
public enum DirectionMode {
    Ltr,
    Rtl
}
