/*
 * Supplies a child's local bounds.
 */
package unnamed;

/** Gives a child's bounds in its own coordinates, or null when it has none. */
public interface RectSupplier {
    Bounds get();
}
