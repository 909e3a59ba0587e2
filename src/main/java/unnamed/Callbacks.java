/*
 * Wraps an int role number with value equality, so two instances with the same number match and
 * hash alike.
 */
package unnamed;

/** A semantics role, by its number. */
public final class Callbacks {
    public final int value;

    public Callbacks(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Callbacks && ((Callbacks) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
