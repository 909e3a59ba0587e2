/*
 * Records what Android reports through ServiceConnection: a connect stores the component name and
 * the binder, and a disconnect clears the binder. The fields are volatile so that threads other
 * than the callback thread see the latest values.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A service connection that remembers the bound service while connected.
 */
public class TrackedServiceConnection implements ServiceConnection {
    public volatile IBinder service;
    public volatile ComponentName name;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.name = name;
        this.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // name is kept after a disconnect, so it still shows the last service while service is
        // null.
        this.service = null;
    }
}
