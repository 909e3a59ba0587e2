package unnamed;

/** Where a laid-out element sits. */
public interface LayoutCoordinates {
}
