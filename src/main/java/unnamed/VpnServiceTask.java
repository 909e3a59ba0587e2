/*
 * Producer that enforces a connect timeout's deadline: every case id runs the same steps, reading
 * DualPathVpnService.instance and then calling throwIfExpired on the timeout's deadline.
 */
package unnamed;

import net.zenleria.safeconnector.DualPathVpnService;

public final class VpnServiceTask implements Producer {
    public final int caseId;
    public final ConnectTimeout timeout;

    public VpnServiceTask(final ConnectTimeout timeout, final int caseId) {
        this.caseId = caseId;
        this.timeout = timeout;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                final DualPathVpnService service = DualPathVpnService.instance;
                // Unit is returned only when throwIfExpired does not throw.
                this.timeout.deadline.throwIfExpired();
                return UnitValue.INSTANCE;
            }
            default: {
                final DualPathVpnService service = DualPathVpnService.instance;
                this.timeout.deadline.throwIfExpired();
                return UnitValue.INSTANCE;
            }
        }
    }
}
