/*
 * Runs one of three startup actions on a DualPathVpnService, chosen by kind, all tied to the setup
 * token they were created with. Kind 0 hands a kind 1 task with the same token to the state
 * machine's runIfRunning. Kind 1 handles a setup timeout: it records the reason and stage, reports
 * the failure and stops the VPN. Other kinds stop the VPN as a failed setup while it is running.
 * The token is compared by identity with the service's current setupToken, so a task left over
 * from an earlier setup does nothing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import net.zenleria.safeconnector.DualPathVpnService;

public final class VpnStartupTask implements NoArgFunction {
    public final int kind;
    public final DualPathVpnService service;
    public final Object token;

    public VpnStartupTask(DualPathVpnService dualPathVpnService, Object obj, int i) {
        this.kind = i;
        this.service = dualPathVpnService;
        this.token = obj;
    }

    @Override // unnamed.NoArgFunction
    public final Object a() {
        int i = this.kind;
        Object obj = this.token;
        KotlinUnit unit = KotlinUnit.a;
        DualPathVpnService dualPathVpnService = this.service;
        switch (i) {
            case 0:
                dualPathVpnService.stateMachine.runIfRunning(new VpnStartupTask(dualPathVpnService, obj, 1)::a);
                return unit;
            case 1:
                // Acts only while the service is started and this task belongs to the current
                // setup attempt.
                if (dualPathVpnService.started.get() && dualPathVpnService.setupToken == obj) {
                    ConcurrentHashMap concurrentHashMap = dualPathVpnService.diagnostics;
                    ConnectTimeout connectTimeout = dualPathVpnService.setupDeadline;
                    // "total_deadline" is recorded when there is no setup deadline or it has no
                    // timeout reason.
                    Object obj2 = "total_deadline";
                    if (connectTimeout != null) {
                        Object obj3 = connectTimeout.timeoutReason;
                        if (obj3 != null) {
                            obj2 = obj3;
                        }
                    }
                    concurrentHashMap.put("startupTimeoutReason", obj2);
                    dualPathVpnService.failureReason = "startup_timeout";
                    Connection connection = dualPathVpnService.connection;
                    // The stage defaults to "access_check" when there is no connection or it has
                    // no stage.
                    String str = "access_check";
                    if (connection != null) {
                        String str2 = connection.stage;
                        if (str2 != null) {
                            str = str2;
                        }
                    }
                    dualPathVpnService.failureStage = str;
                    Connection connection2 = dualPathVpnService.connection;
                    // Connection diagnostics go in first and the service's own diagnostics are
                    // added over them, so on a shared key the service's value, such as the timeout
                    // reason just put, wins.
                    java.util.LinkedHashMap details = new java.util.LinkedHashMap(connection2 != null ? connection2.diagnostics() : java.util.Collections.emptyMap());
                    details.putAll(dualPathVpnService.diagnostics);
                    dualPathVpnService.reportFailure(details, dualPathVpnService.failureStage, dualPathVpnService.failureReason);
                    DualPathVpnService.lastError = "VPN setup timed out";
                    dualPathVpnService.stopVpn(false, StopReason.startup_timeout);
                }
                return unit;
            default:
                QrCodeBuilder qrCodeBuilder = dualPathVpnService.stateMachine;
                // The running state, started flag and token are checked while holding the monitor
                // of the state machine's data object before stopVpn is called.
                synchronized ((DualPathVpnService) qrCodeBuilder.data) {
                    if (((ServiceState) qrCodeBuilder.store) == ServiceState.RUNNING && dualPathVpnService.started.get() && dualPathVpnService.setupToken == obj) {
                        dualPathVpnService.stopVpn(false, StopReason.setup_failed);
                    }
                }
                return unit;
        }
    }
}
