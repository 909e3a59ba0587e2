/*
 * Marks a field value as not valid and not full. Its error, built from the stored string resource
 * id, is returned only while the field lacks focus.
 */
package unnamed;

/** Too short: not valid; the error (a string resource) shows once the field loses focus. */
public final class IncompleteFieldState implements FeedItem {
    public final int errorRes;

    public IncompleteFieldState(int errorRes) {
        this.errorRes = errorRes;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public ErrorMessage getError(boolean hasFocus) {
        // Builds a new ResolvableText on each call with no format arguments; null while focused
        // keeps the error hidden during typing.
        return hasFocus ? null : new ResolvableText(errorRes, null);
    }

    @Override
    public boolean isFull() {
        return false;
    }
}
