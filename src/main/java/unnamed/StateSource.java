package unnamed;

/**
 * Something whose current state can be read; a TaggedHolder (kind 8) starts a state flow from it.
 */
public interface StateSource {
    Object getValue();
}
