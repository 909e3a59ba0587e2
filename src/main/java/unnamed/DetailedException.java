/*
 * Abstract exception carrying a message given at construction, returned by getMessage, while
 * getCause always returns null.
 */
package unnamed;

public abstract class DetailedException extends BaseException {

    @Override
    public Throwable getCause() {
        return null;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public final String message;

    public DetailedException(String message) {
        this.message = message;
    }
}
