/*
 * Holds the payment sheet's configuration in final fields and carries it through a Parcel. The
 * constructor requires eleven object arguments to be non-null; the other object fields may be
 * null. validate checks the configuration against the setup params and account id, and the first
 * problem ends the call with an exception. equals and hashCode cover every field in declaration
 * order. writeToParcel writes every field in that same order, which the CREATOR's reader has to
 * follow exactly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.core.ApiConfiguration$State;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class CommonConfiguration implements Parcelable {

    /**
     * Rebuilds instances from parcels written by writeToParcel, so its reads must match that
     * method's field order and null flags.
     */
    public static final Parcelable.Creator<CommonConfiguration> CREATOR = new CommonConfigurationCreator(19);
    public final String merchantDisplayName;
    /**
     * Null means no customer. When set, validate rejects a present but blank id and checks its
     * secrets against customerAccessType.
     */
    public final SetupKey customer;
    public final GooglePayConfig googlePay;
    public final LinkConfiguration link;
    public final BillingDetails defaultBillingDetails;
    public final Address shippingDetails;
    public final boolean allowsDelayedPaymentMethods;
    public final boolean allowsPaymentMethodsRequiringShippingAddress;
    public final BillingCollection billingDetailsCollectionConfiguration;
    /**
     * Elements are CardBrandKind values; writeToParcel stores each one by its enum name.
     */
    public final List preferredNetworks;
    public final boolean allowsRemovalOfLastSavedPaymentMethod;
    public final List paymentMethodOrder;
    /**
     * Every entry must begin with "external_" unless validate is told to skip that check, and the
     * list must be empty in checkout-session mode.
     */
    public final List externalPaymentMethods;
    public final CardBrandAcceptance cardBrandAcceptance;
    public final List allowedCardFundingTypes;
    /**
     * Must be empty in checkout-session mode; writeToParcel casts each element to
     * CustomPaymentMethod.
     */
    public final List customPaymentMethods;
    public final String googlePlacesApiKey;
    public final LinkAppearance linkAppearance;
    /**
     * writeToParcel casts keys to Parcelable and values to SheetState, so entries of other types
     * fail there with ClassCastException.
     */
    public final Map termsDisplay;
    public final WalletButtons walletButtons;
    public final boolean opensCardScannerAutomatically;
    public final String userOverrideCountry;
    public final Appearance appearance;
    /**
     * Nullable; it is written with writeParcelable, which records a null itself.
     */
    public final ApiConfiguration$State apiConfiguration;

    public CommonConfiguration(String merchantDisplayName, SetupKey customer, GooglePayConfig googlePay, LinkConfiguration link, BillingDetails defaultBillingDetails, Address shippingDetails, boolean allowsDelayedPaymentMethods, boolean allowsPaymentMethodsRequiringShippingAddress, BillingCollection billingDetailsCollectionConfiguration, List preferredNetworks, boolean allowsRemovalOfLastSavedPaymentMethod, List paymentMethodOrder, List externalPaymentMethods, CardBrandAcceptance cardBrandAcceptance, List allowedCardFundingTypes, List customPaymentMethods, String googlePlacesApiKey, LinkAppearance linkAppearance, Map termsDisplay, WalletButtons walletButtons, boolean opensCardScannerAutomatically, String userOverrideCountry, Appearance appearance, ApiConfiguration$State apiConfiguration) {
        // Each getClass() call is a null check: null for any of these eleven arguments throws
        // NullPointerException before any field is assigned. The other nine object parameters are
        // not checked.
        merchantDisplayName.getClass();
        link.getClass();
        billingDetailsCollectionConfiguration.getClass();
        preferredNetworks.getClass();
        paymentMethodOrder.getClass();
        externalPaymentMethods.getClass();
        cardBrandAcceptance.getClass();
        allowedCardFundingTypes.getClass();
        customPaymentMethods.getClass();
        termsDisplay.getClass();
        appearance.getClass();
        this.merchantDisplayName = merchantDisplayName;
        this.customer = customer;
        this.googlePay = googlePay;
        this.link = link;
        this.defaultBillingDetails = defaultBillingDetails;
        this.shippingDetails = shippingDetails;
        this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods;
        this.allowsPaymentMethodsRequiringShippingAddress = allowsPaymentMethodsRequiringShippingAddress;
        this.billingDetailsCollectionConfiguration = billingDetailsCollectionConfiguration;
        this.preferredNetworks = preferredNetworks;
        this.allowsRemovalOfLastSavedPaymentMethod = allowsRemovalOfLastSavedPaymentMethod;
        this.paymentMethodOrder = paymentMethodOrder;
        this.externalPaymentMethods = externalPaymentMethods;
        this.cardBrandAcceptance = cardBrandAcceptance;
        this.allowedCardFundingTypes = allowedCardFundingTypes;
        this.customPaymentMethods = customPaymentMethods;
        this.googlePlacesApiKey = googlePlacesApiKey;
        this.linkAppearance = linkAppearance;
        this.termsDisplay = termsDisplay;
        this.walletButtons = walletButtons;
        this.opensCardScannerAutomatically = opensCardScannerAutomatically;
        this.userOverrideCountry = userOverrideCountry;
        this.appearance = appearance;
        this.apiConfiguration = apiConfiguration;
    }

    /**
     * Each failed check throws through Preconditions.throwArgument, so only the first problem is reported.
     * Checks run in order: merchant name, customer id, checkout-session restrictions, external
     * method prefixes, account id, then the customer's secret.
     */
    public final void validate(SetupParams params, boolean skipExternalPaymentMethodsValidation, String stripeAccountId, boolean initializedViaCompose) {
        // Both arguments must be non-null; getClass() throws NullPointerException otherwise.
        params.getClass();
        stripeAccountId.getClass();
        // A blank merchant name skips this whole block and reaches the throw at the end of the
        // method.
        if (!Strings.isBlank(this.merchantDisplayName)) {
            SetupKey key = this.customer;
            if (key != null) {
                String id = key.id;
                // A null id passes; only an id that is present but empty or blank is rejected.
                if (id != null && Strings.isBlank(id)) {
                    Preconditions.throwArgument("When a CustomerConfiguration is passed to PaymentSheet, the Customer ID cannot be an empty string.");
                    return;
                }
            }
            // Only CheckoutSessionParams brings the three extra restrictions below; other
            // SetupParams types go straight to the prefix check.
            boolean isCheckoutSessionInitialization = params instanceof CheckoutSessionParams;
            List externalPaymentMethods = this.externalPaymentMethods;
            if (isCheckoutSessionInitialization) {
                if (key != null) {
                    Preconditions.throwArgument("configuration.customer must not be set when using CheckoutSession initialization mode. Customer information is provided by the checkout session.");
                    return;
                }
                if (!externalPaymentMethods.isEmpty()) {
                    Preconditions.throwArgument("configuration.externalPaymentMethods must not be set when using CheckoutSession initialization mode.");
                    return;
                } else if (!this.customPaymentMethods.isEmpty()) {
                    Preconditions.throwArgument("configuration.customPaymentMethods must not be set when using CheckoutSession initialization mode.");
                    return;
                }
            }
            // The skip flag is tested per entry, so an empty list never throws. For example,
            // "external_foo" passes, while "foo" throws with its name in the message unless the
            // check is skipped.
            Iterator<String> iterator2 = externalPaymentMethods.iterator();
            while (iterator2.hasNext()) {
                String paymentMethod = iterator2.next();
                if (!StringMatches.startsWith(paymentMethod, false, "external_") && !skipExternalPaymentMethodsValidation) {
                    Preconditions.throwArgument(StringConcat.concat("External payment method '", paymentMethod, "' does not start with 'external_'. All external payment methods must use the 'external_' prefix. See https://docs.stripe.com/payments/external-payment-methods?platform=android#available-external-payment-methods"));
                    return;
                }
            }
            // The account id reaches ApiKeyChecks.check whatever the params type and whether or
            // not the list checks were skipped. With initializedViaCompose it is passed a second
            // time.
            ApiKeyChecks.check(stripeAccountId);
            if (initializedViaCompose) {
                ApiKeyChecks.check(stripeAccountId);
            }
            // With no customer there are no secrets to compare, so validation ends here without
            // error.
            if (key == null) {
                return;
            }
            // The customer's own ephemeralKeySecret is compared below with the access type's
            // secret. A null customerAccessType skips every secret check and falls through to the
            // plain return.
            String str = key.ephemeralKeySecret;
            CustomerAccess access = key.customerAccessType;
            if (access != null) {
                if (access instanceof EphemeralKeyAccess) {
                    String accessSecret = ((EphemeralKeyAccess) access).secret;
                    // The ephemeral-key checks run in order: the two secrets must be equal, then
                    // both must be non-blank, then both must match the pattern. The first step
                    // that fails picks the message.
                    if (Equality.areEqual(accessSecret, str)) {
                        if (!Strings.isBlank(accessSecret) && !Strings.isBlank(str)) {
                            // The pattern needs the prefix "ek_" or "uk_", then a character that
                            // is not an underscore, then at least one more character. For example,
                            // "ek_ab" matches, but "ek_a" and "ek__b" do not.
                            Pattern pattern = Pattern.compile("^(ek|uk)_[^_](.)+$");
                            if (pattern.matcher(accessSecret).matches()) {
                                Pattern secretPattern = Pattern.compile("^(ek|uk)_[^_](.)+$");
                                str.getClass();
                                if (secretPattern.matcher(str).matches()) {
                                    return;
                                }
                            }
                            // Reached when either secret fails the pattern, whether or not the
                            // first one matched.
                            Preconditions.throwArgument("`ephemeralKeySecret` format does not match expected client secret formatting");
                            return;
                        }
                        Preconditions.throwArgument("When a CustomerConfiguration is passed to PaymentSheet, the ephemeralKeySecret cannot be an empty string.");
                        return;
                    } else {
                        Preconditions.throwArgument("Conflicting ephemeralKeySecrets between CustomerConfiguration and CustomerConfiguration.customerAccessType");
                        return;
                    }
                } else if (access instanceof ClientSecretAccess) {
                    String secret = ((ClientSecretAccess) access).secret;
                    secret.getClass();
                    // Classifies the secret by testing, in order, for blank, the prefix "ek_", and
                    // the prefix "cuss_". For example, "cuss_123" is CustomerSessionSecret, "ek_1"
                    // is EphemeralKeySecret and "abc" is UnrecognizedSecret.
                    Object customerSessionValidClientSecret = Strings.isBlank(secret) ? EmptySecret.INSTANCE : StringMatches.startsWith(secret, false, "ek_") ? EphemeralKeySecret.INSTANCE : !StringMatches.startsWith(secret, false, "cuss_") ? UnrecognizedSecret.INSTANCE : CustomerSessionSecret.INSTANCE;
                    if (customerSessionValidClientSecret instanceof EmptySecret) {
                        Preconditions.throwArgument("When a CustomerConfiguration is passed to PaymentSheet, the customerSessionClientSecret cannot be an empty string.");
                        return;
                    }
                    if (customerSessionValidClientSecret instanceof EphemeralKeySecret) {
                        Preconditions.throwArgument("Argument looks like an Ephemeral Key secret, but expecting a CustomerSession client secret. See CustomerSession API: https://docs.stripe.com/api/customer_sessions/create");
                        return;
                    }
                    if (customerSessionValidClientSecret instanceof UnrecognizedSecret) {
                        Preconditions.throwArgument("Argument does not look like a CustomerSession client secret. See CustomerSession API: https://docs.stripe.com/api/customer_sessions/create");
                        return;
                    } else if (customerSessionValidClientSecret instanceof CustomerSessionSecret) {
                        return;
                    } else {
                        ErrorReporter.report();
                        return;
                    }
                } else {
                    // An access type that is neither EphemeralKeyAccess nor ClientSecretAccess
                    // goes to ErrorReporter.report instead of raising an argument error.
                    ErrorReporter.report();
                    return;
                }
            }
            return;
        }
        // The merchant-name failure is raised here, after the large block, even though it is the
        // first condition tested.
        Preconditions.throwArgument("When a Configuration is passed to PaymentSheet, the Merchant display name cannot be an empty string.");
    }

    @Override
    public final int describeContents() {
        // Returns 0, so no special contents such as file descriptors are declared for this parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommonConfiguration)) {
            return false;
        }
        CommonConfiguration commonConfiguration = (CommonConfiguration) other;
        if (!Equality.areEqual(this.merchantDisplayName, commonConfiguration.merchantDisplayName)) {
            return false;
        }
        if (!Equality.areEqual(this.customer, commonConfiguration.customer)) {
            return false;
        }
        if (!Equality.areEqual(this.googlePay, commonConfiguration.googlePay)) {
            return false;
        }
        if (!Equality.areEqual(this.link, commonConfiguration.link)) {
            return false;
        }
        if (!Equality.areEqual(this.defaultBillingDetails, commonConfiguration.defaultBillingDetails)) {
            return false;
        }
        if (!Equality.areEqual(this.shippingDetails, commonConfiguration.shippingDetails)) {
            return false;
        }
        if (this.allowsDelayedPaymentMethods != commonConfiguration.allowsDelayedPaymentMethods) {
            return false;
        }
        if (this.allowsPaymentMethodsRequiringShippingAddress != commonConfiguration.allowsPaymentMethodsRequiringShippingAddress) {
            return false;
        }
        if (!Equality.areEqual(this.billingDetailsCollectionConfiguration, commonConfiguration.billingDetailsCollectionConfiguration)) {
            return false;
        }
        if (!Equality.areEqual(this.preferredNetworks, commonConfiguration.preferredNetworks)) {
            return false;
        }
        if (this.allowsRemovalOfLastSavedPaymentMethod != commonConfiguration.allowsRemovalOfLastSavedPaymentMethod) {
            return false;
        }
        if (!Equality.areEqual(this.paymentMethodOrder, commonConfiguration.paymentMethodOrder)) {
            return false;
        }
        if (!Equality.areEqual(this.externalPaymentMethods, commonConfiguration.externalPaymentMethods)) {
            return false;
        }
        if (!Equality.areEqual(this.cardBrandAcceptance, commonConfiguration.cardBrandAcceptance)) {
            return false;
        }
        if (!Equality.areEqual(this.allowedCardFundingTypes, commonConfiguration.allowedCardFundingTypes)) {
            return false;
        }
        if (!Equality.areEqual(this.customPaymentMethods, commonConfiguration.customPaymentMethods)) {
            return false;
        }
        if (!Equality.areEqual(this.googlePlacesApiKey, commonConfiguration.googlePlacesApiKey)) {
            return false;
        }
        if (!Equality.areEqual(this.linkAppearance, commonConfiguration.linkAppearance)) {
            return false;
        }
        if (!Equality.areEqual(this.termsDisplay, commonConfiguration.termsDisplay)) {
            return false;
        }
        if (!Equality.areEqual(this.walletButtons, commonConfiguration.walletButtons)) {
            return false;
        }
        if (this.opensCardScannerAutomatically != commonConfiguration.opensCardScannerAutomatically) {
            return false;
        }
        if (!Equality.areEqual(this.userOverrideCountry, commonConfiguration.userOverrideCountry)) {
            return false;
        }
        if (!Equality.areEqual(this.appearance, commonConfiguration.appearance)) {
            return false;
        }
        if (!Equality.areEqual(this.apiConfiguration, commonConfiguration.apiConfiguration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running value with multiplier 31, in the same order as equals,
        // and null fields add 0. For example, a name hash of 2 and a null customer give (2*31 +
        // 0)*31 = 1922 before googlePay is added.
        int merchantDisplayName = this.merchantDisplayName.hashCode() * 31;
        // This local only carries apiConfiguration's hash, which is added last; it stays 0 when
        // apiConfiguration is null.
        int customer = 0;
        SetupKey key = this.customer;
        int hashCode = (merchantDisplayName + (key == null ? 0 : key.hashCode())) * 31;
        GooglePayConfig googlePayConfig = this.googlePay;
        int hashCode2 = (hashCode + (googlePayConfig == null ? 0 : googlePayConfig.hashCode())) * 31;
        int hashCode3 = (hashCode2 + this.link.hashCode()) * 31;
        BillingDetails billingDetails = this.defaultBillingDetails;
        int hashCode4 = (hashCode3 + (billingDetails == null ? 0 : billingDetails.hashCode())) * 31;
        Address address = this.shippingDetails;
        // The booleans, and below them the lists, are mixed in through HashCombiner with the same
        // multiplier 31, still in field order.
        int combine = HashCombiner.combineBoolean(HashCombiner.combineBoolean((hashCode4 + (address == null ? 0 : address.hashCode())) * 31, 31, this.allowsDelayedPaymentMethods), 31, this.allowsPaymentMethodsRequiringShippingAddress);
        int combine2 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combineBoolean(HashCombiner.combine((this.billingDetailsCollectionConfiguration.hashCode() + combine) * 31, 31, this.preferredNetworks), 31, this.allowsRemovalOfLastSavedPaymentMethod), 31, this.paymentMethodOrder), 31, this.externalPaymentMethods);
        int combine3 = HashCombiner.combine(HashCombiner.combine((this.cardBrandAcceptance.hashCode() + combine2) * 31, 31, this.allowedCardFundingTypes), 31, this.customPaymentMethods);
        String googlePlacesApiKey = this.googlePlacesApiKey;
        int hashCode5 = (combine3 + (googlePlacesApiKey == null ? 0 : googlePlacesApiKey.hashCode())) * 31;
        LinkAppearance linkAppearance = this.linkAppearance;
        int hashCode6 = (hashCode5 + (linkAppearance == null ? 0 : linkAppearance.hashCode())) * 31;
        int hashCode7 = (this.termsDisplay.hashCode() + hashCode6) * 31;
        WalletButtons walletButtons = this.walletButtons;
        int hashCode8 = HashCombiner.combineBoolean((hashCode7 + (walletButtons == null ? 0 : walletButtons.hashCode())) * 31, 31, this.opensCardScannerAutomatically);
        String str = this.userOverrideCountry;
        // userOverrideCountry and appearance are folded in one expression; appearance is required,
        // so it needs no null check.
        int hashCode9 = (((hashCode8 + (str == null ? 0 : str.hashCode())) * 31) + this.appearance.hashCode()) * 31;
        ApiConfiguration$State apiConfiguration$State = this.apiConfiguration;
        if (apiConfiguration$State != null) {
            customer = apiConfiguration$State.hashCode();
        }
        return hashCode9 + customer;
    }

    @Override
    public final String toString() {
        // Builds "CommonConfiguration(name=value, ...)" with every field label in declaration
        // order.
        StringBuilder sb = new StringBuilder("CommonConfiguration(merchantDisplayName=");
        sb.append(this.merchantDisplayName);
        sb.append(", customer=");
        sb.append(this.customer);
        sb.append(", googlePay=");
        sb.append(this.googlePay);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", defaultBillingDetails=");
        sb.append(this.defaultBillingDetails);
        sb.append(", shippingDetails=");
        sb.append(this.shippingDetails);
        sb.append(", allowsDelayedPaymentMethods=");
        // appendFields receives the two boolean values, each followed by the label that comes
        // after it, so the next append supplies the value for the last label.
        HashUtils.appendFields(sb, this.allowsDelayedPaymentMethods, ", allowsPaymentMethodsRequiringShippingAddress=", this.allowsPaymentMethodsRequiringShippingAddress, ", billingDetailsCollectionConfiguration=");
        sb.append(this.billingDetailsCollectionConfiguration);
        sb.append(", preferredNetworks=");
        sb.append(this.preferredNetworks);
        sb.append(", allowsRemovalOfLastSavedPaymentMethod=");
        sb.append(this.allowsRemovalOfLastSavedPaymentMethod);
        sb.append(", paymentMethodOrder=");
        sb.append(this.paymentMethodOrder);
        sb.append(", externalPaymentMethods=");
        sb.append(this.externalPaymentMethods);
        sb.append(", cardBrandAcceptance=");
        sb.append(this.cardBrandAcceptance);
        sb.append(", allowedCardFundingTypes=");
        sb.append(this.allowedCardFundingTypes);
        sb.append(", customPaymentMethods=");
        sb.append(this.customPaymentMethods);
        sb.append(", googlePlacesApiKey=");
        sb.append(this.googlePlacesApiKey);
        sb.append(", linkAppearance=");
        sb.append(this.linkAppearance);
        sb.append(", termsDisplay=");
        sb.append(this.termsDisplay);
        sb.append(", walletButtons=");
        sb.append(this.walletButtons);
        sb.append(", opensCardScannerAutomatically=");
        sb.append(this.opensCardScannerAutomatically);
        sb.append(", userOverrideCountry=");
        sb.append(this.userOverrideCountry);
        sb.append(", appearance=");
        sb.append(this.appearance);
        sb.append(", apiConfiguration=");
        sb.append(this.apiConfiguration);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // out must be non-null; getClass() throws NullPointerException otherwise.
        out.getClass();
        out.writeString(this.merchantDisplayName);
        SetupKey key = this.customer;
        // Each nullable object is written as a presence int, 0 for null or 1 followed by the
        // object's own data, so the reader must read the int before the object.
        if (key == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            key.writeToParcel(out, flags);
        }
        GooglePayConfig googlePayConfig = this.googlePay;
        if (googlePayConfig == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            googlePayConfig.writeToParcel(out, flags);
        }
        // link is required, so it is written without a presence flag.
        this.link.writeToParcel(out, flags);
        BillingDetails billingDetails = this.defaultBillingDetails;
        if (billingDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            billingDetails.writeToParcel(out, flags);
        }
        Address address = this.shippingDetails;
        if (address == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            address.writeToParcel(out, flags);
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        out.writeInt(this.allowsDelayedPaymentMethods ? 1 : 0);
        out.writeInt(this.allowsPaymentMethodsRequiringShippingAddress ? 1 : 0);
        this.billingDetailsCollectionConfiguration.writeToParcel(out, flags);
        List list = this.preferredNetworks;

        // writeSizeAndIterate is given the list and the parcel and returns the list's iterator.
        // Each CardBrandKind is then written as its enum name.
        Iterator itCommon = HashUtils.writeSizeAndIterate(list, out); while(itCommon.hasNext()) out.writeString(((CardBrandKind) itCommon.next()).name());
        out.writeInt(this.allowsRemovalOfLastSavedPaymentMethod ? 1 : 0);
        // Parcel.writeStringList writes the list's size followed by each string.
        out.writeStringList(this.paymentMethodOrder);
        out.writeStringList(this.externalPaymentMethods);
        // writeParcelable writes the class name with the data, so the reader can rebuild the exact
        // subtype.
        out.writeParcelable(this.cardBrandAcceptance, flags);
        // Each CardFundingType, and then each CustomPaymentMethod, writes its own fields after
        // writeSizeAndIterate. itCommon2 is reused for the second list.
        Iterator itCommon2 = HashUtils.writeSizeAndIterate(this.allowedCardFundingTypes, out); while(itCommon2.hasNext()) ((CardFundingType) itCommon2.next()).writeToParcel(out, flags);
        itCommon2 = HashUtils.writeSizeAndIterate(this.customPaymentMethods, out); while(itCommon2.hasNext()) ((CustomPaymentMethod) itCommon2.next()).writeToParcel(out, flags);
        // writeString accepts null, so the nullable Places key needs no presence flag.
        out.writeString(this.googlePlacesApiKey);
        LinkAppearance linkAppearance = this.linkAppearance;
        if (linkAppearance == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            linkAppearance.writeToParcel(out, flags);
        }
        Map map = this.termsDisplay;
        // The map is written as its size followed by one key and value per entry, in the map's
        // iteration order. The key goes out as a Parcelable and the value as its SheetState enum
        // name.
        out.writeInt(map.size());
        Iterator map2 = map.entrySet().iterator();
        while (map2.hasNext()) {
            Map.Entry next = (Map.Entry) map2.next();
            out.writeParcelable((Parcelable) next.getKey(), flags);
            out.writeString(((SheetState) next.getValue()).name());
        }
        WalletButtons walletButtons = this.walletButtons;
        if (walletButtons == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            walletButtons.writeToParcel(out, flags);
        }
        out.writeInt(this.opensCardScannerAutomatically ? 1 : 0);
        out.writeString(this.userOverrideCountry);
        this.appearance.writeToParcel(out, flags);
        // apiConfiguration is written last; writeParcelable records a null itself, so no presence
        // flag is needed.
        out.writeParcelable(this.apiConfiguration, flags);
    }
}
