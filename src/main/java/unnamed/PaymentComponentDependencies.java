/*
 * Holds a component's view-model factory and builder as two fields.
 */
package unnamed;

/**
 * A payment component's dependencies: its view-model factory and its optional builder.
 */
public final class PaymentComponentDependencies {
    public final ModelFactory factory;
    public final Builder builder;

    public PaymentComponentDependencies(ModelFactory factory, Builder builder) {
        this.factory = factory;
        this.builder = builder;
    }
}
