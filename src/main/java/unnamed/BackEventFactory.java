package unnamed;

import android.window.BackEvent;

public abstract class BackEventFactory {
   /**
    * Thin wrapper over the platform BackEvent constructor, which exists only from API level 34.
    */
   public static BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
      // API 35's constructor takes no frame time; it is dropped.
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }
}
