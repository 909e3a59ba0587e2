/*
 * Writes child positions into measured items, either as given or mirrored across the area's width
 * when the layout is right-to-left.
 */
package unnamed;

/**
 * Where children of a layout are placed; positions are relative to the area's origin, mirrored
 * for right-to-left layouts when placed relatively.
 */
public final class PlacementArea {
    public final int width;
    public final boolean rtl;

    public PlacementArea(int width, boolean rtl) {
        this.width = width;
        this.rtl = rtl;
    }

    public static void placeAt(PlacementArea area, MeasuredItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }

    public static void placeRelative(PlacementArea area, MeasuredItem item, int x, int y) {
        // Mirroring measures x from the right edge: an area of width 300, an item of width 100 and
        // x of 20 give 180.
        item.x = area.rtl ? area.width - item.width - x : x;
        item.y = y;
    }
}
