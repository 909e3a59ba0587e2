/*
 * Wraps any cause as an ApiFailure with zero codes and no details, keeping the cause's message.
 */
package unnamed;

// Any other failure; className names a platform exception class (null for others).
public final class OtherFailure extends ApiFailure {
    public final String className;

    public OtherFailure(String className, Throwable cause) {
        // A null cause gives a null message as well.
        super(0, 0, null, null, cause != null ? cause.getMessage() : null, cause);
        this.className = className;
    }
}
