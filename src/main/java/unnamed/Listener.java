/*
 * An immutable holder: all five parts are untyped Objects stored as passed, so readers must cast
 * them to the types they expect.
 */
package unnamed;

/**
 * The card form's event listener: the application, its component entries, the payment element
 * it reports for, the factory of its reporter and the chooser of the reporting mode.
 */
public final class Listener {
    public final Object application;
    public final Object entries;
    public final Object element;
    public final Object factory;
    public final Object chooser;

    public Listener(Object application, Object entries, Object element, Object factory, Object chooser) {
        this.application = application;
        this.entries = entries;
        this.element = element;
        this.factory = factory;
        this.chooser = chooser;
    }
}
