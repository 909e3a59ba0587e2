/*
 * Holds the returned intent untyped, as an Object, in a final field.
 */
package unnamed;

/**
 * The result of confirming a payment or setup: the intent as it came back.
 */
public final class ConfirmResult {
    public final Object intent;

    public ConfirmResult(Object intent) {
        this.intent = intent;
    }
}
