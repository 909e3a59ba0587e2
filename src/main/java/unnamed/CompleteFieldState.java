/*
 * A field state that is always valid and full. Any message it gives comes only from the optional
 * resource.
 */
package unnamed;

/** Complete and valid; errorRes, when not null, is a warning resource shown alongside. */
public final class CompleteFieldState implements FeedItem {
    public final Integer errorRes;

    public CompleteFieldState(Integer errorRes) {
        this.errorRes = errorRes;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public ErrorMessage getError(boolean hasFocus) {
        // The message is built from the resource id alone, with no format arguments. A null
        // errorRes gives no message.
        return errorRes == null ? null : new ResolvableText(errorRes.intValue(), null);
    }

    @Override
    public boolean isFull() {
        return true;
    }
}
