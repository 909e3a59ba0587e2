/*
 * Enum with one constant, so every use is PrimaryButtonAnchored.
 */
package unnamed;

/** Where a sheet content anchors its bottom bar. */
public enum AnchorMode {
    PrimaryButtonAnchored
}
