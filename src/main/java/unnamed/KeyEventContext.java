/*
 * Allows a single answer per event: the first call records it and forwards handled to the builder.
 */
package unnamed;

/**
 * The answer slot one key handler gets for one event: it reports once whether it handled it.
 */
public final class KeyEventContext {
    public final PerEventCallbackBuilder builder;
    public boolean called;

    public KeyEventContext(PerEventCallbackBuilder builder) {
        this.builder = builder;
    }

    public void onKeyEventHandled(boolean handled) {
        // A second call throws instead of answering the builder twice.
        if (called) {
            throw new IllegalStateException("The onKeyEventHandledCallback should be called exactly once.");
        }
        called = true;
        builder.answer(handled);
    }
}
