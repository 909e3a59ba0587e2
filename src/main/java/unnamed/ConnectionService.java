/*
 * Parcelable contract through which composable UI notifies, opens, attaches streams to and ends a
 * connection session.
 */
package unnamed;

import android.os.Parcelable;

public interface ConnectionService extends Parcelable {
    void notifyEvent(ConnectionEvent event, UiComposer composer, int flags);
    long openSession(UiComposer composer);
    void disconnect();
    void attachStream(int id, UiComposer composer, ActionCallback callback, boolean enabled);
}
