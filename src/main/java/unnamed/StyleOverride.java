package unnamed;

public interface StyleOverride {
}
