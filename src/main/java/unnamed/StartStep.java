/*
 * An undo action for a VPN service start, reachable through three callback interfaces that all run
 * get. kind picks what to undo, and any kind other than 7 unregisters the screen receiver.
 */
package unnamed;

import android.net.ConnectivityManager;

import net.zenleria.safeconnector.DualPathVpnService;

/**
 * Undoes one step of the VPN start sequence (VpnStartAction mode 0): kind 7 unregisters the
 * network callback, kind 8 the screen and idle receiver.
 */
public final class StartStep implements ActionCallback, Thunk {
    public final DualPathVpnService service;
    public final int kind;

    public StartStep(DualPathVpnService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The connectivity manager comes from a lazy value and is cast. unregisterNetworkCallback
        // throws IllegalArgumentException if the callback is not currently registered.
        if (this.kind == 7) {
            ((ConnectivityManager) this.service.connectivityManager.getValue()).unregisterNetworkCallback(this.service.networkCallback);
        } else {
            this.service.unregisterReceiver(this.service.screenReceiver);
        }
        // Returns the unit value so the action fits callback types that expect a result.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object call() {
        return get();
    }
}
