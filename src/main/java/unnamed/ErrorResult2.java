package unnamed;

public final class ErrorResult2 {
    public final String message;
    public final Throwable exception;

    /**
     * message must be non-null because getClass() throws; exception may be null.
     */
    public ErrorResult2(String message, Throwable exception) {
        message.getClass();
        this.message = message;
        this.exception = exception;
    }
}
