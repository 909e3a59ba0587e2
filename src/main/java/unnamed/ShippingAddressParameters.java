/*
 * Parcelable shipping-address options: whether an address is required, which countries are
 * allowed, and whether a phone number is required. The constructor checks each allowed code, in
 * upper case, against the JVM's ISO country list and throws on the first one it does not find. The
 * stored set keeps the caller's spelling and order. Equality, hashing, text and parcel output all
 * use that stored set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class ShippingAddressParameters implements Parcelable {
    public static final Parcelable.Creator<ShippingAddressParameters> CREATOR = new DisplayItemCreator(13);
    public final LinkedHashSet allowedCountryCodes;
    public final boolean isRequired;
    public final boolean phoneNumberRequired;

    public ShippingAddressParameters(boolean z, LinkedHashSet linkedHashSet, boolean z2) {
        this.isRequired = z;
        this.allowedCountryCodes = linkedHashSet;
        this.phoneNumberRequired = z2;
        String[] isoCountries = Locale.getISOCountries();
        // Checks run on the upper-cased copy, so "us" passes because "US" is in the list; an empty
        // set passes with no checks.
        for (String str : (Set<String>) normalizedCountryCodes()) {
            isoCountries.getClass();
            boolean z3 = false;
            int i = 0;
            while (true) {
                // Linear search: z3 becomes true only when the whole list has been scanned without
                // a match.
                if (i < isoCountries.length) {
                    if (Equality.areEqual(str, isoCountries[i])) {
                        break;
                    } else {
                        i++;
                    }
                } else {
                    z3 = true;
                    break;
                }
            }
            if (z3) {
                // The message quotes the upper-cased form of the rejected code.
                Preconditions.throwArgument(Formatter.concat("'", str, "' is not a valid country code"));
                throw null;
            }
        }
    }

    public final Set normalizedCountryCodes() {
        LinkedHashSet linkedHashSet = this.allowedCountryCodes;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(linkedHashSet, 10));
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            // Upper-casing uses Locale.ROOT, so the result does not depend on the device locale.
            String upperCase = ((String) it.next()).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            arrayList.add(upperCase);
        }
        return CollectionJoiner.toSet(arrayList);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShippingAddressParameters) {
                ShippingAddressParameters shippingAddressParameters = (ShippingAddressParameters) obj;
                // The stored sets are compared as given, so sets that differ only in letter case
                // are not equal.
                if (this.isRequired == shippingAddressParameters.isRequired && this.allowedCountryCodes.equals(shippingAddressParameters.allowedCountryCodes) && this.phoneNumberRequired == shippingAddressParameters.phoneNumberRequired) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (isRequired hash * 31 + set hash) * 31 + phone hash, over the same three fields
        // that equals compares.
        return Boolean.hashCode(this.phoneNumberRequired) + ((this.allowedCountryCodes.hashCode() + (Boolean.hashCode(this.isRequired) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbU = new StringBuilder("ShippingAddressParameters(isRequired=");
        sbU.append(this.isRequired);
        sbU.append(", allowedCountryCodes=");
        sbU.append(this.allowedCountryCodes);
        sbU.append(", phoneNumberRequired=");
        return Formatter.finish(sbU, this.phoneNumberRequired, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Writes isRequired, the count, each code in iteration order, and then
        // phoneNumberRequired; CREATOR has to read them back in this exact order.
        parcel.writeInt(this.isRequired ? 1 : 0);
        LinkedHashSet linkedHashSet = this.allowedCountryCodes;
        parcel.writeInt(linkedHashSet.size());
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            parcel.writeString((String) it.next());
        }
        parcel.writeInt(this.phoneNumberRequired ? 1 : 0);
    }
}
