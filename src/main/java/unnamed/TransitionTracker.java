/*
 * Holds observable state for a transition between a source and a target: two boolean cells,
 * progress starting at 0, a start time, scale starting at 1, and per-side trace rulers and
 * timestamps.
 */
package unnamed;

public final class TransitionTracker {
    public final StateCell active = ThreadStackHolder.stateOf(Boolean.TRUE);
    public final StateCell inactive = ThreadStackHolder.stateOf(Boolean.FALSE);
    public final FloatState progress = new FloatState(0.0f);
    public final LongState startTime = new LongState(0);
    public final FloatState scale = new FloatState(1.0f);
    public final RectRulers sourceTrace;
    public final RectRulers targetTrace;
    /**
     * -1 marks a timestamp not yet recorded.
     */
    public long targetStartTime = -1;
    public long sourceStartTime = -1;
    public long sourceEndTime = -1;
    public long targetEndTime = -1;

    public TransitionTracker(String sourceName) {
        // Trace labels derive from the name: "fade" gives "fade source" and "fade target".
        this.sourceTrace = new RectRulers(sourceName.concat(" source"));
        this.targetTrace = new RectRulers(sourceName.concat(" target"));
    }
}
