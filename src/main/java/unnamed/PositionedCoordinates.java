package unnamed;

public interface PositionedCoordinates {
}
