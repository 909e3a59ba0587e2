package unnamed;

/** The shape a view is drawn with. */
public interface ShapeAppearance {
}
