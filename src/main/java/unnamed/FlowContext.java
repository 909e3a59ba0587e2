package unnamed;

// SKELETON
public class FlowContext {
}
