package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class VisibilityCallback extends EmojiCompat.InitCallback {
    public final StateCell visibleState;

    public final NoOpStrategy target;

    public VisibilityCallback(StateCell visibleState, NoOpStrategy target) {
        this.visibleState = visibleState;
        this.target = target;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        this.target.state = new ToggleState(false);
    }

    @Override
    public final void onInitialized() {
        // Visibility is set before target switches to an on ToggleState; onFailed sets target to
        // an off ToggleState and leaves visibility alone.
        this.visibleState.setValue(Boolean.TRUE);
        this.target.state = new ToggleState(true);
    }
}
