/*
 * Another two-value direction enum: Ltr has ordinal 0 and Rtl has ordinal 1.
 */
package unnamed;

/** The direction a layout runs in. */
public enum LayoutDirectionValue {
    Ltr,
    Rtl
}
