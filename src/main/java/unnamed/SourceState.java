package unnamed;

/** The state of a source. */
public interface SourceState {
}
