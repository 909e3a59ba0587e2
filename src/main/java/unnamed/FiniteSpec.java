/*
 * Both values are whole milliseconds given as ints.
 */
package unnamed;

// An animation spec that ends: its duration and delay in ms.
public interface FiniteSpec {
    int durationMillis();

    int delayMillis();
}
