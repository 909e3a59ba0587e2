/*
 * A contract exposing a placed node's packed size as one long.
 */
package unnamed;

/** Coordinates of a placed node: its size, width in the high 32 bits and height in the low 32. */
public interface PositionedCoordinates {
    long getSize();
}
