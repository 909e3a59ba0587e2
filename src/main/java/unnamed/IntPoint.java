/*
 * Pair of integers with value equality.
 */
package unnamed;

public class IntPoint {
   public final int x;
   public final int y;

   public IntPoint(int x, int y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof IntPoint)) {
         return false;
      }

      IntPoint point = (IntPoint) other;
      return this.x == point.x && this.y == point.y;
   }

   @Override
   public final int hashCode() {
      int x = this.x;
      // XOR hash: swapped points such as (1,2) and (2,1) collide, and every (n,n) hashes to 0.
      return this.y ^ x;
   }

   @Override
   public final String toString() {
      // Prints as x(y), e.g. x 3 and y 4 print as "3(4)".
      return new StringBuilder().append(this.x).append("(").append(this.y).append(')').toString();
   }
}
