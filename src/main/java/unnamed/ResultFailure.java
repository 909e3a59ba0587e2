package unnamed;

/** The failed outcome of a result (Kotlin's Result.Failure): the throwable it ended with. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
