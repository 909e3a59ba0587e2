/*
 * Pairs the intent to confirm with its client secret; both are fixed at construction.
 */
package unnamed;

/** A request to confirm a setup intent. */
public final class SetupIntentRequest implements ConfirmRequest {
    public final SetupIntentSource intent;
    public final String clientSecret;

    public SetupIntentRequest(SetupIntentSource intent, String clientSecret) {
        this.intent = intent;
        this.clientSecret = clientSecret;
    }
}
