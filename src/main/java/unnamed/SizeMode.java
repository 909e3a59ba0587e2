/*
 * Chooses between minimum and maximum intrinsic measurement.
 */
package unnamed;

/** How an intrinsic size is taken: the smallest or the largest. */
public enum SizeMode {
    Min,
    Max
}
