/*
 * Rebuilds the configuration from a parcel for kind 19 and throws for any other kind. Fields must
 * be read in exactly the order the writer wrote them: reading one out of place shifts every later
 * read onto the wrong bytes. Optional parts carry an int flag first, and lists and maps carry a
 * count first. newArray follows the same kind switch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.core.ApiConfiguration$State;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Creates the payment sheet configuration parcel. kind picks the type; each case reads the
 * fields in the order that type's writeToParcel writes them (a 0 flag before an optional part
 * means it is absent).
 */
public final class CommonConfigurationCreator implements Parcelable.Creator {
    public final int kind;

    public CommonConfigurationCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only kind 19 is handled. Both methods reject every other kind the same way.
        switch (kind) {
            case 19: {
                // This class loader is handed to every readParcelable call below to load the
                // parcelled class.
                ClassLoader loader = CommonConfiguration.class.getClassLoader();
                String merchantDisplayName = parcel.readString();
                // The writer puts 0 for an absent part and a nonzero int before a present one, so
                // no nested read happens when the part is missing.
                SetupKey customer = parcel.readInt() == 0 ? null : SetupKey.CREATOR.createFromParcel(parcel);
                GooglePayConfig googlePay = parcel.readInt() == 0 ? null : GooglePayConfig.CREATOR.createFromParcel(parcel);
                // The link configuration has no flag before it, so it is always read.
                LinkConfiguration link = LinkConfiguration.CREATOR.createFromParcel(parcel);
                BillingDetails defaultBillingDetails = parcel.readInt() == 0 ? null : BillingDetails.CREATOR.createFromParcel(parcel);
                Address shippingDetails = parcel.readInt() == 0 ? null : Address.CREATOR.createFromParcel(parcel);
                // Booleans travel as ints. Any nonzero value reads as true.
                boolean allowsDelayed = parcel.readInt() != 0;
                boolean allowsShipping = parcel.readInt() != 0;
                BillingCollection billingConfig = (BillingCollection) BillingCollection.CREATOR.createFromParcel(parcel);
                // The count comes first and sizes the list, then that many brand names follow,
                // each turned back into an enum.
                int networkCount = parcel.readInt();
                List preferredNetworks = new ArrayList(networkCount);
                for (int i = 0; i < networkCount; i++) {
                    // valueOf throws IllegalArgumentException for a name the enum does not have.
                    preferredNetworks.add(CardBrandKind.valueOf(parcel.readString()));
                }
                boolean allowsRemovalOfLast = parcel.readInt() != 0;
                // Both string lists come from the parcel's own list encoding, with no separate
                // flag.
                List paymentMethodOrder = parcel.createStringArrayList();
                List externalPaymentMethods = parcel.createStringArrayList();
                // A polymorphic value, read with the class loader so its concrete class can be
                // found.
                CardBrandAcceptance acceptance = (CardBrandAcceptance) parcel.readParcelable(loader);
                int fundingCount = parcel.readInt();
                List fundingTypes = new ArrayList(fundingCount);
                for (int i = 0; i < fundingCount; i++) {
                    fundingTypes.add(CardFundingType.CREATOR.createFromParcel(parcel));
                }
                int customCount = parcel.readInt();
                List customPaymentMethods = new ArrayList(customCount);
                for (int i = 0; i < customCount; i++) {
                    customPaymentMethods.add(CustomPaymentMethod.CREATOR.createFromParcel(parcel));
                }
                String googlePlacesApiKey = parcel.readString();
                LinkAppearance linkAppearance = parcel.readInt() == 0 ? null : LinkAppearance.CREATOR.createFromParcel(parcel);
                int termsCount = parcel.readInt();
                // A LinkedHashMap keeps the entries in the order they were written.
                LinkedHashMap termsDisplay = new LinkedHashMap(termsCount);
                for (int i = 0; i < termsCount; i++) {
                    // Each entry is a parcelable key followed by the name of a SheetState
                    // constant.
                    termsDisplay.put(parcel.readParcelable(loader), SheetState.valueOf(parcel.readString()));
                }
                WalletButtons walletButtons = parcel.readInt() == 0 ? null : WalletButtons.CREATOR.createFromParcel(parcel);
                boolean opensScanner = parcel.readInt() != 0;
                String userOverrideCountry = parcel.readString();
                Appearance appearance = Appearance.CREATOR.createFromParcel(parcel);
                // Read last, so it must also be the last field the writer puts in.
                ApiConfiguration$State apiConfiguration = (ApiConfiguration$State) parcel.readParcelable(loader);
                // The argument order must match the constructor's parameters. Several neighbours
                // share a type and would not fail to compile if swapped.
                return new CommonConfiguration(merchantDisplayName, customer, googlePay, link, defaultBillingDetails, shippingDetails,
                        allowsDelayed, allowsShipping, billingConfig, preferredNetworks, allowsRemovalOfLast, paymentMethodOrder,
                        externalPaymentMethods, acceptance, fundingTypes, customPaymentMethods, googlePlacesApiKey, linkAppearance,
                        termsDisplay, walletButtons, opensScanner, userOverrideCountry, appearance, apiConfiguration);
            }
            default:
                // An unknown kind throws instead of returning null.
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must match the type that createFromParcel returns for the same kind.
        switch (kind) {
            case 19:
                return new CommonConfiguration[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
