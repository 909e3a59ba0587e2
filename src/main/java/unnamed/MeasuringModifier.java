/*
 * Layout modifier that measures its child with the incoming constraints. When enabled and the
 * Boolean read through SnapshotErrors.readLocal for IconDefaults.defaultShape is true, it widens
 * each side to at least IconDefaults.defaultSize in pixels.
 */
package unnamed;

public final class MeasuringModifier extends ModifierNode implements LayoutMeasurer, MeasureAware {
    public boolean enabled;
    // Grows the measured size up to the minimum size when enforcement is active.
    @Override
    public final ScreenLayer measure(MeasuringScope measuringScope, MeasurableNode measurable, long constraints) {
        long minSize;
        boolean enforce = false;
        if (this.enabled) {
            if (((Boolean) SnapshotErrors.readLocal(this, IconDefaults.defaultShape)).booleanValue()) {
                enforce = true;
            }
        }
        minSize = IconDefaults.defaultSize;
        Measured measured = measurable.measureFor(constraints);
        int width = measured.width;
        if (enforce) {
            // For example, a child measured 30 px wide with a minimum of 48 px gives width 48.
            width = Math.max(width, measuringScope.toPx(DpConversion.width(minSize)));
        }
        int height = measured.height;
        if (enforce) {
            height = Math.max(height, measuringScope.toPx(DpConversion.height(minSize)));
        }
        // The child is not measured again; PlaceableLayout receives the possibly larger box
        // together with the original measurement.
        return measuringScope.layout(width, height, EMPTY.INSTANCE, new PlaceableLayout(width, measured, height));
    }
}
