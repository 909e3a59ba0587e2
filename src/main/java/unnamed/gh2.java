package unnamed;

/**
 * A default value offered to a form when it has no elements.
 */
public interface gh2 {
}
