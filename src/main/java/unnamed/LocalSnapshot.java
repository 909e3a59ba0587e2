/*
 * Value holder pairing a session id with two long arrays, compared and hashed by array content
 * rather than identity.
 */
package unnamed;

import java.util.Arrays;

public final class LocalSnapshot {
   public final long sessionId;
   public final long[] counts;
   public final long[] stamps;

   public LocalSnapshot(long sessionId, long[] counts, long[] stamps) {
      super();
      this.sessionId = sessionId;
      // The arrays are stored without copying, so later writes by the caller change equals,
      // hashCode and toString.
      this.counts = counts;
      this.stamps = stamps;
   }

   @Override
   public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof LocalSnapshot) {
        LocalSnapshot snapshot = (LocalSnapshot)other;
        // Arrays.equals compares element by element, so snapshots with separately allocated but
        // equal arrays are equal.
        if (this.sessionId == snapshot.sessionId && Arrays.equals(this.counts, snapshot.counts) && Arrays.equals(this.stamps, snapshot.stamps)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
     // Arrays contribute by content. The session id is weighted by 31, and the sum by 31 again.
     return (Arrays.hashCode(this.counts) + (Long.hashCode(this.sessionId) * 31)) * 31 + Arrays.hashCode(this.stamps);
  }

  @Override
  public final String toString() {
      String countsText = Arrays.toString(this.counts);
      String stampsText = Arrays.toString(this.stamps);
      return "LocalSnapshot(sessionId=" + this.sessionId + ", counts=" + countsText + ", stamps=" + stampsText + ")";
   }
}
