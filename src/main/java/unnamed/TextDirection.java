/*
 * Plain two-value enum: Ltr is ordinal 0 and Rtl is ordinal 1.
 */
package unnamed;

/** The direction of a run of text. */
public enum TextDirection {
    Ltr,
    Rtl
}
