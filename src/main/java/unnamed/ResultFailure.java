/*
 * Wraps a Throwable a. Equality and hash follow a's own equals and hashCode, and toString
 * surrounds it with "Failure(...)".
 */
package unnamed;

import java.io.Serializable;

/**
 * The failed outcome of a call (Kotlin's Result.Failure): a holds what was thrown.
 */
public final class ResultFailure implements Serializable {
    public final Throwable a;

    public ResultFailure(Throwable a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultFailure && a.equals(((ResultFailure) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        // For a = new IllegalStateException("x"), this prints
        // "Failure(java.lang.IllegalStateException: x)".
        return "Failure(" + a + ")";
    }
}
