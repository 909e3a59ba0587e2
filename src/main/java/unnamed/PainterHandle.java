/*
 * Marks objects that a Painting can hold as its painter; it declares no methods.
 */
package unnamed;

public interface PainterHandle {
}
