package unnamed;

/**
 * A payment sheet session's state (ComposeSupport.buildState): the selection, the settings, whether
 * it is still loading, the current saved keys and customer profiles, the error shown, whether a
 * confirmation is running, and the listener told about changes.
 */
public final class SheetState {
    public final Object selection;
    public final Object settings;
    public final boolean loading;
    public final Object keys;
    public final Object profiles;
    public final Object error;
    public final boolean processing;
    public final StateListener listener;
    // The sheet's inline edit state (null: none).
    public final FlowState stateFlow = new FlowState(null);

    public SheetState(Object selection, Object settings, boolean loading, Object keys, Object profiles, Object error,
            boolean processing, StateListener listener) {
        this.selection = selection;
        this.settings = settings;
        this.loading = loading;
        this.keys = keys;
        this.profiles = profiles;
        this.error = error;
        this.processing = processing;
        this.listener = listener;
    }
}
