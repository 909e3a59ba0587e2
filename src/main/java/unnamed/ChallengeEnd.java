/*
 * A parcelable challenge outcome that wraps a single challengeResult. Equality, hashCode and
 * toString all depend only on that result. It is written to a parcel as one nested parcelable and
 * read back through the shared ChallengeCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChallengeEnd extends ChallengeOutcome {
   /**
    * The same creator class serves other outcomes; the argument 6 picks which one this creator
    * builds.
    */
   public static final Parcelable.Creator<ChallengeEnd> CREATOR = new ChallengeCreator(6);
   public final ParcelableState challengeResult;

   public ChallengeEnd(ParcelableState challengeResult) {
      super();
      this.challengeResult = challengeResult;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChallengeEnd)) {
         return false;
      } else {
         ChallengeEnd end = (ChallengeEnd)other;
         return EqualityUtils.areEqual(this.challengeResult, end.challengeResult);
      }
   }

   @Override
   public int hashCode() {
      return this.challengeResult.hashCode();
   }

   @Override
   public String toString() {
      return "End(challengeResult=" + this.challengeResult + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Only the result is written, so the creator must read back exactly one parcelable.
      parcel.writeParcelable(this.challengeResult, flags);
   }
}
