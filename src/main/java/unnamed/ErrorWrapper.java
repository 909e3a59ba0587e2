package unnamed;

/** A receive source's failure handed to a waiting receiver: origin is the failing stream. */
public final class ErrorWrapper extends RuntimeException {
    public final Object origin;
    public final Exception error;

    public ErrorWrapper(Object origin, Exception error) {
        super(error);
        this.origin = origin;
        this.error = error;
    }
}
