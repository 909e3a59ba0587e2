package unnamed;

import java.io.Closeable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.ListIterator;

import net.zenleria.safeconnector.DualPathVpnService;

/**
 * Closeable that ends a scope. Kind 0 restores a thread-local value, and kind 1 runs the collected
 * callbacks.
 */
public final class ScopedValue implements Closeable {
   public final int kind;
   public final Serializable value;

   public ScopedValue(Long expectedValue) {
      this.kind = 0;
      this.value = expectedValue;
   }

   public ScopedValue(ArrayList scopeCopy, DualPathVpnService svc) {
      this.kind = 1;
      this.value = scopeCopy;
   }

   @Override
   public void close() {
      switch (this.kind) {
         case 0:
            Long previous = (Long)this.value;
            // SessionClock.a is a ThreadLocal, so close must run on the thread that set the value.
            ThreadLocal holder = SessionClock.a;
            // A null previous value means nothing was set before, so the entry is removed rather
            // than set to null.
            if (previous == null) {
               holder.remove();
            } else {
               holder.set(previous);
            }
            break;
         default:
            ArrayList callbacks = (ArrayList)this.value;
            ListIterator iterator = callbacks.listIterator(callbacks.size());

            // Runs the callbacks in reverse order, ignoring failures.
            while (iterator.hasPrevious()) {
               ActionCallback callback = (ActionCallback)iterator.previous();
               try {
                  // Catching Throwable means even an Error from one callback does not stop the
                  // remaining ones.
                  callback.a();
               } catch (Throwable ignored) {
               }
            }
      }
   }
}
