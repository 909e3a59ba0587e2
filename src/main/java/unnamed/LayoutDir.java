/*
 * Two directions: Ltr has ordinal 0 and Rtl has ordinal 1.
 */
package unnamed;

// The direction text and layouts run in.
public enum LayoutDir {
    Ltr,
    Rtl
}
