/*
 * Adapts a one-argument function to ChangeObserver: each change value goes straight to the
 * function. equals and hashCode follow the wrapped function, so observers over the same function
 * compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements ChangeObserver, DelegatingFunction {
   public final int variant;
   public final Function1 callback;

   public FunctionObserver(int variant, Function1 callback) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final FunctionType getDelegate() {
      int variant = this.variant;
      // The cast assumes the callback also implements FunctionType; otherwise it throws
      // ClassCastException.
      return (FunctionType) this.callback;
   }

   @Override
   public final void onChanged(Object value) {
      int variant = this.variant;
      Function1 callback = this.callback;
      switch (variant) {
         case 0:
            callback.invoke(value);
            return;
         default:
            callback.invoke(value);
            return;
      }
   }

   @Override
   public final boolean equals(Object other) {
      int variant = this.variant;
      Function1 callback = this.callback;
      boolean result = false;
      switch (variant) {
         case 0:
            // Matches any object that is both a ChangeObserver and a DelegatingFunction whose
            // delegate equals this callback, even one of a different class.
            return other instanceof ChangeObserver && other instanceof DelegatingFunction ? callback.equals(((DelegatingFunction) other).getDelegate()) : result;
         default:
            return other instanceof ChangeObserver && other instanceof DelegatingFunction ? callback.equals(((DelegatingFunction) other).getDelegate()) : result;
      }
   }

   @Override
   public final int hashCode() {
      int variant = this.variant;
      Function1 callback = this.callback;
      switch (variant) {
         case 0:
            // Hashes the callback alone, which keeps it consistent with the callback-based equals.
            return callback.hashCode();
         default:
            return callback.hashCode();
      }
   }
}
