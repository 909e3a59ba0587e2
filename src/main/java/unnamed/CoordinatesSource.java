package unnamed;

// SKELETON
public class CoordinatesSource {
}
