package unnamed;

/**
 * A value computed on request (a no-argument function). Callers ask for it as get(), invoke() or call();
 * all three give the one body, get().
 */
public interface Supplier {
    Object get();

    default Object invoke() {
        return get();
    }

    default Object call() {
        return get();
    }
}
