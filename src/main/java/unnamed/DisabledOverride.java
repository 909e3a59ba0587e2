/*
 * A Parcelable value holding one ResolvedMode. Equality compares that field by reference, the hash
 * is the field's hashCode or 0 when null, and writeToParcel writes the field as a nested
 * Parcelable. CREATOR is a RedisplayOverrideCreator built with argument 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisabledOverride implements ReusableParcelable {
   public static final Parcelable.Creator<DisabledOverride> CREATOR = new RedisplayOverrideCreator(3);
   public final ResolvedMode overrideAllowRedisplay;

   public DisabledOverride(ResolvedMode overrideAllowRedisplay) {
      this.overrideAllowRedisplay = overrideAllowRedisplay;
   }

   public final int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisabledOverride)) {
         return false;
      } else {
         DisabledOverride that = (DisabledOverride)other;
         // Compares with ==, so two instances are equal only when they hold the same ResolvedMode
         // object, or both hold null.
         return this.overrideAllowRedisplay == that.overrideAllowRedisplay;
      }
   }

   public final int hashCode() {
      ResolvedMode value = this.overrideAllowRedisplay;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   public final String toString() {
      return "Disabled(overrideAllowRedisplay=" + this.overrideAllowRedisplay + ")";
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // Calling getClass throws a NullPointerException if parcel is null, before anything is
      // written.
      parcel.getClass();
      // The flags are passed on to the nested value. A null value is written as a null marker.
      parcel.writeParcelable(this.overrideAllowRedisplay, flags);
   }
}
