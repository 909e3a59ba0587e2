/*
 * Immutable launch arguments for a screen, all fixed at construction and read through public
 * fields.
 */
package unnamed;

/** What the Link screen is started with. */
public final class NativeLinkArgs {
    public final LinkConfig config;
    public final LinkStartup startup;
    public final String publishableKey;
    public final LinkSession session;
    public final LinkPaymentConfig paymentConfig;
    public final LinkLaunchMode launchMode;
    public final ProductUsage productUsage;
    /**
     * Boxed, so unlike a plain int it may be null.
     */
    public final Integer statusBarColor;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public NativeLinkArgs(LinkConfig config, LinkStartup startup, String publishableKey, LinkSession session, LinkPaymentConfig paymentConfig, LinkLaunchMode launchMode, ProductUsage productUsage, Integer statusBarColor) {
        this.config = config;
        this.startup = startup;
        this.publishableKey = publishableKey;
        this.session = session;
        this.paymentConfig = paymentConfig;
        this.launchMode = launchMode;
        this.productUsage = productUsage;
        this.statusBarColor = statusBarColor;
    }
}
