/*
 * A single method through which callers hand one event to its consumer.
 */
package unnamed;

/** Takes events submitted to a UI state machine. */
public interface Consumer {
    void submit(Object event);
}
