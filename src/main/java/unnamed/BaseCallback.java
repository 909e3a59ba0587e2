package unnamed;

/** Marker base of the callback interfaces. */
public interface BaseCallback {
}
