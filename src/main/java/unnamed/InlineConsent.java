/*
 * Parcelable consent item wrapping one non-null ConsentSection. Equality follows the section, and
 * parceling writes the section as a nested Parcelable with the caller's flags.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class InlineConsent implements ConsentItem {
   public static final Parcelable.Creator<InlineConsent> CREATOR = new InlineConsentCreator(28);
   public final ConsentSection consentSection;

   public InlineConsent(ConsentSection consentSection) {
      consentSection.getClass();
      this.consentSection = consentSection;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof InlineConsent)) {
         return false;
      } else {
         InlineConsent other = (InlineConsent)obj;
         return Equality.areEqual(this.consentSection, other.consentSection);
      }
   }

   @Override
   public int hashCode() {
      // Hashes only the section's disclaimer while equals compares whole sections; this stays
      // consistent as long as equal sections have equal disclaimers.
      return this.consentSection.disclaimer.hashCode();
   }

   @Override
   public String toString() {
      // The label reads "Inline", not the class name.
      StringBuilder builder = new StringBuilder("Inline(consentSection=");
      builder.append(this.consentSection);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.getClass();
      parcel.writeParcelable(this.consentSection, flags);
   }
}
