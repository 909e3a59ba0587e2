/*
 * Two constants; LayoutScope reports one of them as the direction a layout measures in.
 */
package unnamed;

// The direction a layout runs in.
public enum LayoutDirection {
    Ltr,
    Rtl
}
