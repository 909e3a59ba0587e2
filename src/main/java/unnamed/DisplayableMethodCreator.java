/*
 * Rebuilds five parcel types, chosen by kind: 3, 5, 10, 23 and 27. Each case must read the fields
 * in the same order and form the writer used, or every later field comes out shifted. newArray
 * makes typed arrays for the same kinds. Any other kind throws IllegalArgumentException from both
 * methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the payment-sheet display parcels. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class DisplayableMethodCreator implements Parcelable.Creator {
    public final int kind;

    public DisplayableMethodCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3:
                return new DisplayMessageFailure(parcel.readString());
            case 5:
                return new CustomerBankAccount((BankAccount) parcel.readParcelable(CustomerBankAccount.class.getClassLoader()));
            case 10:
                // Nested objects are read inline through their own CREATORs, with no null marker
                // in front, so they must always have been written.
                Appearance appearance = Appearance.CREATOR.createFromParcel(parcel);
                boolean googlePay = parcel.readInt() != 0;
                String header = parcel.readString();
                Metadata billing = Metadata.CREATOR.createFromParcel(parcel);
                BillingDetailsCollectionConfiguration collection = BillingDetailsCollectionConfiguration.CREATOR.createFromParcel(parcel);
                String merchant = parcel.readString();
                // The networks travel as a count followed by that many enum names; for example,
                // count 2 is followed by two names.
                int count = parcel.readInt();
                java.util.ArrayList networks = new java.util.ArrayList(count);
                for (int i = 0; i < count; i++) {
                    networks.add(CardBrandKind.valueOf(parcel.readString()));
                }
                boolean removeLast = parcel.readInt() != 0;
                // createStringArrayList reads the list that writeStringList writes, including its
                // length prefix.
                java.util.ArrayList order = parcel.createStringArrayList();
                CardBrandAcceptance acceptance = (CardBrandAcceptance) parcel.readParcelable(PaymentSheetConfiguration.class.getClassLoader());
                // The last int is the final boolean, read after the parcelable acceptance.
                return new PaymentSheetConfiguration(appearance, googlePay, header, billing, collection, merchant, networks, removeLast, order, acceptance, parcel.readInt() != 0);
            case 23:
                return new CardIcon(parcel.readInt());
            case 27:
                String id = parcel.readString();
                String name = parcel.readString();
                String logo = parcel.readString();
                ErrorMessage subtitle = (ErrorMessage) parcel.readParcelable(DisplayableCustomPaymentMethod.class.getClassLoader());
                return new DisplayableCustomPaymentMethod(id, name, logo, subtitle, parcel.readInt() != 0);
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new DisplayMessageFailure[size];
            case 5:
                return new CustomerBankAccount[size];
            case 10:
                return new PaymentSheetConfiguration[size];
            case 23:
                return new CardIcon[size];
            case 27:
                return new DisplayableCustomPaymentMethod[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
