package unnamed;

// SKELETON
public class LayoutCoordinates {
}
