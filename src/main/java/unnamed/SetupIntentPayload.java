/*
 * Holds only the client secret, fixed at construction.
 */
package unnamed;

/** Load a setup intent by its client secret. */
public final class SetupIntentPayload implements Payload {
    public final String clientSecret;

    public SetupIntentPayload(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
