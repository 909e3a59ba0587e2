/*
 * Runs one of two startup steps for DualPathVpnService, chosen by mode. Mode 0 binds the selected
 * network, registers a network callback and a screen and idle broadcast receiver, records the
 * power state, and returns a ScopedValue with the undo steps. Before each stage it checks the
 * service state and the job's deadline. Any exception runs the recorded undo steps, newest first,
 * and is rethrown. Any other mode only checks that the service is running and the deadline, then
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import net.zenleria.safeconnector.DualPathVpnService;

public final class VpnStartAction implements Thunk {
    public final int mode;
    public final DualPathVpnService service;
    public final ConnectTimeout job;

    public VpnStartAction(DualPathVpnService service, ConnectTimeout job, int mode) {
        this.mode = mode;
        this.service = service;
        this.job = job;
    }

    @Override
    public final Object get() {
        Object result;
        int mode = this.mode;
        DualPathVpnService dualPathVpnService = this.service;
        ConnectTimeout startupJob = this.job;
        switch (mode) {
            case 0:
                DualPathVpnService current = DualPathVpnService.instance;
                ArrayList undoSteps = new ArrayList();
                try {
                    dualPathVpnService.state.check();
                    Deadline deadline = startupJob.getDeadlineIfActive();
                    if (deadline != null) {
                        deadline.throwIfExpired();
                    }
                    Network network = NetworkSelector.select(dualPathVpnService).network;
                    // Under networkLock, the state check is repeated and running must be true
                    // before the network is bound; networkGeneration counts each new binding.
                    synchronized (dualPathVpnService.networkLock) {
                        dualPathVpnService.state.check();
                        if (!dualPathVpnService.running.get()) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        dualPathVpnService.boundNetwork = network;
                        dualPathVpnService.networkGeneration++;
                    }
                    Object value = dualPathVpnService.connectivityManager.getValue();
                    ConnectivityManager connectivityManager = (ConnectivityManager) value;
                    // Capabilities 12 and 15 are INTERNET and NOT_VPN, so the callback watches
                    // non-VPN networks with internet access.
                    NetworkRequest build = new NetworkRequest.Builder().addCapability(12).addCapability(15).build();
                    connectivityManager.registerNetworkCallback(build, dualPathVpnService.networkCallback);
                    // The undo step is recorded only after registration succeeds, so a failure
                    // earlier leaves nothing for it to undo.
                    undoSteps.add(new StartStep(dualPathVpnService, 7));
                    dualPathVpnService.state.check();
                    Deadline deadlineAfterNetwork = startupJob.getDeadlineIfActive();
                    if (deadlineAfterNetwork != null) {
                        deadlineAfterNetwork.throwIfExpired();
                    }
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.SCREEN_OFF");
                    intentFilter.addAction("android.intent.action.SCREEN_ON");
                    intentFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
                    // On API 33 and above, receivers need an explicit export flag; 4 is
                    // RECEIVER_NOT_EXPORTED.
                    if (Build.VERSION.SDK_INT >= 33) {
                        dualPathVpnService.registerReceiver(dualPathVpnService.screenReceiver, intentFilter, 4);
                    } else {
                        dualPathVpnService.registerReceiver(dualPathVpnService.screenReceiver, intentFilter);
                    }
                    undoSteps.add(new StartStep(dualPathVpnService, 8));
                    dualPathVpnService.state.check();
                    Deadline deadlineAfterReceiver = startupJob.getDeadlineIfActive();
                    if (deadlineAfterReceiver != null) {
                        deadlineAfterReceiver.throwIfExpired();
                    }
                    Object systemService = dualPathVpnService.getSystemService(PowerManager.class);
                    PowerManager powerManager = (PowerManager) systemService;
                    // The device counts as idle when it is not interactive or is in device idle
                    // mode.
                    dualPathVpnService.deviceIdle = !powerManager.isInteractive() || powerManager.isDeviceIdleMode();
                    dualPathVpnService.onPowerStateChanged(null);
                    // The undo list goes to the caller together with the service.
                    result = new ScopedValue(undoSteps, dualPathVpnService);
                    return result;
                } catch (Exception e) {
                    // Undo the steps already taken, newest first, then rethrow.
                    Iterator iterator = new ReversibleList(undoSteps).iterator();
                    while (true) {
                        ReverseIterator reverseIterator = (ReverseIterator) iterator;
                        // The list is walked backwards, newest step first; once it is exhausted,
                        // the original exception is rethrown.
                        if (!reverseIterator.delegate.hasPrevious()) {
                            throw e;
                        }
                        Thunk step = (Thunk) reverseIterator.delegate.previous();
                        try {
                            // Failures in an undo step are ignored so the remaining steps still
                            // run.
                            step.call();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            default:
                // A service that is no longer running cancels the step.
                if (!dualPathVpnService.running.get()) {
                    throw new CancellationException();
                }
                Deadline deadline = startupJob.getDeadlineIfActive();
                if (deadline != null) {
                    deadline.throwIfExpired();
                }
                result = UnitValue.INSTANCE;
                return result;
        }
    }
}
