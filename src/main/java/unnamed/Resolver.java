/*
 * Holds four references fixed at construction and one mutable state field. That field is assigned
 * later, so readers must expect null before then.
 */
package unnamed;

/**
 * Resolves the state of a payment-method picker: its field reference, factory, builder and
 * transform; state is the picker's observable state (null until known).
 */
public final class Resolver {
    public final Object fieldRef;
    public final Object factory;
    public final Object builder;
    public final Object transform;
    public StateFlow state;

    public Resolver(Object fieldRef, Object factory, Object builder, Object transform) {
        this.fieldRef = fieldRef;
        this.factory = factory;
        this.builder = builder;
        this.transform = transform;
    }
}
