package unnamed;

public final class ObservableHolder extends ObservableBase {

    public final Registry store;
    public final Defaults defaults;

    /**
     * Each instance gets its own Registry, while defaults is the shared DEFAULT.
     */
    public ObservableHolder(ObservableSource source) {
        super(source);

        Defaults defaults = DefaultsHolder.DEFAULT;

        this.store = new Registry(7);
        this.defaults = defaults;
    }
}
