/*
 * Bank-account payment parameters that can be turned into a request parameter map and written to
 * an Android Parcel. toParamMap nests the optional email and address under billing details, adds a
 * type tag and the account id, and merges the client attribution metadata last. equals, hashCode
 * and toString cover all four fields. writeToParcel writes the fields in a fixed order, so
 * anything reading the parcel must consume them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BankAccount implements ParamsSource {
    public static final Parcelable.Creator<BankAccount> CREATOR = new MultiParcelCreator(13);
    public final String bankAccountId;
    public final Map billingAddress;
    public final String billingEmailAddress;
    public final Map clientAttributionMetadata;

    public BankAccount(String bankAccountId, LinkedHashMap billingAddress, String billingEmailAddress, Map clientAttributionMetadata) {
        // Called only for its null check: a null id throws NullPointerException before any field
        // is assigned.
        bankAccountId.getClass();
        this.bankAccountId = bankAccountId;
        this.billingAddress = billingAddress;
        this.billingEmailAddress = billingEmailAddress;
        this.clientAttributionMetadata = clientAttributionMetadata;
    }

    @Override
    public final Map toParamMap() {
        MapAccumulator builder = new MapAccumulator();
        String billingEmailAddress = this.billingEmailAddress;
        if (billingEmailAddress != null) {
            builder.put("billing_email_address", billingEmailAddress);
        }
        Map billingAddress = this.billingAddress;
        // An empty address is treated like a missing one, so billing_address appears only when the
        // map has at least one entry.
        if (billingAddress != null && !billingAddress.isEmpty()) {
            builder.put("billing_address", billingAddress);
        }
        MapAccumulator billingDetails = builder.build();
        KeyValue[] pairs = new KeyValue[2];
        pairs[0] = new KeyValue("type", "bank_account");
        // Example: id "ba_1" gives {type=bank_account, bank_account={account=ba_1}}; the billing
        // details and then clientAttributionMetadata are merged onto that map in that order.
        Map account = Collections.singletonMap("account", this.bankAccountId);
        pairs[1] = new KeyValue("bank_account", account);
        return MapUtils.merge(MapUtils.merge(MapUtils.fromPairs(pairs), billingDetails), this.clientAttributionMetadata);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankAccount)) {
            return false;
        }
        BankAccount bankAccount = (BankAccount) obj;
        if (Equality.areEqual(this.bankAccountId, bankAccount.bankAccountId) && Equality.areEqual(this.billingAddress, bankAccount.billingAddress) && Equality.areEqual(this.billingEmailAddress, bankAccount.billingEmailAddress) && this.clientAttributionMetadata.equals(bankAccount.clientAttributionMetadata)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the four fields with multiplier 31 in declaration order, with a null address or
        // email adding 0, so equal objects hash equally.
        int hashCode = this.bankAccountId.hashCode() * 31;
        Map map = this.billingAddress;
        int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        String str = this.billingEmailAddress;
        return this.clientAttributionMetadata.hashCode() + ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        String str = this.bankAccountId;
        Map map = this.billingAddress;
        String str2 = this.billingEmailAddress;
        Map map2 = this.clientAttributionMetadata;
        StringBuilder sb = new StringBuilder("BankAccount(bankAccountId=");
        sb.append(str);
        sb.append(", billingAddress=");
        sb.append(map);
        sb.append(", billingEmailAddress=");
        sb.append(str2);
        sb.append(", clientAttributionMetadata=");
        sb.append(map2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.bankAccountId);
        Map map = this.billingAddress;
        // A 1 or 0 presence marker comes before the address so that null can be told apart from an
        // empty map. When the map is present, its size follows, then each key as a string and each
        // value through writeValue.
        if (map != null) {
            parcel.writeInt(1);
            parcel.writeInt(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                parcel.writeString((String) entry.getKey());
                parcel.writeValue(entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.billingEmailAddress);
        Map map2 = this.clientAttributionMetadata;
        // The metadata map gets no presence marker, only its size and entries, so it must be
        // non-null here.
        parcel.writeInt(map2.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            parcel.writeString((String) entry2.getKey());
            parcel.writeValue(entry2.getValue());
        }
    }
}
