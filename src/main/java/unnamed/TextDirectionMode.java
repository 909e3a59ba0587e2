/*
 * Two constants in declaration order; compare them by identity or ordinal.
 */
package unnamed;

/**
 * The direction text is laid out in.
 */
public enum TextDirectionMode {
    Ltr,
    Rtl
}
