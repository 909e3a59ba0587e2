/*
 * Keeps a stack of job entries, first sized for 16, plus a listener set; dispatch sends an event
 * to every job entry and removeFinished drops entries whose remaining count is zero.
 */
package unnamed;

public class ListenerRegistry {
    public final ObserverStack jobs = new ObserverStack(new JobEntry[16]);
    public final ListenerSet listeners = new ListenerSet(10);

    public boolean dispatch(Event event, LayoutCoordinates layoutCoordinates, ReceiverRegistration receiverRegistration, boolean z) {
        boolean listenerDispatched = false;
        ObserverStack jobs = this.jobs;
        Object[] elements = jobs.items;
        int size = jobs.size;
        // Every entry is dispatched even after one returns true; the result is true if at least
        // one did.
        for (int i = 0; i < size; i++) {
            if (!((JobEntry) elements[i]).dispatch(event, layoutCoordinates, receiverRegistration, z) && !listenerDispatched) {
                listenerDispatched = false;
            } else {
                listenerDispatched = true;
            }
        }
        return listenerDispatched;
    }

    public void removeFinished(ReceiverRegistration receiverRegistration) {
        ObserverStack observerStack = this.jobs;
        // Walks from the end so removing at an index does not shift entries still to be visited.
        for (int index = observerStack.size - 1; -1 < index; index--) {
            if (((JobEntry) observerStack.items[index]).remaining == 0) {
                observerStack.removeAt(index);
            }
        }
    }
}
