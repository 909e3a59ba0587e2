package unnamed;

/** An interactor's state under its short name: the listener its screen reports to. */
public class bu6 {
    public final Listener2 listener;

    public bu6(Listener2 listener) {
        this.listener = listener;
    }
}
