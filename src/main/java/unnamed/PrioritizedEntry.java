/*
 * One candidate route match: its target, its argument Bundle (which may be null), and the flags
 * and rank used to order candidates. compareTo delegates to compareWith, which decides by a chain
 * of tie-breaks and returns only 1, 0 or -1.
 */
package unnamed;

import android.os.Bundle;

public final class PrioritizedEntry implements Comparable {
   public final RouteTarget target;
   public final Bundle arguments;
   public final boolean exact;
   public final int rank;
   public final boolean preferred;

   public PrioritizedEntry(RouteTarget target, Bundle arguments, boolean exact, int rank, boolean preferred) {
      this.target = target;
      this.arguments = arguments;
      this.exact = exact;
      this.rank = rank;
      this.preferred = preferred;
   }

   // Orders by exactness, then rank, then argument count, then preference.
   public final int compareWith(PrioritizedEntry other) {
      other.getClass();
      boolean otherPreferred = other.preferred;
      boolean otherExact = other.exact;
      Bundle otherArguments = other.arguments;
      boolean exact = this.exact;
      // Exactness decides first. This exact and the other not returns 1 at the bottom; the reverse
      // returns -1.
      if (!exact || otherExact) {
         if (exact || !otherExact) {
            // A larger rank returns 1, and a smaller one falls through to -1, e.g. rank 3 against
            // rank 5 gives -1.
            int rankDifference = this.rank - other.rank;
            if (rankDifference > 0) {
               return 1;
            }

            if (rankDifference >= 0) {
               Bundle arguments = this.arguments;
               // An entry with arguments beats one without; when neither has arguments, the size
               // step is skipped.
               if (arguments != null && otherArguments == null) {
                  return 1;
               }

               if (arguments != null || otherArguments == null) {
                  if (arguments != null) {
                     int size = arguments.size();
                     // otherArguments can't be null here, because the case of this entry having
                     // arguments and the other none already returned.
                     otherArguments.getClass();
                     int sizeDifference = size - otherArguments.size();
                     if (sizeDifference > 0) {
                        return 1;
                     }

                     if (sizeDifference < 0) {
                        return -1;
                     }
                  }

                  // The last tie-break is preference; equal preference gives 0.
                  boolean preferred = this.preferred;
                  if (preferred && !otherPreferred) {
                     return 1;
                  }

                  if (preferred || !otherPreferred) {
                     return 0;
                  }
               }
            }
         }

         return -1;
      }

      return 1;
   }

   @Override
   public final int compareTo(Object other) {
      // A non-PrioritizedEntry argument throws ClassCastException.
      return this.compareWith((PrioritizedEntry) other);
   }
}
