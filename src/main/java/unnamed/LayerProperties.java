/*
 * Mutable layer properties with identity defaults: both scales and alpha start at 1, so a layer
 * nobody has touched draws unchanged.
 */
package unnamed;

/** The properties of a graphics layer that animations set. */
public final class LayerProperties {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    // x and y fractions packed as float bits, high and low
    public long transformOrigin = LongBox.FALLBACK;

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    /** the pivot of scaling: the transform origin */
    public final void setPivot(long pivot) {
        this.transformOrigin = pivot;
    }
}
