/*
 * Stores one drawable resource id, fixed at construction.
 */
package unnamed;

/** Paints the drawable resource resId. */
public final class ResourcePainter implements PainterHandle {
    public final int resId;

    public ResourcePainter(int resId) {
        this.resId = resId;
    }
}
