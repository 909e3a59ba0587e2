/*
 * Groups the three settable flows a view shows with the job that feeds them. A fourth flow carries
 * events sent back from the view.
 */
package unnamed;

/** The state a view shows: main content, title and subtitle flows, and the job that feeds them. */
public final class ViewState {
    public final SettableStateFlow mainState;
    public final SettableStateFlow titleState;
    public final SettableStateFlow subtitleState;
    public final Object job;
    // the last event dispatched to the view state
    public final SettableStateFlow events = new SettableStateFlow(null);

    public ViewState(SettableStateFlow mainState, SettableStateFlow titleState, SettableStateFlow subtitleState, Object job) {
        this.mainState = mainState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.job = job;
    }

    /** Takes an event from the view: it becomes the latest event. */
    public final void dispatch(Object event) {
        // Replaces the previous event: readers of events see only the latest one, and null before
        // the first dispatch.
        events.setValue(event);
    }
}
