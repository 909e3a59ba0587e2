package unnamed;

/**
 * Makes a payment component's view models: the dispatcher their work runs on and their retry
 * policy.
 */
public final class ModelFactory {
    public final ExecutionContext dispatcher;
    public final mk1 policy;

    public ModelFactory(ExecutionContext dispatcher, mk1 policy) {
        this.dispatcher = dispatcher;
        this.policy = policy;
    }
}
