package unnamed;

/** The state a view shows: main content, title and subtitle flows, and the job that feeds them. */
public final class ViewState {
    public final no5 mainState;
    public final no5 titleState;
    public final no5 subtitleState;
    public final Object job;
    // the last event dispatched to the view state
    public final no5 events = new no5(null);

    public ViewState(no5 mainState, no5 titleState, no5 subtitleState, Object job) {
        this.mainState = mainState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.job = job;
    }

    /** Takes an event from the view: it becomes the latest event. */
    public final void dispatch(Object event) {
        events.setValue(event);
    }
}
