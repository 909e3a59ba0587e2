package unnamed;

// SKELETON
public interface ConfigKey {
}
