package unnamed;

/**
 * Marker with no state or members; one instance is as good as another.
 */
public final class EmptyMarker implements Marker {
}
