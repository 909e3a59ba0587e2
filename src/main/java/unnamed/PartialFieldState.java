/*
 * Field state for partial input: invalid, not full, and showing no error whatever the focus.
 */
package unnamed;

/** Partly typed while still short: not valid, and not reported as an error yet. */
public final class PartialFieldState implements FeedItem {
    /**
     * Holds no state, so the one shared instance serves every field.
     */
    public static final PartialFieldState INSTANCE = new PartialFieldState();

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
