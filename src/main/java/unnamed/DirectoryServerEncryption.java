/*
 * Holds a parcelable value: a directory server's id, its certificate data, a root certificate list
 * and an optional key id. equals, hashCode and toString cover all four fields. writeToParcel
 * writes them in a fixed order, and CREATOR has to read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class DirectoryServerEncryption implements Parcelable {
   public static final Parcelable.Creator<DirectoryServerEncryption> CREATOR = new IndexedCreator(25);
   public final String directoryServerId;
   public final String dsCertificateData;
   public final String keyId;
   public final List rootCertsData;

   /**
    * The id, certificate data and root list must be non-null, because getClass throws a
    * NullPointerException on null. keyId may be null.
    */
   public DirectoryServerEncryption(String directoryServerId, String dsCertificateData, List rootCertsData, String keyId) {
      directoryServerId.getClass();
      dsCertificateData.getClass();
      rootCertsData.getClass();
      this.directoryServerId = directoryServerId;
      this.dsCertificateData = dsCertificateData;
      this.rootCertsData = rootCertsData;
      this.keyId = keyId;
   }

   @Override
   public final int describeContents() {
      // No file descriptors are written, so this returns 0.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DirectoryServerEncryption)) {
         return false;
      } else {
         DirectoryServerEncryption that = (DirectoryServerEncryption)other;
         if (!Equality.areEqual(this.directoryServerId, that.directoryServerId)) {
            return false;
         } else if (!Equality.areEqual(this.dsCertificateData, that.dsCertificateData)) {
            return false;
         } else if (!Equality.areEqual(this.rootCertsData, that.rootCertsData)) {
            return false;
         } else {
            return Equality.areEqual(this.keyId, that.keyId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with multiplier 31 in constructor order. A null keyId adds 0.
      int combined = HashCombiner.mixObject(HashCombiner.mixString(this.directoryServerId.hashCode() * 31, 31, this.dsCertificateData), 31, this.rootCertsData);
      String keyId = this.keyId;
      int keyHash;
      if (keyId == null) {
         keyHash = 0;
      } else {
         keyHash = keyId.hashCode();
      }

      return combined + keyHash;
   }

   @Override
   public final String toString() {
      // The output includes the full certificate data and root list.
      StringBuilder builder = new StringBuilder("DirectoryServerEncryption(directoryServerId=");
      builder.append(this.directoryServerId);
      builder.append(", dsCertificateData=");
      builder.append(this.dsCertificateData);
      builder.append(", rootCertsData=");
      builder.append(this.rootCertsData);
      builder.append(", keyId=");
      builder.append(this.keyId);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // This order is the parcel layout: id, certificate data, root list as a string list, then
      // key id, which may be written as null.
      parcel.getClass();
      parcel.writeString(this.directoryServerId);
      parcel.writeString(this.dsCertificateData);
      parcel.writeStringList(this.rootCertsData);
      parcel.writeString(this.keyId);
   }
}
