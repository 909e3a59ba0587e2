package unnamed;

/** Whether something is shown, with the message shown with it (or null). */
public final class u90 {
    public final boolean visible;
    public final Object message;

    public u90(boolean visible, Object message) {
        this.visible = visible;
        this.message = message;
    }
}
