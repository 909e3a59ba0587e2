/*
 * Holds only its owning controller, which is set once in the constructor.
 */
package unnamed;

/** The listener a DelegatingFormController hands out in place of its delegate's. */
public final class ListenerAdapter implements FormListener {
    public final DelegatingFormController owner;

    public ListenerAdapter(DelegatingFormController owner) {
        this.owner = owner;
    }
}
