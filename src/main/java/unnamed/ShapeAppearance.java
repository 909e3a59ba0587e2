package unnamed;

// SKELETON
public class ShapeAppearance {
}
