package unnamed;

/** The context background work of the payment SDK runs in (its dispatcher). */
public class WorkContext implements ExecutionContext {
    // The plain work context (no dispatcher of its own).
    public static final WorkContext INSTANCE = new WorkContext();
}
