/*
 * Turns insets into padding values by asking the insets source for each edge's size, using the
 * stored density, and converting the result with pxToDp. Start and end also pass on the layout
 * direction; top and bottom need none. Equality compares both fields, and the hash combines them
 * as insets times 31 plus density, so equal values hash alike.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingProvider {
    public final InsetsSource insets;
    public final UnitConverter density;

    public InsetsPaddingValues(InsetsSource insets, UnitConverter density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateStart(LayoutDirection layoutDirection) {
        return this.density.pxToDp(this.insets.start(this.density, layoutDirection));
    }

    @Override
    public final float calculateEnd(LayoutDirection layoutDirection) {
        return this.density.pxToDp(this.insets.end(this.density, layoutDirection));
    }

    @Override
    public final float calculateTop() {
        return this.density.pxToDp(this.insets.top(this.density));
    }

    @Override
    public final float calculateBottom() {
        return this.density.pxToDp(this.insets.bottom(this.density));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsetsPaddingValues)) {
            return false;
        } else {
            InsetsPaddingValues that = (InsetsPaddingValues)other;
            if (!Equality.areEqual(this.insets, that.insets)) {
                return false;
            } else {
                return Equality.areEqual(this.density, that.density);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.insets.hashCode() * 31 + this.density.hashCode();
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
