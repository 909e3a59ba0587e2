/*
 * Holds the configuration together with its config state; both are fixed at construction and never
 * replaced.
 */
package unnamed;

/**
 * The payment sheet's session: its configuration and config state.
 */
public final class SessionState {
    public final PaymentSheetConfiguration configuration;
    public final ConfigState configState;

    public SessionState(PaymentSheetConfiguration configuration, ConfigState configState) {
        this.configuration = configuration;
        this.configState = configState;
    }
}
