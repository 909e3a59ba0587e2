package unnamed;

/** Whether the text magnifier is shown. */
public final class MagnifierState {
    public final boolean visible;

    public MagnifierState(boolean visible) {
        this.visible = visible;
    }
}
