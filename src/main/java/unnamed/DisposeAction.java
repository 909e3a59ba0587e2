package unnamed;

import android.view.View;

/**
 * Undoes an effect's setup: kind 3 stops watching a view's layout, kind 16 drops a bank account
 * collector's launcher when its host goes away.
 */
public final class DisposeAction {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DisposeAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    public final void dispose() {
        if (kind == 3) {
            ((View) owner).removeOnLayoutChangeListener((LayoutChangeWatcher) item);
        } else {
            ((BankAccountCollector) item).launcher = null;
        }
    }
}
