/*
 * One class that both registers a back handler and undoes setups, with kind choosing the
 * behaviour. invoke ignores its scope argument and its own kind, so only the owner and item it was
 * built with matter. The action invoke returns shares that owner and item, so disposing it removes
 * the same callback that was added.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Undoes an effect's setup: kind 3 stops watching a view's layout, kind 16 drops a bank account
 * collector's launcher when its host goes away, kind 29 unregisters a back handler. Kind 28 is the
 * effect itself: invoked, it registers the back handler (item) with the preferred dispatcher of
 * the pair (owner) and returns the kind 29 action that undoes it.
 */
public final class DisposeAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DisposeAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope) {
        // Casts owner to DispatcherPair, so invoke works only on actions built with a pair.
        androidx.activity.OnBackPressedDispatcher dispatcher = ((DispatcherPair) owner).preferred();
        // With no dispatcher, nothing is added, but a kind 29 action is still returned and its
        // dispose still calls remove.
        if (dispatcher != null) {
            dispatcher.addCallback((BackHandlerState) item);
        }
        return new DisposeAction(29, owner, item);
    }

    /**
     * Kind 29 and kind 3 have their own branches; every other kind falls through to clearing a
     * collector's launcher.
     */
    public final void dispose() {
        if (kind == 29) {
            ((BackHandlerState) item).remove();
        } else if (kind == 3) {
            ((View) owner).removeOnLayoutChangeListener((LayoutChangeWatcher) item);
        } else {
            ((BankAccountCollector) item).launcher = null;
        }
    }
}
