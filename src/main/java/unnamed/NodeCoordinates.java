package unnamed;

public interface NodeCoordinates {
}
