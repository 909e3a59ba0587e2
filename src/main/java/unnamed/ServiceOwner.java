package unnamed;

/** Owner refreshed on each sheet update and holding the state flow its flag goes to. */
public abstract class ServiceOwner {
    public final ch6 stateFlow;

    public ServiceOwner(ch6 stateFlow) {
        this.stateFlow = stateFlow;
    }

    public abstract void refresh();
}
