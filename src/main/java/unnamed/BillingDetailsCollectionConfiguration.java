/*
 * Holds the billing-detail collection settings and carries them across a Parcel. The constructor
 * stores each mode and derives the extra address fields, addressCollectionMode, collection and
 * showAddress, from the single address mode; all fields are final, so they always agree with
 * addressMode. keys() turns the Always modes and a Full address into field names. writeToParcel
 * and CREATOR must keep the same order: the name, phone and email mode names, the address mode
 * name, the attach flag, the country list, then addressCollection.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Which billing details the sheet collects: name, email and phone each automatically, never or
 * always, the address mode, and the countries an address may be in (empty: any). The other
 * fields are the same settings under the names the form builders read.
 */
public final class BillingDetailsCollectionConfiguration implements Parcelable {
    public final CollectionMode nameCollection;
    public final CollectionMode phoneCollection;
    public final CollectionMode emailCollection;
    public final AddressCollectionMode addressMode;
    public final AddressCollectionMode addressCollectionMode;
    public final CollectionLevel collection;
    public final boolean showAddress;
    public final BillingCollection addressCollection;
    public final boolean attachDefaultsToPaymentMethod;
    public final Set allowedCountries;

    public BillingDetailsCollectionConfiguration(CollectionMode name, CollectionMode phone, CollectionMode email, AddressCollectionMode address,
            boolean attachDefaultsToPaymentMethod, Set allowedCountries, BillingCollection addressCollection) {
        this.nameCollection = name;
        this.phoneCollection = phone;
        this.emailCollection = email;
        this.addressMode = address;
        this.addressCollectionMode = address;
        // Only Full and Never map to their own level; any other address mode becomes Automatic.
        // For example, Automatic gives collection Automatic, and showAddress is true because the
        // mode is not Never.
        this.collection = address == AddressCollectionMode.Full ? CollectionLevel.Full
                : address == AddressCollectionMode.Never ? CollectionLevel.Never : CollectionLevel.Automatic;
        this.showAddress = address != AddressCollectionMode.Never;
        this.addressCollection = addressCollection;
        this.attachDefaultsToPaymentMethod = attachDefaultsToPaymentMethod;
        // A null country set is stored as the immutable empty set, which callers read as any
        // country allowed, so allowedCountries() and countries() never return null.
        this.allowedCountries = allowedCountries == null ? Collections.emptySet() : allowedCountries;
    }

    public boolean collectsName() {
        return nameCollection == CollectionMode.Always;
    }

    public boolean collectsEmail() {
        return emailCollection == CollectionMode.Always;
    }

    public boolean collectsPhone() {
        return phoneCollection == CollectionMode.Always;
    }

    public Set allowedCountries() {
        return allowedCountries;
    }

    public Set countries() {
        return allowedCountries;
    }

    /** The billing fields collected always, by their API names. */
    public Set keys() {
        // Only Always counts, so Automatic and Never both leave a field out, and an address counts
        // only when its mode is Full. The LinkedHashSet keeps the order name, email, phone,
        // address: name Always, email Automatic, phone Always and address Full give [name, phone,
        // address].
        LinkedHashSet keys = new LinkedHashSet();
        if (collectsName()) {
            keys.add("name");
        }
        if (collectsEmail()) {
            keys.add("email");
        }
        if (collectsPhone()) {
            keys.add("phone");
        }
        if (addressMode == AddressCollectionMode.Full) {
            keys.add("address");
        }
        return keys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enums travel by name(), so each mode must be non-null here, and CREATOR's valueOf
        // must see the same names in the same order.
        dest.writeString(nameCollection.name());
        dest.writeString(phoneCollection.name());
        dest.writeString(emailCollection.name());
        dest.writeString(addressMode.name());
        dest.writeInt(attachDefaultsToPaymentMethod ? 1 : 0);
        dest.writeStringList(new java.util.ArrayList(allowedCountries));
        dest.writeParcelable(addressCollection, flags);
    }

    public static final Parcelable.Creator<BillingDetailsCollectionConfiguration> CREATOR = new Parcelable.Creator<BillingDetailsCollectionConfiguration>() {
        @Override
        public BillingDetailsCollectionConfiguration createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name the enum lacks, so a parcel
            // written with a mode this enum lacks fails to read.
            CollectionMode name = CollectionMode.valueOf(parcel.readString());
            CollectionMode phone = CollectionMode.valueOf(parcel.readString());
            CollectionMode email = CollectionMode.valueOf(parcel.readString());
            AddressCollectionMode address = AddressCollectionMode.valueOf(parcel.readString());
            boolean attach = parcel.readInt() != 0;
            // The countries come back as a LinkedHashSet in the order they were written, and
            // addressCollection is read last because writeToParcel writes it last.
            return new BillingDetailsCollectionConfiguration(name, phone, email, address, attach, new LinkedHashSet(parcel.createStringArrayList()),
                    parcel.readParcelable(BillingCollection.class.getClassLoader()));
        }

        @Override
        public BillingDetailsCollectionConfiguration[] newArray(int size) {
            return new BillingDetailsCollectionConfiguration[size];
        }
    };
}
