/*
 * Parcelable wrapper around one non-null SoftwareId value. Equality compares that value by
 * reference, and parceling writes only its constant name, so a reader must map the name back to
 * the value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SoftwareInfo implements Parcelable {
   public static final Parcelable.Creator<SoftwareInfo> CREATOR = new DisplayItemCreator(14);
   public final SoftwareId info;

   public SoftwareInfo(SoftwareId info) {
      // Throws NullPointerException on a null info.
      info.getClass();
      this.info = info;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SoftwareInfo)) {
         return false;
      } else {
         SoftwareInfo other = (SoftwareInfo)obj;
         // Compares by reference, not with equals.
         return this.info == other.info;
      }
   }

   @Override
   public int hashCode() {
      return this.info.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SoftwareInfo(id=");
      builder.append(this.info);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.getClass();
      // Only the name is written; nothing else of info goes into the parcel.
      parcel.writeString(this.info.name());
   }
}
