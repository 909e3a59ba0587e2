/*
 * Packs a drag event's position into one long.
 */
package unnamed;

/** Positions of events. */
public final class PositionUtils {
    private PositionUtils() {
    }

    /** Where the drag event is, packed as x, y float bits (high, low). */
    public static long positionOf(DropEvent event) {
        // The mask stops a negative y's sign bits from spilling into x in the high half.
        return ((long) Float.floatToRawIntBits(event.event.getX()) << 32) | (Float.floatToRawIntBits(event.event.getY()) & 0xFFFFFFFFL);
    }
}
