/*
 * Adapts a two-argument call into DualPathVpnService.configureConnection. The service and connect
 * timeout are captured at construction, and the config JSON and request budget are supplied on
 * each call.
 */
package unnamed;

import net.zenleria.safeconnector.DualPathVpnService;

import org.json.JSONObject;

public final class ConfigureConnectionAdapter extends ReferenceBase implements BinaryOperation {
    public final DualPathVpnService service;
    public final ConnectTimeout deadline;

    public ConfigureConnectionAdapter(DualPathVpnService dualPathVpnService, ConnectTimeout connectTimeout) {
        // The super call records arity 2 and a description of the wrapped static method; invoke
        // does not read these.
        super(2, CoroutineLauncher.class, "configureConnection", "onStartCommand$lambda$1$4$0$configureConnection(Lnet/zenleria/safeconnector/DualPathVpnService;Lnet/zenleria/safeconnector/SetupDeadline;Lorg/json/JSONObject;Lnet/zenleria/safeconnector/RequestBudget;)V", 0);
        this.service = dualPathVpnService;
        this.deadline = connectTimeout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Deadline requestBudget;
        JSONObject config = (JSONObject) obj;
        requestBudget = (Deadline) obj2;
        // getClass() on each argument throws NullPointerException for null before
        // configureConnection is reached.
        config.getClass();
        requestBudget.getClass();
        DualPathVpnService.configureConnection(this.service, this.deadline, config, requestBudget);
        return UnitValue.INSTANCE;
    }
}
