/*
 * One class in three roles, chosen by constructor: a full session state with eight fields, a named
 * constant (AUTOMATIC or NEVER) looked up through valueOf, and a bottom sheet's state holding a
 * value flow, an offset trigger and a job. The private and three-argument constructors delegate to
 * the eight-argument one with nulls, false and no listener, then fill in their own fields. Every
 * instance gets its own FlowState, and name, valueFlow, offsetTrigger, job and expanded stay null
 * or false until they are set.
 */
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

    // Also the terms display mode (AUTOMATIC / NEVER, parcelled by name) ...
    public static final SheetState AUTOMATIC = new SheetState("AUTOMATIC");
    public static final SheetState NEVER = new SheetState("NEVER");
    public String name;
    // ... and a bottom sheet's state: its value flow, the offset trigger, the running animation job.
    public StateFlow valueFlow;
    public Object offsetTrigger;
    public Object job;
    public boolean expanded;

    private SheetState(String name) {
        this(null, null, false, null, null, null, false, null);
        this.name = name;
    }

    public SheetState(StateFlow valueFlow, Object offsetTrigger, Object job) {
        this(null, null, false, null, null, null, false, null);
        this.valueFlow = valueFlow;
        this.offsetTrigger = offsetTrigger;
        this.job = job;
    }

    public final String name() {
        return name;
    }

    public static SheetState valueOf(String name) {
        // The comparison calls equals on the constant's name, so a null argument does not throw
        // here. A null or unknown name falls through to the IllegalArgumentException.
        if (AUTOMATIC.name.equals(name)) {
            return AUTOMATIC;
        }
        if (NEVER.name.equals(name)) {
            return NEVER;
        }
        throw new IllegalArgumentException("No SheetState " + name);
    }
}
