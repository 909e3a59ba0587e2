/*
 * Each constant carries its server name in experimentName, a lowercase form of the constant name;
 * log experimentName, not name(), because the two differ in case.
 */
package unnamed;

/** The experiments the SDK logs exposures for; name is the experiment's server name. */
public enum Experiment {
    OCS_MOBILE_NFC_SCANNING_FEATURE_HOLDBACK("ocs_mobile_nfc_scanning_feature_holdback"),
    OCS_MOBILE_PAYMENT_METHOD_MESSAGING_PROMOTIONS("ocs_mobile_payment_method_messaging_promotions");

    public final String experimentName;

    Experiment(String experimentName) {
        this.experimentName = experimentName;
    }
}
