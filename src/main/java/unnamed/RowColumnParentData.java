/*
 * Holds mutable layout data with a weight (default 0), a fill flag (default true) and an optional
 * cross-axis alignment (default null). equals, hashCode and toString all use these three fields.
 */
package unnamed;

public final class RowColumnParentData {
    /**
     * The fields are mutable, so an instance used as a hash key must not change while it is
     * stored.
     */
    public float weight = 0.0F;
    public boolean fill = true;
    public CrossAlignment crossAxisAlignment = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RowColumnParentData)) {
            return false;
        } else {
            RowColumnParentData data = (RowColumnParentData) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
            if (Float.compare(this.weight, data.weight) != 0) {
                return false;
            } else if (this.fill != data.fill) {
                return false;
            } else if (!ObjectChecks.areEqual(this.crossAxisAlignment, data.crossAxisAlignment)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The weight hash is multiplied by 31 before mixBoolean folds in fill.
        int result = HashCombiner.mixBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAlignment alignment = this.crossAxisAlignment;
        // the trailing factor stands for the always-null flow layout data
        return (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RowColumnParentData(weight=");
        sb.append(this.weight);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(", crossAxisAlignment=");
        sb.append(this.crossAxisAlignment);
        // The flow layout data is written out as the constant null.
        sb.append(", flowLayoutData=null)");
        return sb.toString();
    }
}
