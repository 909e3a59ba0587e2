/*
 * A marker interface with no methods; implementations are told apart by their own fields.
 */
package unnamed;

public interface MeasurePolicy {
}
