package unnamed;

/**
 * One showing of a toolbar; close ends it once and runs its close action.
 */
public final class ActionModeSession {
    public final Runnable onClose;
    public boolean closed;

    public ActionModeSession(Runnable onClose) {
        this.onClose = onClose;
    }

    public void close() {
        if (!closed) {
            closed = true;
            onClose.run();
        }
    }
}
