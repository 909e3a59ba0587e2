/*
 * A marker interface with no methods, for a field's shape.
 */
package unnamed;

public interface FieldShape {
}
