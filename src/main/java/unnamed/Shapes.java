/*
 * Parcelable set of three dp sizes: a corner radius, a border stroke width and a bottom sheet
 * corner radius. DEFAULT takes both radii from ShapeTokens.DEFAULTS.cornerRadius and the width
 * from its borderStrokeWidth. Parceling, equality, hash and text use the three fields in the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Shapes implements Parcelable {
    public static final Parcelable.Creator<Shapes> CREATOR = new IdleCreator(6);
    public static final Shapes DEFAULT;
    public final float borderStrokeWidthDp;
    public final float bottomSheetCornerRadiusDp;
    public final float cornerRadiusDp;

    static {
        CornerValues cornerValues = ShapeTokens.DEFAULTS;
        float f = cornerValues.cornerRadius;
        DEFAULT = new Shapes(f, cornerValues.borderStrokeWidth, f);
    }

    public Shapes(float cornerRadiusDp2, float borderStrokeWidthDp2, float bottomSheetCornerRadiusDp2) {
        this.cornerRadiusDp = cornerRadiusDp2;
        this.borderStrokeWidthDp = borderStrokeWidthDp2;
        this.bottomSheetCornerRadiusDp = bottomSheetCornerRadiusDp2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null parcel throws NullPointerException before any float is written.
        dest.getClass();
        // The reading side must take the floats in this same order: corner radius, stroke width,
        // then bottom sheet radius.
        dest.writeFloat(this.cornerRadiusDp);
        dest.writeFloat(this.borderStrokeWidthDp);
        dest.writeFloat(this.bottomSheetCornerRadiusDp);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shapes)) {
            return false;
        }
        Shapes other2 = (Shapes) other;
        // Float.compare rather than == makes NaN equal NaN and 0.0 differ from -0.0, in line with
        // Float.hashCode.
        if (Float.compare(this.cornerRadiusDp, other2.cornerRadiusDp) != 0) {
            return false;
        }
        if (Float.compare(this.borderStrokeWidthDp, other2.borderStrokeWidthDp) != 0) {
            return false;
        }
        return Float.compare(this.bottomSheetCornerRadiusDp, other2.bottomSheetCornerRadiusDp) == 0;
    }

    public int hashCode() {
        // Starts from the corner radius hash times 31, folds in the stroke width through
        // combineHash, then adds the bottom sheet radius hash.
        return Float.hashCode(this.bottomSheetCornerRadiusDp) + Formatter.combineHash(this.borderStrokeWidthDp, Float.hashCode(this.cornerRadiusDp) * 31, 31);
    }

    public String toString() {
        return "Shapes(cornerRadiusDp=" + this.cornerRadiusDp + ", borderStrokeWidthDp=" + this.borderStrokeWidthDp + ", bottomSheetCornerRadiusDp=" + this.bottomSheetCornerRadiusDp + ")";
    }
}
