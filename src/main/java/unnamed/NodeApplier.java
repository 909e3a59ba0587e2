package unnamed;

/** Applies changes to the node tree. */
public interface NodeApplier {
}
