/*
 * Immutable pair of a dispatcher and a policy, both fixed at construction and read directly
 * through public fields.
 */
package unnamed;

/**
 * Makes a payment component's view models: the dispatcher their work runs on and their retry
 * policy.
 */
public final class ModelFactory {
    public final ExecutionContext dispatcher;
    public final JsonConfiguration policy;

    public ModelFactory(ExecutionContext dispatcher, JsonConfiguration policy) {
        this.dispatcher = dispatcher;
        this.policy = policy;
    }
}
