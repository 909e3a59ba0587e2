/*
 * Two final settings for a form header, both fixed at construction; the class has no behavior.
 */
package unnamed;

/**
 * How a form header is shown: with the prefill banner or not, and the incentive to promote.
 */
public final class HeaderOptions {
    public final boolean includePrefillBanner;
    public final PaymentMethodIncentive incentive;

    public HeaderOptions(boolean includePrefillBanner, PaymentMethodIncentive incentive) {
        this.includePrefillBanner = includePrefillBanner;
        this.incentive = incentive;
    }
}
