package unnamed;

/** The arguments of recorded operations. */
public interface OperationArgs {
}
