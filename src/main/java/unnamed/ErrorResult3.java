/*
 * Error variant of a result state wrapping a Throwable. It equals another instance whose throwable
 * is equal, hashes like that throwable and prints as Error(error=...).
 */
package unnamed;

public final class ErrorResult3 implements ResultState {
    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final Throwable error;

    public ErrorResult3(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ErrorResult3) {
            ErrorResult3 result = (ErrorResult3) other;
            if (this.error.equals(result.error)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormat.wrap("Error(error=", ")", this.error);
    }
}
