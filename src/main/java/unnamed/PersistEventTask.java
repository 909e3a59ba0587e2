/*
 * A Runnable that hands its query and event to dependencies.persist on whatever thread runs it.
 * The constructor only stores its four arguments.
 */
package unnamed;

/**
 * Kind 0: stores one decorated event for its destination in the transport's store, so it is
 * uploaded later.
 */
public final class PersistEventTask implements Runnable {
    public final ClientDependencies dependencies;
    public final EventQuery query;
    public final Event event;
    public final int kind;

    public PersistEventTask(ClientDependencies dependencies, EventQuery query, Event event, int kind) {
        this.dependencies = dependencies;
        this.query = query;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        dependencies.persist(query, event);
    }
}
