/*
 * A single untyped two-argument call; callers must cast both arguments and the result themselves.
 */
package unnamed;

/** A function of two arguments (a composable body takes the composer and its changed flags). */
public interface BinaryOperation {
    Object invoke(Object first, Object second);
}
