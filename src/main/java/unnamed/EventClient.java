package unnamed;

public final class EventClient {
    public final Object eventStore;

    public EventClient(Object eventStore) {
        this.eventStore = eventStore;
    }
}
