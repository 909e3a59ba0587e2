package unnamed;

public final class VisibilityCallback extends ObserverCallback {
    public final SettableValue visibleState;

    public final NoOpStrategy target;

    public VisibilityCallback(SettableValue visibleState, NoOpStrategy target) {
        this.visibleState = visibleState;
        this.target = target;
    }

    @Override
    public final void a() {
        this.target.state = new ToggleState(false);
    }

    @Override
    public final void b() {
        // Visibility is set before target switches to an on ToggleState; a() resets target to
        // an off ToggleState and leaves visibility alone.
        this.visibleState.setValue(Boolean.TRUE);
        this.target.state = new ToggleState(true);
    }
}
