/*
 * measure takes a measurable child and packed constraints and returns the resulting ScreenLayer.
 */
package unnamed;

/** A node that measures its child and lays itself out. */
public interface LayoutMeasurer {
    ScreenLayer measure(MeasuringScope measuringScope, MeasurableNode measurable, long constraints);
}
