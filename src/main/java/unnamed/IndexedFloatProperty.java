/*
 * Animatable float property that reads and writes the cornerSizes entry at index of a
 * CornerShapeDrawable. A write that changes the value also updates the attached label's
 * cornerInset and invalidates the drawable; with no array, reads return 0 and writes do nothing.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class IndexedFloatProperty extends DrawableProperty {
    public final int index;

    public IndexedFloatProperty(int i) {
        // super(3) is the base property's own argument; index alone selects which corner entry
        // this instance controls.
        super(3);
        this.index = i;
    }

    @Override
    public final void setValue(Drawable obj, float f) {
        CornerShapeDrawable shapeDrawable = (CornerShapeDrawable) obj;
        float[] fArr = shapeDrawable.cornerSizes;
        if (fArr != null) {
            int i = this.index;
            // An equal value returns early, so animation frames without change cause no relayout
            // or redraw.
            if (fArr[i] != f) {
                fArr[i] = f;
                LabelHost labelHost = shapeDrawable.labelHost;
                if (labelHost != null) {
                    float textSizePx;
                    if (fArr != null) {
                        // The inset basis is half of (entry 3 + entry 2 − entry 1 − entry 0);
                        // sizes {0, 0, 50, 50} give 50, and 50 * 0.11 = 5.5 truncates to an inset
                        // of 5.
                        textSizePx = (fArr[3] + fArr[2] - fArr[1] - fArr[0]) / 2.0f;
                    } else {
                        RectF bounds = shapeDrawable.getBoundsRect();
                        float thirdCorner = shapeDrawable.drawableState.shapeModel.thirdCornerSize.resolve(bounds);
                        textSizePx = (shapeDrawable.drawableState.shapeModel.fourthCornerSize.resolve(bounds) + thirdCorner
                                - shapeDrawable.drawableState.shapeModel.secondCornerSize.resolve(bounds)
                                - shapeDrawable.drawableState.shapeModel.firstCornerSize.resolve(bounds)) / 2.0f;
                    }
                    TextLabelView label = (TextLabelView) labelHost.label;
                    int i2 = (int) (textSizePx * 0.11f);
                    // The label is relaid out and invalidated only when the truncated inset
                    // changes.
                    if (label.cornerInset != i2) {
                        label.cornerInset = i2;
                        label.recomputeLayout();
                        label.invalidate();
                    }
                }
                shapeDrawable.invalidateSelf();
            }
        }
    }

    @Override
    public final float getValue(Drawable obj) {
        float[] fArr = ((CornerShapeDrawable) obj).cornerSizes;
        if (fArr != null) {
            return fArr[this.index];
        }
        return 0.0f;
    }
}
