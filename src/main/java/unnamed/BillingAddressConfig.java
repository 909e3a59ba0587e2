/*
 * Immutable, parcelable record of three billing-address settings: whether an address is required,
 * its format, and whether a phone number is required. All three take part in equals, hashCode and
 * toString. writeToParcel writes an int flag, then the format's constant name, then another int
 * flag, so any reader must consume them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BillingAddressConfig implements Parcelable {
   public static final Parcelable.Creator<BillingAddressConfig> CREATOR = new DisplayItemCreator(23);
   public final BillingFormat format;
   public final boolean isPhoneNumberRequired;
   public final boolean isRequired;

   public BillingAddressConfig(boolean isRequired, BillingFormat format, boolean isPhoneNumberRequired) {
      // A null format fails here with NullPointerException; the two booleans need no check.
      format.getClass();
      this.isRequired = isRequired;
      this.format = format;
      this.isPhoneNumberRequired = isPhoneNumberRequired;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof BillingAddressConfig)) {
         return false;
      } else {
         BillingAddressConfig other = (BillingAddressConfig)obj;
         // Fields are checked in turn and the first mismatch returns false; format is compared by
         // reference, not with equals.
         if (this.isRequired != other.isRequired) {
            return false;
         } else if (this.format != other.format) {
            return false;
         } else {
            return this.isPhoneNumberRequired == other.isPhoneNumberRequired;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Boolean.hashCode(this.isRequired);
      // The fields are folded with multiplier 31 as (hash(isRequired) * 31 + format hash) * 31 +
      // hash(isPhoneNumberRequired), where Boolean.hashCode gives 1231 for true and 1237 for
      // false.
      return Boolean.hashCode(this.isPhoneNumberRequired) + (result * 31 + this.format.hashCode()) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BillingAddressConfig(isRequired=");
      builder.append(this.isRequired);
      builder.append(", format=");
      builder.append(this.format);
      builder.append(", isPhoneNumberRequired=");
      builder.append(this.isPhoneNumberRequired);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.getClass();
      parcel.writeInt(this.isRequired ? 1 : 0);
      parcel.writeString(this.format.name());
      parcel.writeInt(this.isPhoneNumberRequired ? 1 : 0);
   }
}
