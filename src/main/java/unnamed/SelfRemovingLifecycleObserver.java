/*
 * One lifecycle observer class serves two uses, chosen by kind. In both uses it removes itself
 * after the event it waits for, so its work runs at most once per registration.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Kind 0: the saved-state recreator of an owner; it waits for the owner's creation once and then
// stops observing (no classes are registered to be recreated). Kind 1: the lifecycle of an
// AutocompleteRegistrar's owner; on its destruction the launcher and waiting callbacks are dropped.
public final class SelfRemovingLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public SelfRemovingLifecycleObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Kind 1 acts only on ON_DESTROY, dropping the registrar's launcher and pending callbacks
        // before unregistering.
        if (this.kind == 1) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                AutocompleteRegistrar registrar = (AutocompleteRegistrar) this.owner;
                registrar.launcher = null;
                registrar.callbacks.clear();
                source.getLifecycle().removeObserver(this);
            }
            return;
        }
        // Every kind other than 1 waits for ON_CREATE and does nothing there besides
        // unregistering.
        if (event == Lifecycle.Event.ON_CREATE) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
