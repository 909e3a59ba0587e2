package unnamed;

// SKELETON
public interface OperationResult {
}
