/*
 * targetStage maps each event to the stage it leaves the owner in. ON_STOP lands in CREATED and
 * ON_PAUSE in STARTED, since those events move the owner one stage down, while ON_CREATE and
 * ON_START reach the same stages going up.
 */
package unnamed;

/** Lifecycle events, in the order a lifecycle owner goes through them. */
public enum EventType {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    // The stage an owner is in right after this event.
    public final StageLevel targetStage() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return StageLevel.CREATED;
            case ON_START:
            case ON_PAUSE:
                return StageLevel.STARTED;
            case ON_RESUME:
                return StageLevel.RESUMED;
            case ON_DESTROY:
                return StageLevel.DESTROYED;
            default:
                // Only ON_ANY reaches this branch, because it is the one constant without a stage.
                throw new IllegalArgumentException(this + " has no target stage");
        }
    }
}
