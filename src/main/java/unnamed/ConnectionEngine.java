package unnamed;

public interface ConnectionEngine {
}
