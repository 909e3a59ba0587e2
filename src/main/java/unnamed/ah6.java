package unnamed;

/** A state flow (kotlinx StateFlow under its shrunk name): a flow with a current value. */
public interface ah6 {
    Object getValue();
}
