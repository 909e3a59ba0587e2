/*
 * An experiment event for the NFC scanning holdback experiment, built from experiment data, the
 * assigned group, whether the NFC scanner can be used, request metadata and a reporting mode. The
 * constructor passes the experiment id and a parameter map to ExperimentEvent. buildParams makes
 * that map from the mode-based params returned by ColorMatrices.modeParams, merged with four
 * string params covering NFC use, default billing details, address collection and contact-info
 * collection. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OcsMobileNfcScanningFeatureHoldback extends ExperimentEvent {
    public final ExperimentsData experimentsData;
    public final String group;
    public final boolean canUseNfcScanner;
    public final PaymentRequest metadata;
    public final EventReporter$Mode mode;

    public OcsMobileNfcScanningFeatureHoldback(ExperimentsData experimentsData, String group, boolean canUseNfcScanner, PaymentRequest metadata, EventReporter$Mode mode) {
        // experimentsData.id is read while the arguments are evaluated, so a null experimentsData
        // throws here, before buildParams runs.
        super(Experiment.OCS_MOBILE_NFC_SCANNING_FEATURE_HOLDBACK,
                experimentsData.id,
                buildParams(experimentsData, canUseNfcScanner, metadata, mode));
        this.experimentsData = experimentsData;
        this.group = group;
        this.canUseNfcScanner = canUseNfcScanner;
        this.metadata = metadata;
        this.mode = mode;
    }

    /**
     * Static because it runs inside the super call, where instance fields cannot yet be used.
     */
    private static LinkedHashMap buildParams(ExperimentsData experimentsData, boolean canUseNfcScanner, PaymentRequest metadata, EventReporter$Mode mode) {
        experimentsData.getClass();
        mode.getClass();

        Map modeParams = ColorMatrices.modeParams(metadata, mode);

        BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration = metadata.billingDetailsCollectionConfiguration;

        String billingAddressCollection;
        // Ordinal 0 maps to "min", 1 to "none" and 2 to "full". Any other ordinal goes to
        // ErrorReporter.noWhenBranchMatched, and throw null raises a NullPointerException if that
        // call returns.
        int ordinal = billingDetailsCollectionConfiguration.addressCollectionMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ErrorReporter.noWhenBranchMatched();
                    throw null;
                }
                billingAddressCollection = "full";
            } else {
                billingAddressCollection = "none";
            }
        } else {
            billingAddressCollection = "min";
        }

        Metadata defaultBillingDetails = metadata.defaultBillingDetails;
        // False when there are no default billing details, and also when they exist but hasValues
        // reports none.
        boolean hasDefaultBillingDetails = defaultBillingDetails != null && defaultBillingDetails.hasValues();

        // True as soon as any one of name, email or phone is collected.
        boolean requiresContactInfoCollection =
                billingDetailsCollectionConfiguration.collectsName() ||
                        billingDetailsCollectionConfiguration.collectsEmail() ||
                        billingDetailsCollectionConfiguration.collectsPhone();

        // The booleans become the strings "true" or "false"; for example, canUseNfcScanner false
        // gives can_use_nfc_scanning = "false".
        KeyValue[] extraParams = {
                new KeyValue("can_use_nfc_scanning", String.valueOf(canUseNfcScanner)),
                new KeyValue("has_default_billing_details", String.valueOf(hasDefaultBillingDetails)),
                new KeyValue("billing_address_collection", billingAddressCollection),
                new KeyValue("requires_contact_info_collection", String.valueOf(requiresContactInfoCollection))
        };

        return MapUtils.merge(modeParams, MapUtils.fromPairs(extraParams));
    }

    @Override
    public final String getGroup() {
        return group;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OcsMobileNfcScanningFeatureHoldback)) return false;
        OcsMobileNfcScanningFeatureHoldback x = (OcsMobileNfcScanningFeatureHoldback) other;
        if (!Equality.areEqual(experimentsData, x.experimentsData)) return false;
        if (!Equality.areEqual(group, x.group)) return false;
        if (canUseNfcScanner != x.canUseNfcScanner) return false;
        if (!Equality.areEqual(metadata, x.metadata)) return false;
        return mode == x.mode;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, combining each with a multiplier of 31.
        int result = HashCombiner.withBoolean(HashCombiner.withString(experimentsData.hashCode() * 31, 31, group), 31, canUseNfcScanner);
        result = (metadata.hashCode() + result) * 31;
        return mode.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "OcsMobileNfcScanningFeatureHoldback(experimentsData=" + experimentsData +
                ", group=" + group +
                ", canUseNfcScanner=" + canUseNfcScanner +
                ", metadata=" + metadata +
                ", mode=" + mode +
                ")";
    }
}
