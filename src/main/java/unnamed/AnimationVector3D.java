/*
 * Holds a mutable three-component float vector for animation, read and written by index 0 to 2
 * through the inherited accessor and setter methods, with value-based equality, hashing and text
 * form.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
    }

    /**
     * Maps index 0 to v1, 1 to v2 and 2 to v3; any other index reads as 0.0F instead of throwing.
     */
    @Override
    public final float a(int i) {
        if (i != 0) {
            return i != 1 ? i != 2 ? 0.0F : this.v3 : this.v2;
        } else {
            return this.v1;
        }
    }

    /**
     * Component count, matching the three indices that a and e accept.
     */
    @Override
    public final int b() {
        return 3;
    }

    /**
     * Returns a fresh zeroed vector of the same size and leaves this one unchanged.
     */
    @Override
    public final AnimationVector c() {
        return new AnimationVector3D(0.0F, 0.0F, 0.0F);
    }

    @Override
    public final void d() {
        this.v1 = 0.0F;
        this.v2 = 0.0F;
        this.v3 = 0.0F;
    }

    /**
     * Writes f into the component at index i; an index outside 0 to 2 is ignored, so e(5.0F, 3)
     * changes nothing.
     */
    @Override
    public final void e(float f, int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }

                this.v3 = f;
                return;
            }

            this.v2 = f;
            return;
        }

        this.v1 = f;
    }

    /**
     * Compares components with primitive ==, so a vector holding NaN is not equal even to itself.
     */
    @Override
    public final boolean equals(Object other) {
        boolean r3 = false;
        if (other instanceof AnimationVector3D) {
            AnimationVector3D that = (AnimationVector3D) other;
            if (that.v1 == this.v1 && that.v2 == this.v2 && that.v3 == this.v3) {
                r3 = true;
            }
        }
        return r3;
    }

    /**
     * Multiplies v1's hash by 31, folds in v2 through HashHelpers.hashFloat and adds v3's hash
     * last.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.v3) + HashHelpers.hashFloat(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + v1 + ", v2 = " + v2 + ", v3 = " + v3;
    }
}
