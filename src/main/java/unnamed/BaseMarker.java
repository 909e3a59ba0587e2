package unnamed;

/** Marker base interface. */
public interface BaseMarker {
}
