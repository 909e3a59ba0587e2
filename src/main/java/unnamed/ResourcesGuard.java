/*
 * A ContextWrapper base with a static check on whether a context's resources are already
 * VectorEnabledTintResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourcesGuard extends ContextWrapper {
   public static final Object placeholder = null;

   public static void ensureResources(Context context) {
      // Resources that are already of this type skip the block entirely.
      if (!(context.getResources() instanceof androidx.appcompat.widget.VectorEnabledTintResources)) {
         context.getResources();
         int value = androidx.appcompat.widget.VectorEnabledTintResources.MAX_SDK_WHERE_REQUIRED;
      }

   }

   /**
    * Starts with no base context. ContextWrapper allows one to be attached later through
    * attachBaseContext.
    */
   protected ResourcesGuard() {
      super((Context)null);
   }
}
