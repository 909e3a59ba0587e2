/*
 * Callback contract that receives an Android KeyEvent together with a KeyEventContext.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler {
    void onKeyEvent(KeyEvent event, KeyEventContext context);
}
