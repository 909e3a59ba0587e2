/*
 * A single flag, volatile so that a write on one thread is seen by others.
 */
package unnamed;

/** State of a probe race: done once a winner is chosen or the race is given up. */
public final class ProbeState {
    public volatile boolean done;
}
