/*
 * Single-method callback; each implementation decides what to do with the untyped event.
 */
package unnamed;

/** Handles events of a sheet or a messenger. */
public interface EventHandler {
    void handle(Object event);
}
