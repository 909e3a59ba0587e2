/*
 * Implementers write only get; invoke, call and now are default methods that forward to it, so
 * overriding one of them changes just that entry point.
 */
package unnamed;

/**
 * A value computed on request (a no-argument function). Callers ask for it as get(), invoke() or call()
 * (now() for clocks); all give the one body, get().
 */
public interface Supplier {
    Object get();

    default Object invoke() {
        return get();
    }

    default Object call() {
        return get();
    }

    // A clock's reading: the value of a clock supplier.
    default Object now() {
        return get();
    }
}
