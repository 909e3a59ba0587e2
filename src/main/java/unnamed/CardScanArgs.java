/*
 * Bundles a scan's configuration, which wraps one scan setting, with a read-only check on the card
 * form.
 */
package unnamed;

// What a card scan is started for: the scan configuration and the state of the card form.
public final class CardScanArgs {
    public final Config config;
    public final FormState state;

    /** The scan configuration. */
    public static final class Config {
        public final ScanSetting opensCardScanAutomatically;

        public Config(ScanSetting opensCardScanAutomatically) {
            this.opensCardScanAutomatically = opensCardScanAutomatically;
        }
    }

    /** The card form's state. */
    public interface FormState {
        boolean isReadOnly();
    }

    /**
     * Both parts are stored as passed; neither is checked for null.
     */
    public CardScanArgs(Config config, FormState state) {
        this.config = config;
        this.state = state;
    }
}
