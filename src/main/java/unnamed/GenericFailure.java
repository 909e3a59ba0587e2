/*
 * A single shared instance; the private constructor allows no others.
 */
package unnamed;

// The failure type of an error with no more specific kind.
public final class GenericFailure {
    public static final GenericFailure INSTANCE = new GenericFailure();

    private GenericFailure() {
    }
}
