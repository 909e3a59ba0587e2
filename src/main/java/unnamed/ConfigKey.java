package unnamed;

/** Key of a configuration value. */
public interface ConfigKey {
}
