/*
 * Pairs a Shapes value with a float font scale, carries both across a Parcel, and compares and
 * hashes both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The sheet's appearance: its shapes and its font scale. */
public final class Appearance implements Parcelable {
    public final Shapes shapes;
    public final float sizeScaleFactor;

    public static final Parcelable.Creator<Appearance> CREATOR = new Parcelable.Creator<Appearance>() {
        @Override
        public Appearance createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes, shapes then scale; changing one order
            // without the other corrupts the restored object.
            return new Appearance(
                    (Shapes) parcel.readParcelable(Appearance.class.getClassLoader()),
                    parcel.readFloat());
        }

        @Override
        public Appearance[] newArray(int size) {
            return new Appearance[size];
        }
    };

    public Appearance(Shapes shapes, float sizeScaleFactor) {
        this.shapes = shapes;
        this.sizeScaleFactor = sizeScaleFactor;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals boxes the float, so Float.equals rules apply: NaN equals NaN, and 0.0f
        // differs from -0.0f.
        return other instanceof Appearance o && java.util.Objects.equals(shapes, o.shapes) && java.util.Objects.equals(sizeScaleFactor, o.sizeScaleFactor);
    }

    @Override
    public int hashCode() {
        // Boxes the same two fields, so the hash agrees with equals.
        return java.util.Objects.hash(shapes, sizeScaleFactor);
    }

    @Override
    public String toString() {
        return "Appearance(shapes=" + shapes + ", sizeScaleFactor=" + sizeScaleFactor + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable((Parcelable) shapes, flags);
        dest.writeFloat(sizeScaleFactor);
    }
}
