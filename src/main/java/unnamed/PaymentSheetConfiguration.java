/*
 * Immutable Parcelable configuration that bundles appearance, billing defaults and collection
 * settings, display texts, preferred card networks, payment-method order, brand acceptance and
 * three boolean switches. The constructor rejects null for six arguments but does not check the
 * header text or the preferred-networks list. equals, hashCode, toString and writeToParcel each
 * cover the same eleven fields in one fixed order, and writeToParcel's layout must match what the
 * creator behind CREATOR reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PaymentSheetConfiguration implements Parcelable {
    public static final Parcelable.Creator<PaymentSheetConfiguration> CREATOR = new DisplayableMethodCreator(10);
    public final Appearance appearance;
    public final boolean allowsRemovalOfLastSavedPaymentMethod;
    public final List paymentMethodOrder;
    public final boolean googlePayEnabled;
    public final String headerTextForSelectionScreen;
    public final Metadata defaultBillingDetails;
    public final BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration;
    public final String merchantDisplayName;
    public final ArrayList preferredNetworks;
    public final boolean opensCardScannerAutomatically;
    public final CardBrandAcceptance cardBrandAcceptance;

    /**
     * Arguments come in this order: appearance, googlePayEnabled, header text, billing defaults,
     * collection configuration, merchant name, preferred networks, removal flag, method order,
     * brand acceptance, scanner flag.
     */
    public PaymentSheetConfiguration(Appearance appearance, boolean z, String str, Metadata metadata, BillingDetailsCollectionConfiguration context2, String str2, ArrayList arrayList, boolean z2, ArrayList arrayList2, CardBrandAcceptance selectionOption, boolean z3) {
        appearance.getClass();
        metadata.getClass();
        context2.getClass();
        str2.getClass();
        arrayList2.getClass();
        selectionOption.getClass();
        this.appearance = appearance;
        this.googlePayEnabled = z;
        this.headerTextForSelectionScreen = str;
        this.defaultBillingDetails = metadata;
        this.billingDetailsCollectionConfiguration = context2;
        this.merchantDisplayName = str2;
        this.preferredNetworks = arrayList;
        this.allowsRemovalOfLastSavedPaymentMethod = z2;
        this.paymentMethodOrder = arrayList2;
        this.cardBrandAcceptance = selectionOption;
        this.opensCardScannerAutomatically = z3;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSheetConfiguration)) {
            return false;
        }
        PaymentSheetConfiguration paymentSheetConfiguration = (PaymentSheetConfiguration) obj;
        // Header text, merchant name, method order and brand acceptance go through
        // EqualityUtils.areEqual; preferredNetworks is compared with its own equals.
        return this.appearance.equals(paymentSheetConfiguration.appearance) && this.googlePayEnabled == paymentSheetConfiguration.googlePayEnabled && EqualityUtils.areEqual(this.headerTextForSelectionScreen, paymentSheetConfiguration.headerTextForSelectionScreen) && this.defaultBillingDetails.equals(paymentSheetConfiguration.defaultBillingDetails) && this.billingDetailsCollectionConfiguration.equals(paymentSheetConfiguration.billingDetailsCollectionConfiguration) && EqualityUtils.areEqual(this.merchantDisplayName, paymentSheetConfiguration.merchantDisplayName) && this.preferredNetworks.equals(paymentSheetConfiguration.preferredNetworks) && this.allowsRemovalOfLastSavedPaymentMethod == paymentSheetConfiguration.allowsRemovalOfLastSavedPaymentMethod && EqualityUtils.areEqual(this.paymentMethodOrder, paymentSheetConfiguration.paymentMethodOrder) && EqualityUtils.areEqual(this.cardBrandAcceptance, paymentSheetConfiguration.cardBrandAcceptance) && this.opensCardScannerAutomatically == paymentSheetConfiguration.opensCardScannerAutomatically;
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31 in the equals order through HashCombiner helpers
        // for the boolean, string and list steps, with 0 for a null header; l holds the running
        // hash after appearance and googlePayEnabled.
        int l = HashCombiner.combineBoolean(this.appearance.hashCode() * 31, 31, this.googlePayEnabled);
        String str = this.headerTextForSelectionScreen;
        return Boolean.hashCode(this.opensCardScannerAutomatically) + ((this.cardBrandAcceptance.hashCode() + HashCombiner.combineList(HashCombiner.combineBoolean((this.preferredNetworks.hashCode() + HashCombiner.combineString((this.billingDetailsCollectionConfiguration.hashCode() + ((this.defaultBillingDetails.hashCode() + ((l + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31, 31, this.merchantDisplayName)) * 31, 31, this.allowsRemovalOfLastSavedPaymentMethod), 31, this.paymentMethodOrder)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Configuration(appearance=");
        sb.append(this.appearance);
        sb.append(", googlePayEnabled=");
        sb.append(this.googlePayEnabled);
        sb.append(", headerTextForSelectionScreen=");
        sb.append(this.headerTextForSelectionScreen);
        sb.append(", defaultBillingDetails=");
        sb.append(this.defaultBillingDetails);
        sb.append(", billingDetailsCollectionConfiguration=");
        sb.append(this.billingDetailsCollectionConfiguration);
        sb.append(", merchantDisplayName=");
        sb.append(this.merchantDisplayName);
        sb.append(", preferredNetworks=");
        sb.append(this.preferredNetworks);
        sb.append(", allowsRemovalOfLastSavedPaymentMethod=");
        sb.append(this.allowsRemovalOfLastSavedPaymentMethod);
        sb.append(", paymentMethodOrder=");
        sb.append(this.paymentMethodOrder);
        sb.append(", cardBrandAcceptance=");
        sb.append(this.cardBrandAcceptance);
        sb.append(", opensCardScannerAutomatically=");
        // The label reads Configuration rather than the class name; appendAndBuild receives the
        // final flag and the closing parenthesis.
        return StringHelper.appendAndBuild(sb, this.opensCardScannerAutomatically, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        this.appearance.writeToParcel(parcel, i);
        // Booleans are written as int 1 or 0, so the reader must read an int and compare it
        // against 0.
        parcel.writeInt(this.googlePayEnabled ? 1 : 0);
        parcel.writeString(this.headerTextForSelectionScreen);
        this.defaultBillingDetails.writeToParcel(parcel, i);
        this.billingDetailsCollectionConfiguration.writeToParcel(parcel, i);
        parcel.writeString(this.merchantDisplayName);
        ArrayList networks = this.preferredNetworks;
        // The returned size bounds the loop that writes each network by name(), so every element
        // must be a CardBrandKind or the cast fails.
        int size = StringHelper.writeSize(networks, parcel);
        for (int index = 0; index < size; index++) {
            parcel.writeString(((CardBrandKind) networks.get(index)).name());
        }
        parcel.writeInt(this.allowsRemovalOfLastSavedPaymentMethod ? 1 : 0);
        parcel.writeStringList(this.paymentMethodOrder);
        // writeParcelable records the value's class along with its contents so the reader can
        // recreate the right type.
        parcel.writeParcelable(this.cardBrandAcceptance, i);
        parcel.writeInt(this.opensCardScannerAutomatically ? 1 : 0);
    }
}
