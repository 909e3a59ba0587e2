package unnamed;

/** The scope that owns a flow. */
public interface FlowScope {
}
