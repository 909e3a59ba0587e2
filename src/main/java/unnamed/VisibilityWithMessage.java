/*
 * An immutable pair: whether something is shown, and the message to show with it.
 */
package unnamed;

/** Whether something is shown, with the message shown with it (or null). */
public final class VisibilityWithMessage {
    public final boolean visible;
    public final Object message;

    public VisibilityWithMessage(boolean visible, Object message) {
        this.visible = visible;
        this.message = message;
    }
}
