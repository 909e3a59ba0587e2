package unnamed;

/**
 * Merged class. The static current is the host's shared connection session state: primary the
 * pending connect, secondary the id of a connect that is running (null when none); guard it with
 * its own lock. An instance is the payment sheet's session: its configuration and config state.
 */
public final class SessionState {
    public static final StateHolder current = new StateHolder();

    public final PaymentSheetConfiguration configuration;
    public final ConfigState configState;

    public SessionState(PaymentSheetConfiguration configuration, ConfigState configState) {
        this.configuration = configuration;
        this.configState = configState;
    }
}
