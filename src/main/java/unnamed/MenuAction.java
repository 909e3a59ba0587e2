/*
 * A runnable that performs one clipboard operation on a text field manager, chosen by kind.
 */
package unnamed;

/**
 * A clipboard action of a text field's menu: kind 1 cut, 2 copy, 3 paste.
 */
public final class MenuAction implements Runnable {
    public final TextFieldManager manager;
    /**
     * Stored here but never read by run().
     */
    public final Object continuation;
    public final int kind;

    public MenuAction(TextFieldManager manager, Object continuation, int kind) {
        this.manager = manager;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 1 cuts and 2 copies; every other value, not only 3, falls to the default and
        // pastes.
        switch (kind) {
            case 1:
                manager.cut();
                break;
            case 2:
                // copy is always called with true here.
                manager.copy(true);
                break;
            default:
                manager.paste();
                break;
        }
    }
}
