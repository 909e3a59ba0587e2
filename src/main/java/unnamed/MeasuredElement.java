/*
 * Looks up an integer value for each alignment-line key.
 */
package unnamed;

/** Something measured that reports alignment lines. */
public interface MeasuredElement {
    int lineValue(DispatchHolder key);
}
