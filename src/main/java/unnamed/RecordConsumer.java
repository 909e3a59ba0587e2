/*
 * A callback that takes a decoded record together with the channel it was routed to.
 */
package unnamed;

/** Takes a decoded record with the channel it was routed to. */
public interface RecordConsumer {
    void accept(Object channel, Object element);
}
