/*
 * Centres one measured child inside a fixed box when invoked with a positioning scope, placing it
 * at z-index zero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Places a measured child centred in a box of width by height. */
public final class PlaceableLayout implements Function1 {
    public final int width;
    public final Measured measured;
    public final int height;

    public PlaceableLayout(int width, Measured measured, int height) {
        this.width = width;
        this.measured = measured;
        this.height = height;
    }

    @Override
    public Object invoke(Object scope) {
        // Halves the free space and rounds it: a box of 100 and a child of 41 give 29.5, so x is
        // 30. A larger child gets a negative offset.
        int x = Math.round((width - measured.width) / 2.0f);
        int y = Math.round((height - measured.height) / 2.0f);
        ((PositioningScope) scope).place((PlaceableItem) measured, x, y, 0.0f);
        return UnitValue.INSTANCE;
    }
}
