package unnamed;

// SKELETON
public interface BaseMarker {
}
