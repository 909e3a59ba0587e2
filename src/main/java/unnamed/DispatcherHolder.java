package unnamed;

public final class DispatcherHolder {
    public DispatcherOwner owner;
    public final ZeroOneFloatSpec dispatcher;

    public DispatcherHolder(DispatcherOwner owner) {
        // Every holder shares the static CoroutineBridge.backoffPolicy; only owner can be
        // reassigned afterwards.
        ZeroOneFloatSpec policy = CoroutineBridge.backoffPolicy;
        this.owner = owner;
        this.dispatcher = policy;
    }
}
