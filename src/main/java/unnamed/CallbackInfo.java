/*
 * An immutable record of the single value a callback received.
 */
package unnamed;

/**
 * What a callback was called with.
 */
public final class CallbackInfo {
    public final Object value;

    public CallbackInfo(Object value) {
        this.value = value;
    }
}
