package unnamed;

/**
 * Grows and shrinks sizes by fixed steps.
 */
public interface ScaleProvider {
    int shrinkByThird(int size);

    int growByHalf(int size);
}
