/*
 * Forwards each event to the observer while maxTime briefly holds the lower of the event's target
 * stage and its previous value, then sets maxTime to the target stage.
 */
package unnamed;

public final class TimeTracker {
    public StageLevel maxTime;
    public StateEventObserver tracker;

    public final void update(EventPayload event, EventType eventType) {
        StageLevel formatted = eventType.targetStage();
        StageLevel newMax = formatted.compareTo(this.maxTime) < 0 ? formatted : this.maxTime;
        this.maxTime = newMax;
        this.tracker.onEvent(event, eventType);
        this.maxTime = formatted;
    }
}
