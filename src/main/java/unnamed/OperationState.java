package unnamed;

/** The state operations are applied in. */
public interface OperationState {
}
