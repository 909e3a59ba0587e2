package unnamed;

import java.util.Arrays;

public final class LocalSnapshot {
   public final long token;
   public final long[] waits;
   public final long[] uplink;

   /**
    * The arrays are kept as passed, not copied, so later writes through the caller's arrays show
    * in this snapshot and its hash.
    */
   public LocalSnapshot(long token, long[] speeds, long[] feeStarts) {
      super();
      this.token = token;
      this.waits = speeds;
      this.uplink = feeStarts;
   }

   @Override
   public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof LocalSnapshot) {
        LocalSnapshot snapshot = (LocalSnapshot)other;
        if (this.token == snapshot.token && this.waits.equals(snapshot.waits) && this.uplink.equals(snapshot.uplink)) {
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
     // Arrays contribute by content. The token is weighted by 31, and the sum by 31 again.
     return (Arrays.hashCode(this.waits) + (Long.hashCode(this.token) * 31)) * 31 + Arrays.hashCode(this.uplink);
  }

  @Override
  public final String toString() {
      // Prints array contents, not array identities.
      String waitsText = Arrays.toString(this.waits);
      String uplinkText = Arrays.toString(this.uplink);
      return "LocalSnapshot(token=" + this.token + ", waits=" + waitsText + ", uplink=" + uplinkText + ")";
   }
}
