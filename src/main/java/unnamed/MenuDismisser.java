/*
 * Wraps a close callback, and each call to dismiss() runs it again.
 */
package unnamed;

/**
 * Closes an open context menu.
 */
public final class MenuDismisser {
    public final Runnable close;

    public MenuDismisser(Runnable close) {
        this.close = close;
    }

    public final void dismiss() {
        close.run();
    }
}
