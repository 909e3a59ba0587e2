/*
 * Parcelable, serializable holder for an optional CancelledStatusDetails. It is compared, hashed
 * and printed through that one field, and in a parcel a 1 or 0 marker precedes the nested details.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@SerializableType
public final class StatusDetails implements Parcelable {
  public final CancelledStatusDetails cancelled;
  public static final StatusDetailsCompanion Companion = new StatusDetailsCompanion();
  public static final Parcelable.Creator<StatusDetails> CREATOR = new StatusDetailsCreator(16);

  /**
   * Bit 0 of i says whether cancelled was present. i = 0 gives null whatever is passed, and i = 1
   * keeps the argument.
   */
  public StatusDetails(int i, CancelledStatusDetails cancelled) {
    if ((i & 1) == 0) {
      this.cancelled = null;
    } else {
      this.cancelled = cancelled;
    }
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StatusDetails)) {
        return false;
    }
    StatusDetails commandOptions = (StatusDetails) other;
    return IntrinsicChecks.o(this.cancelled, commandOptions.cancelled);
  }

  public int hashCode() {
    CancelledStatusDetails cancelled = this.cancelled;
    if (cancelled == null) {
      return 0;
    }
    // Hashes the nested object's n field. A null cancelled hashes to 0.
    return cancelled.n.hashCode();
  }

  public String toString() {
    return "StatusDetails(cancelled=" + this.cancelled + ")";
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int i) {
    parcel.getClass();
    CancelledStatusDetails cancelled = this.cancelled;
    if (cancelled == null) {
      // Only the 0 marker is written when there are no details, so a reader must check the marker
      // before reading nested data.
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    cancelled.writeToParcel(parcel, i);
  }

  public StatusDetails(CancelledStatusDetails cancelled) {
    this.cancelled = cancelled;
  }
}
