/*
 * Forwards observer registration to the owner's androidx Lifecycle. lifecycle just returns this
 * wrapper. unregister must get the same adapter instance that register added, because
 * removeObserver matches that object.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner whose lifecycle observers are registered and removed through it.
 */
public final class LifecycleOwnerRef {
    public final LifecycleOwner owner;

    public LifecycleOwnerRef(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final LifecycleOwnerRef lifecycle() {
        return this;
    }

    public final void register(LifecycleObserverAdapter observer) {
        owner.getLifecycle().addObserver(observer);
    }

    public final void unregister(LifecycleObserverAdapter observer) {
        owner.getLifecycle().removeObserver(observer);
    }
}
