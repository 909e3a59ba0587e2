/*
 * A Runnable that, when run, calls the one TextFieldManager action chosen by kind.
 */
package unnamed;

/**
 * A text field menu action: kind 0 closes the menu, 1 selects all, 2 asks for autofill.
 */
public final class FieldAction implements Runnable {
    public final TextFieldManager manager;
    public final int kind;

    public FieldAction(TextFieldManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                manager.hideMenu();
                break;
            case 1:
                manager.selectAll();
                break;
            // Every kind other than 0 and 1 asks for autofill, so an unexpected kind still runs an
            // action.
            default:
                manager.autofill();
                break;
        }
    }
}
