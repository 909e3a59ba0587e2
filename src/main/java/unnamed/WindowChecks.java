/*
 * Has one static check that throws IllegalArgumentException; the class cannot be instantiated.
 */
package unnamed;

/** Checks a window's size and step (both must be positive). */
public final class WindowChecks {
    private WindowChecks() {
    }

    public static void checkSizeAndStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            // Equal values, such as 0 and 0 or -1 and -1, get the short message naming size;
            // otherwise both are named, even when one of them is positive.
            throw new IllegalArgumentException(size != step
                    ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }
}
