package unnamed;

/** Marks a node that takes part in composition locals lookup. */
public interface ComposeNodeMarker {
}
