/*
 * Load state holding the throwable that ended a load, compared and hashed by that throwable.
 */
package unnamed;

public final class ErrorState implements LoadState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // error must be non-null, since equals and hashCode call methods on it.
            return (obj instanceof ErrorState) && this.error.equals(((ErrorState) obj).error);
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
