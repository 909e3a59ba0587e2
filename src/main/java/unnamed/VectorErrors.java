/*
 * noSuchElement always throws NoSuchElementException with the given message and never returns
 * normally.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Failures of vector accesses. */
public final class VectorErrors {
    private VectorErrors() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
