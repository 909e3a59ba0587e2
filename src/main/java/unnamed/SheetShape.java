/*
 * Immutable holder of the top corner radius used for a bottom sheet.
 */
package unnamed;

/** A bottom sheet's shape: its top corner radius in dp. */
public final class SheetShape {
    public final float topCornerRadius;

    public SheetShape(float topCornerRadius) {
        this.topCornerRadius = topCornerRadius;
    }
}
