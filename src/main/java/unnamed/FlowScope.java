package unnamed;

// SKELETON
public class FlowScope {
}
