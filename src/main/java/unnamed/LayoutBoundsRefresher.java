/*
 * A Runnable with two behaviours picked by mode. In mode 0 it does nothing. In any other mode it
 * walks every registered ComposeHostView while holding the shared list's lock and refreshes layers
 * so that a layout-bounds debug setting takes effect.
 */
package unnamed;

import android.os.Build;


public final class LayoutBoundsRefresher implements Runnable {
   public final int mode;

   public LayoutBoundsRefresher(int mode) {
      this.mode = mode;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         // the alarm receiver's completion callback: the upload needs nothing after it finishes
         return;
      default:
         ViewList views = ComposeHostView.instances;
         // Holding this lock keeps the items array and size consistent with each other during the
         // walk.
         synchronized(views) {
            int sdkInt = Build.VERSION.SDK_INT;
            Object[] items = views.items;
            int size = views.size;
            int index = 0;
            // Below API 30 the flag is re-read for each view and layers are redrawn only when it
            // changed; from API 30 on, every view is refreshed without checking.
            if (sdkInt < 30) {
               while(index < size) {
                  ComposeHostView view = (ComposeHostView)items[index];
                  boolean showLayoutBounds = view.getShowLayoutBounds();
                  Class propertiesClass = ComposeHostView.propertiesClass;
                  view.setShowLayoutBounds(DebugFlags.readShowLayoutBounds());
                  if (showLayoutBounds != view.getShowLayoutBounds()) {
                     ComposeHostView.refreshLayers(view.getRoot());
                  }

                  ++index;
               }
            } else {
               for(; index < size; ++index) {
                  ComposeHostView.refreshLayers(((ComposeHostView)items[index]).getRoot());
               }
            }
         }

         return;
      }
   }
}
