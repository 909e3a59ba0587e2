package unnamed;

public final class LifecycleAttachment implements kr3, AutoCloseable {
    public final StateHandle holder;
    public final String tag;
    public boolean attached;

    public LifecycleAttachment(String tag, StateHandle holder) {
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final void close() {}

    /**
     * A second attach before ON_DESTROY fails. The observer is added before the provider is
     * registered under tag.
     */
    public final void attach(final LifecycleHost lifecycleOwner, final StateRegistry registry) {
        registry.getClass();
        lifecycleOwner.getClass();

        if (!this.attached) {
            this.attached = true;
            lifecycleOwner.addObserver(this);
            final StateProvider data = (StateProvider) this.holder.core.stateProvider;
            registry.registerProvider(this.tag, data);
        } else Assertions.fail("Already attached to lifecycleOwner");
    }

    @Override
    public final void w(final EventPayload source, final EventType event) {
        // Only destroy clears attached and removes the observer, which allows a later attach.
        if (event == EventType.ON_DESTROY) {
            this.attached = false;
            source.lifecycle().removeObserver(this);
        }
    }
}
