package unnamed;

/**
 * Function reference that runs one API-call completion with the captured arguments and returns the
 * unit value.
 */
public final class CheckRequest extends FunctionBase implements Supplier {
    public final int variant;
    public final Identity deviceApi;
    public final NetworkLease scope;
    public final LeaseHolder ref;
    public final Deadline budget;
    public final Deadline fallbackBudget;
    public final CancellableProbe ticket;

    public CheckRequest(Identity deviceApi, NetworkLease scope, LeaseHolder ref, Deadline budget, Deadline fallbackBudget, CancellableProbe ticket, int variant) {
        // The owner class, name and signature passed to the base describe the referenced function.
        // The signature lists the six captured parameters in the order the call takes them.
        super(0, CoroutineLauncher.class, "check", "request$check(Lnet/zenleria/safeconnector/DeviceApi;Lnet/zenleria/safeconnector/ApiNetworkSnapshots$Scope;Lkotlin/jvm/internal/Ref$ObjectRef;Lnet/zenleria/safeconnector/RequestBudget;Lnet/zenleria/safeconnector/RequestBudget;Lnet/zenleria/safeconnector/ProbeWork$Ticket;)V", 0);
        this.variant = variant;
        this.deviceApi = deviceApi;
        this.scope = scope;
        this.ref = ref;
        this.budget = budget;
        this.fallbackBudget = fallbackBudget;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Every variant makes the same call with the same six fields, so the variant doesn't
        // change what runs.
        switch (variant) {
            case 0: {
                Identity deviceApi = this.deviceApi;
                NetworkLease scope = this.scope;
                LeaseHolder ref = this.ref;
                Deadline budget = this.budget;
                Deadline fallbackBudget = this.fallbackBudget;
                CancellableProbe ticket = this.ticket;
                Identity.finishApiCall(deviceApi, scope, ref, budget, fallbackBudget, ticket);
                return unitValue;
            }
            case 1: {
                Identity deviceApi = this.deviceApi;
                NetworkLease scope = this.scope;
                LeaseHolder ref = this.ref;
                Deadline budget = this.budget;
                Deadline fallbackBudget = this.fallbackBudget;
                CancellableProbe ticket = this.ticket;
                Identity.finishApiCall(deviceApi, scope, ref, budget, fallbackBudget, ticket);
                return unitValue;
            }
            default: {
                Identity deviceApi = this.deviceApi;
                NetworkLease scope = this.scope;
                LeaseHolder ref = this.ref;
                Deadline budget = this.budget;
                Deadline fallbackBudget = this.fallbackBudget;
                CancellableProbe ticket = this.ticket;
                Identity.finishApiCall(deviceApi, scope, ref, budget, fallbackBudget, ticket);
                return unitValue;
            }
        }
    }
}
