package unnamed;

// The environment a form runs in: its locale country and whether it runs in test mode.
public final class Environment {
    public final String country;
    public final boolean testMode;

    public Environment(String country, boolean testMode) {
        this.country = country;
        this.testMode = testMode;
    }
}
