package unnamed;

/** Whether a feature's configuration is available. */
public interface ConfigState {
}
