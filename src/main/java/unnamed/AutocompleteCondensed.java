/*
 * Immutable value that holds a key string, a nullable set of strings, three NameMode settings and
 * a ValueSupplier callback, exposes them through the JobHolder getters, and travels between
 * Android components as a Parcelable. The constructor null-checks the three modes and the supplier
 * but lets the key and the set be null, so equals, hashCode and writeToParcel all treat those two
 * as nullable. CREATOR is a shared creator factory and must read fields in exactly the order
 * writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;

public final class AutocompleteCondensed extends ApplicationHost implements JobHolder {
    public static final Parcelable.Creator<AutocompleteCondensed> CREATOR = new ParcelCreatorFactory(12);
    public final Set autocompleteCountries;
    public final String googleApiKey;
    public final NameMode emailConfig;
    public final NameMode nameConfig;
    public final ValueSupplier onNavigation;
    public final NameMode phoneNumberConfig;

    public AutocompleteCondensed(String str, Set set, NameMode nameMode, NameMode nameMode2, NameMode nameMode3, ValueSupplier supplier) {
        // getClass() acts as a null check: a null mode or supplier throws NullPointerException
        // before any field is set.
        nameMode.getClass();
        nameMode2.getClass();
        nameMode3.getClass();
        supplier.getClass();
        this.googleApiKey = str;
        this.autocompleteCountries = set;
        this.phoneNumberConfig = nameMode;
        this.nameConfig = nameMode2;
        this.emailConfig = nameMode3;
        this.onNavigation = supplier;
    }

    @Override
    public final Set getAutocompleteCountries() {
        return this.autocompleteCountries;
    }

    @Override
    public final ValueSupplier getOnNavigation() {
        return this.onNavigation;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final NameMode getEmailConfig() {
        return this.emailConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutocompleteCondensed)) {
            return false;
        }
        AutocompleteCondensed autocompleteCondensed = (AutocompleteCondensed) obj;
        // The three modes are compared by reference with ==; the key, set and supplier use
        // EqualityUtils.areEqual, which the nullable key and set need.
        return EqualityUtils.areEqual(this.googleApiKey, autocompleteCondensed.googleApiKey) && EqualityUtils.areEqual(this.autocompleteCountries, autocompleteCondensed.autocompleteCountries) && this.phoneNumberConfig == autocompleteCondensed.phoneNumberConfig && this.nameConfig == autocompleteCondensed.nameConfig && this.emailConfig == autocompleteCondensed.emailConfig && EqualityUtils.areEqual(this.onNavigation, autocompleteCondensed.onNavigation);
    }

    public final int hashCode() {
        String str = this.googleApiKey;
        Set set = this.autocompleteCountries;
        // A 31-multiplier fold over key, set, phone, name, email and supplier, with 0 for a null
        // key or set; with both null it reduces to phone*31^3 + name*31^2 + email*31 + supplier
        // hash.
        return this.onNavigation.hashCode() + ((this.emailConfig.hashCode() + ((this.nameConfig.hashCode() + ((this.phoneNumberConfig.hashCode() + (((set != null ? set.hashCode() : 0) + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final NameMode getNameConfig() {
        return this.nameConfig;
    }

    @Override
    public final String getGoogleApiKey() {
        return this.googleApiKey;
    }

    @Override
    public final NameMode getPhoneNumberConfig() {
        return this.phoneNumberConfig;
    }

    public final String toString() {
        return "AutocompleteCondensed(googleApiKey=" + this.googleApiKey + ", autocompleteCountries=" + this.autocompleteCountries + ", phoneNumberConfig=" + this.phoneNumberConfig + ", nameConfig=" + this.nameConfig + ", emailConfig=" + this.emailConfig + ", onNavigation=" + this.onNavigation + ")";
    }

    /**
     * Layout: the key string, a 0/1 presence flag for the set followed by its size and each
     * element, the three modes by name() in phone, name, email order, then the supplier as
     * Serializable.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.googleApiKey);
        Set set = this.autocompleteCountries;
        if (set == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(set.size());
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // Elements are cast to String, so a set holding any other type fails here with
                // ClassCastException.
                parcel.writeString((String) it.next());
            }
        }
        parcel.writeString(this.phoneNumberConfig.name());
        parcel.writeString(this.nameConfig.name());
        parcel.writeString(this.emailConfig.name());
        // The cast throws ClassCastException unless the supplier implements Serializable, so only
        // serializable callbacks can be parcelled.
        parcel.writeSerializable((Serializable) this.onNavigation);
    }
}
