package unnamed;

/** The state of an image painter: empty, loading, loaded or failed. */
public abstract class PainterState {
}
