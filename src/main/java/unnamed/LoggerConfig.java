package unnamed;

/** Whether the payment flows log. */
public final class LoggerConfig {
    public final boolean enabled;

    public LoggerConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static final LoggerConfig DEFAULT = new LoggerConfig(false);
}
