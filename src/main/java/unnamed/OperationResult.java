package unnamed;

/** The result of an operation. */
public interface OperationResult {
}
