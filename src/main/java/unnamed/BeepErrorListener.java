/*
 * Handles a MediaPlayer error by logging both codes, then stopping, resetting and releasing the
 * player so it cannot be used again.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
   @Override
   public final boolean onError(MediaPlayer player, int what, int extra) {
      Log.w("h40", "Failed to beep " + what + ", " + extra);
      player.stop();
      player.reset();
      player.release();
      // Returning true tells MediaPlayer the error was handled, so the completion listener is not
      // called afterwards.
      return true;
   }
}
