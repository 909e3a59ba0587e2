package unnamed;

/** The coordinates of a placed layout. */
public interface LayoutCoords extends PositionedCoordinates {
}
