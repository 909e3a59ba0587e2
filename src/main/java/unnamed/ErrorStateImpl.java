package unnamed;

/** A form field's error: the message shown under the field. */
public final class ErrorStateImpl {
    public final String message;

    public ErrorStateImpl(String message) {
        this.message = message;
    }
}
