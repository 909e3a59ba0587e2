/*
 * Exposes density conversion, the maximum size as a long, and the layout direction.
 */
package unnamed;

public interface LayoutInfo {
    UnitConverter getDensityInfo();
    long getMaxSize();

    LayoutDirection getLayoutDirection();
}
