/*
 * Adds no behavior; it only makes the IntSteps constructor public.
 */
package unnamed;

/** An inclusive int range with a step, e.g. (0, 3, 1) gives 0, 1, 2, 3. */
public final class IntStepRange extends IntSteps {
    public IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
