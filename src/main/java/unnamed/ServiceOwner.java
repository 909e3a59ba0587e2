/*
 * Base for owners that keep one state flow fixed from construction and redo their own work in
 * refresh, which each subclass defines.
 */
package unnamed;

/** Owner refreshed on each sheet update and holding the state flow its flag goes to. */
public abstract class ServiceOwner {
    public final StateFlowImpl stateFlow;

    public ServiceOwner(StateFlowImpl stateFlow) {
        this.stateFlow = stateFlow;
    }

    public abstract void refresh();
}
