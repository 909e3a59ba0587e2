/*
 * A disposal action chosen by kind; only kind 6 has an effect, and other kinds do nothing.
 */
package unnamed;

/**
 * What an effect leaves to run when it is disposed (a DisposableEffectResult). Kind 6 resets the
 * text selection state it was made for.
 */
public final class StateCallback implements Callback {
    public final int kind;
    public final Object state;

    public StateCallback(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        // state is cast to SelectionState only in this branch, so other kinds may hold any object.
        if (this.kind == 6) {
            ((SelectionState) this.state).reset();
        }
    }
}
