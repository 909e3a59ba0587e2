package unnamed;

/** The context a flow runs in. */
public interface FlowContext {
}
