/*
 * Runs the item's onClick before dismissing; if onClick throws, dismiss is never called.
 */
package unnamed;

/**
 * Kind 19: a menu item was clicked: run its action, then close the menu.
 */
public final class ClickHandler implements Runnable {
    public final int kind;
    public final MenuItem item;
    public final MenuDismisser dismisser;

    public ClickHandler(int kind, MenuItem item, MenuDismisser dismisser) {
        this.kind = kind;
        this.item = item;
        this.dismisser = dismisser;
    }

    @Override
    public final void run() {
        item.onClick.run();
        dismisser.dismiss();
    }
}
