/*
 * A marker interface with no members; RetryUtils.resolve accepts only values that implement it.
 */
package unnamed;

public interface RetryState {
}
