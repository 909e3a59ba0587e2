package unnamed;

/**
 * The check of one control call (its local function "check"), run before the gate hands out a
 * client (variant 1), at every step of the call (variant 2) and before the network is confirmed
 * (variant 0): the call's own deadline, the caller's deadline and handle, the network lease, and
 * the API lease, which must still be open.
 */
public final class CheckRequest implements NoArgFunction {
    public final int variant;
    public final Identity deviceApi;
    public final NetworkLease scope;
    public final LeaseHolder ref;
    public final Deadline budget;
    public final Deadline fallbackBudget;
    public final CancellableProbe ticket;

    public CheckRequest(Identity deviceApi, NetworkLease scope, LeaseHolder ref, Deadline budget, Deadline fallbackBudget, CancellableProbe ticket, int variant) {
        this.variant = variant;
        this.deviceApi = deviceApi;
        this.scope = scope;
        this.ref = ref;
        this.budget = budget;
        this.fallbackBudget = fallbackBudget;
        this.ticket = ticket;
    }

    @Override
    public final Object a() {
        budget.throwIfExpired();
        if (fallbackBudget != null) {
            fallbackBudget.throwIfExpired();
        }
        if (ticket != null) {
            ticket.throwIfCancelled();
        }
        deviceApi.networkPool.ensureValid(scope);
        ApiLease lease = (ApiLease) ref.lease;
        if (lease != null) {
            synchronized (lease) {
                if (lease.closed) {
                    throw new java.util.concurrent.CancellationException("API lease closed");
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
