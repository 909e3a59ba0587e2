/*
 * A singleton ConfigKey with no state of its own. Any two EmptyStateKey instances are equal, and
 * all of them share one fixed hash.
 */
package unnamed;

import java.util.Arrays;

public final class EmptyStateKey implements ConfigKey {
   public static final EmptyStateKey INSTANCE = new EmptyStateKey();

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Every comparison is between two nulls, so the result depends only on the type check.
         return !(other instanceof EmptyStateKey) ? false : PointerUtils.areEqual(null, null) && PointerUtils.areEqual(null, null) && PointerUtils.areEqual(null, null) && PointerUtils.areEqual(null, null) && PointerUtils.areEqual(null, null);
      }
   }

   @Override
   public int hashCode() {
      // The array is fixed, so the hash is the same on every call.
      return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
   }
}
