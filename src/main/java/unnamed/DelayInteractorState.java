/*
 * Holds the Listener2 given at construction; it is never reassigned.
 */
package unnamed;

/** An interactor's state under its short name: the listener its screen reports to. */
public class DelayInteractorState {
    public final Listener2 listener;

    public DelayInteractorState(Listener2 listener) {
        this.listener = listener;
    }
}
