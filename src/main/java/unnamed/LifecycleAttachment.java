/*
 * Ties a SavedStateHandle to a lifecycle: attach() observes the lifecycle and registers the
 * handle's saved-state provider under tag, and an ON_DESTROY event clears attached and removes the
 * observer, so attach may be called again afterward. Calling attach twice without a destroy in
 * between throws.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleAttachment implements LifecycleEventObserver, AutoCloseable {
    public final SavedStateHandle holder;
    public final String tag;
    public boolean attached;

    public LifecycleAttachment(String tag, SavedStateHandle holder) {
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final void close() {}

    public final void attach(final Lifecycle lifecycleOwner, final SavedStateRegistry registry) {
        // Both getClass calls reject null arguments before attached changes.
        registry.getClass();
        lifecycleOwner.getClass();

        if (!this.attached) {
            this.attached = true;
            lifecycleOwner.addObserver(this);
            final SavedStateRegistry.SavedStateProvider data = this.holder.savedStateProvider();
            registry.registerSavedStateProvider(this.tag, data);
        } else throw new IllegalStateException("Already attached to lifecycleOwner");
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
