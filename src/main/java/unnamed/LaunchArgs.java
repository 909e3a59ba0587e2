/*
 * Immutable value holder for launch arguments, built either from six layout and payment fields or
 * from a checkout session alone, which leaves all the others null. equals compares all seven
 * fields, while hashCode and toString leave checkoutSession out; equal objects still get equal
 * hashes.
 */
package unnamed;

/**
 * Launch arguments.
 */
public final class LaunchArgs {
    public final LayoutConfig configuration;
    public final PaymentRequest paymentMethodMetadata;
    public final WebAuthMode linkExpressMode;
    public final AccountInfo linkAccountInfo;
    public final LaunchMode launchMode;
    public final Integer statusBarColor;
    // A launch for a checkout session (the other fields are then null).
    public final CheckoutSession checkoutSession;

    public LaunchArgs(
            AccountInfo linkAccountInfo,
            LayoutConfig configuration,
            WebAuthMode linkExpressMode,
            LaunchMode launchMode,
            PaymentRequest paymentMethodMetadata,
            Integer statusBarColor) {
        this.configuration = configuration;
        this.paymentMethodMetadata = paymentMethodMetadata;
        this.linkExpressMode = linkExpressMode;
        this.linkAccountInfo = linkAccountInfo;
        this.launchMode = launchMode;
        this.statusBarColor = statusBarColor;
        this.checkoutSession = null;
    }

    /**
     * Session launch: only checkoutSession is set.
     */
    public LaunchArgs(CheckoutSession checkoutSession) {
        this.configuration = null;
        this.paymentMethodMetadata = null;
        this.linkExpressMode = null;
        this.linkAccountInfo = null;
        this.launchMode = null;
        this.statusBarColor = null;
        this.checkoutSession = checkoutSession;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LaunchArgs)) return false;
        LaunchArgs that = (LaunchArgs) other;

        if (!Equality.areEqual(configuration, that.configuration)) return false;
        if (!Equality.areEqual(paymentMethodMetadata, that.paymentMethodMetadata)) return false;
        // linkExpressMode is compared by reference, not with equals like the other fields.
        if (linkExpressMode != that.linkExpressMode) return false;
        if (!Equality.areEqual(linkAccountInfo, that.linkAccountInfo)) return false;
        if (!Equality.areEqual(launchMode, that.launchMode)) return false;
        if (!Equality.areEqual(statusBarColor, that.statusBarColor)) return false;
        if (!Equality.areEqual(checkoutSession, that.checkoutSession)) return false;

        return true;
    }

    @Override
    public String toString() {
        // Prints under the name Args and omits checkoutSession, so two session launches with
        // different sessions print the same text.
        return "Args(configuration="
                + configuration
                + ", paymentMethodMetadata="
                + paymentMethodMetadata
                + ", linkExpressMode="
                + linkExpressMode
                + ", linkAccountInfo="
                + linkAccountInfo
                + ", launchMode="
                + launchMode
                + ", statusBarColor="
                + statusBarColor
                + ")";
    }

    @Override
    public int hashCode() {
        // A null field contributes 0 to the hash.
        int result = (configuration == null ? 0 : configuration.hashCode());
        // Each step multiplies by 31 and adds the next field; with only configuration non-null
        // (hash h), the result is h * 31^5.
        result = 31 * result + (paymentMethodMetadata == null ? 0 : paymentMethodMetadata.hashCode());
        result = 31 * result + (linkExpressMode == null ? 0 : linkExpressMode.hashCode());
        result = 31 * result + (linkAccountInfo == null ? 0 : linkAccountInfo.hashCode());
        result = 31 * result + (launchMode == null ? 0 : launchMode.hashCode());
        result = 31 * result + (statusBarColor == null ? 0 : statusBarColor.hashCode());
        return result;
    }

}
