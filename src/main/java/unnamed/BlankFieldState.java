/*
 * Shared state of an empty field: it is never valid and never full, and it shows no error whatever
 * the focus.
 */
package unnamed;

/** Nothing typed yet: not valid, no error shown. */
public final class BlankFieldState implements FeedItem {
    public static final BlankFieldState INSTANCE = new BlankFieldState();

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public ErrorMessage getError(boolean hasFocus) {
        return null;
    }

    @Override
    public boolean isFull() {
        return false;
    }
}
