/*
 * Describes a drawable by resource id, content description id, an optional tint filter and a
 * vertical offset, and compares by value. A second constructor takes a mask of defaults: it drops
 * the tint filter when bit 4 is set and always sets the offset to 0.
 */
package unnamed;

public final class DrawableConfig {
    public final int id;
    public final int contentDescription;
    public final TintFilter colorFilter;
    public final float verticalOffset;

    public DrawableConfig(int id, int contentDescription, TintFilter colorFilter, float verticalOffset) {
        this.id = id;
        this.contentDescription = contentDescription;
        this.colorFilter = colorFilter;
        this.verticalOffset = verticalOffset;
    }

    public DrawableConfig(int id, int contentDescription, TintFilter colorFilter, int defaultsMask) {
        // Example: a mask of 4 or 6 passes a null filter, while a mask of 2 keeps the given
        // filter.
        this(id, contentDescription, (defaultsMask & 4) != 0 ? null : colorFilter, 0.0F);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableConfig)) {
            return false;
        }
        DrawableConfig drawableConfig = (DrawableConfig) obj;
        // Offsets are compared with FloatOps.equalsFloat rather than with ==, and hashCode uses
        // the same four fields.
        return this.id == drawableConfig.id && this.contentDescription == drawableConfig.contentDescription && Equality.isEqual(this.colorFilter, drawableConfig.colorFilter) && FloatOps.equalsFloat(this.verticalOffset, drawableConfig.verticalOffset);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        int mixed = ObjectHelpers.hashInt(this.contentDescription, hashCode, 31);
        TintFilter tintFilter = this.colorFilter;
        // A null filter adds 0 to the hash before the final multiply by 31.
        int withFilter = (mixed + (tintFilter == null ? 0 : tintFilter.hashCode())) * 31;
        return Float.hashCode(this.verticalOffset) + withFilter;
    }

    @Override
    public final String toString() {
        String offsetText = FloatOps.toText(this.verticalOffset);
        return ObjectHelpers.builderOf("Drawable(id=", this.id, ", contentDescription=", this.contentDescription, ", colorFilter=").append(this.colorFilter)
                .append(", verticalOffset=").append(offsetText).append(")").toString();
    }
}
