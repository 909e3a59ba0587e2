/*
 * Any implementation supplies only get(), because invoke() and call() both forward to it. It can
 * then be used wherever a Supplier or an ActionCallback is expected.
 */
package unnamed;

/**
 * A deferred action or value (a no-argument function, Kotlin's Function0): read as get(), invoke()
 * or call(). It is also an ActionCallback, so code that runs ActionCallbacks can run it.
 */
public interface Thunk extends Supplier, ActionCallback {
    @Override
    Object get();

    @Override
    default Object invoke() {
        return get();
    }

    @Override
    default Object call() {
        return get();
    }
}
