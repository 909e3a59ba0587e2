/*
 * Extends the material shape drawable with per-corner sizes that animations can write, plus the
 * label it frames. The State made in the constructor wraps each of the model's four CornerSize
 * values in a Corner, in a fixed order. A Corner resolves its size against bounds taken from
 * getBoundsRect, so animated sizes can start from the shape's own corners.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A shape drawable whose four corner sizes can be animated one by one (cornerSizes: top left,
 * top right, bottom right, bottom left; null until set), with the label it frames.
 */
public final class CornerShapeDrawable extends MaterialShapeDrawable {
    public float[] cornerSizes;
    public LabelHost labelHost;
    public final State drawableState;

    public CornerShapeDrawable(ShapeAppearanceModel model) {
        super(model);
        this.drawableState = new State(model);
    }

    /**
     * Gives the current bounds as a RectF, the form that Corner.resolve expects.
     */
    public final RectF getBoundsRect() {
        return getBoundsAsRectF();
    }

    /** The shape the drawable was made with. */
    public static final class State {
        public final Corners shapeModel;

        public State(ShapeAppearanceModel model) {
            this.shapeModel = new Corners(model);
        }
    }

    /** The four corner sizes of a shape, in the order top left, top right, bottom right, bottom left. */
    public static final class Corners {
        public final Corner firstCornerSize;
        public final Corner secondCornerSize;
        public final Corner thirdCornerSize;
        public final Corner fourthCornerSize;

        public Corners(ShapeAppearanceModel model) {
            // Fixes the order (first top left, second top right, third bottom right, fourth bottom
            // left); code that indexes cornerSizes must use the same order.
            this.firstCornerSize = new Corner(model.getTopLeftCornerSize());
            this.secondCornerSize = new Corner(model.getTopRightCornerSize());
            this.thirdCornerSize = new Corner(model.getBottomRightCornerSize());
            this.fourthCornerSize = new Corner(model.getBottomLeftCornerSize());
        }
    }

    /** One corner size, resolved against the drawable's bounds. */
    public static final class Corner {
        public final CornerSize size;

        public Corner(CornerSize size) {
            this.size = size;
        }

        public final float resolve(RectF bounds) {
            // An absolute size gives the same value for any bounds, while a relative one scales
            // with them: relative 0.5 on 100 by 40 bounds gives 20.
            return this.size.getCornerSize(bounds);
        }
    }
}
