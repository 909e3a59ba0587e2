/*
 * An unchecked exception that carries either a fixed default message or the caller's own.
 */
package unnamed;

// A failure of the composition runtime.
public final class ComposeRuntimeException extends IllegalStateException {
    public ComposeRuntimeException() {
        super("Compose runtime error");
    }

    public ComposeRuntimeException(String message) {
        super(message);
    }
}
