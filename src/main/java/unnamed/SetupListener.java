/*
 * Callback contract for starting setup with a context and config, and for receiving events.
 */
package unnamed;

import android.content.Context;

public interface SetupListener {
    void onEvent(Payload payload);

    void start(Context context, SetupConfig config, Payload callback);
}
