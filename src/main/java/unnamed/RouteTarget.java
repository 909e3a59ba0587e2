package unnamed;

/** A destination that route entries point at. */
public interface RouteTarget {
}
