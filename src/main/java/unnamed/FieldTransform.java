/*
 * A marker interface with no methods, for a field transformation.
 */
package unnamed;

public interface FieldTransform {
}
