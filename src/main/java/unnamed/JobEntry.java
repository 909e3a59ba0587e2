/*
 * Pairs a pointer count with the dispatch hook; subclasses decide delivery, and remaining is
 * public and mutable, so the registry can adjust it.
 */
package unnamed;

/** One tracked job of a ListenerRegistry: takes events while it has pointers remaining. */
public abstract class JobEntry {
    public int remaining;

    // Hands the event on; true when the job took it.
    public abstract boolean dispatch(Event event, LayoutCoordinates coordinates, ReceiverRegistration registration, boolean initial);
}
