/*
 * One run method with no input and no result, so any state it needs must live in the
 * implementation.
 */
package unnamed;

// An action waiting to run.
public interface PendingAction {
    void run();
}
