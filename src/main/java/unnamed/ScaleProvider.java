/*
 * Contract only; both size methods take and return ints, so any rounding is left to
 * implementations.
 */
package unnamed;

/**
 * Grows and shrinks sizes by fixed steps; reset and cancel end the work of the provider's owner.
 */
public interface ScaleProvider {
    int shrinkByThird(int size);

    int growByHalf(int size);

    void reset();

    void cancel();
}
