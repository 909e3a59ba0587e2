package unnamed;

/**
 * Holds two separate Store instances that are never the same object.
 */
public final class DualStore {
    public final Store primary;
    public final Store secondary;

    public DualStore() {
        this.primary = new Store();
        this.secondary = new Store();
    }
}
