package unnamed;

// SKELETON
public abstract class FlowBase {
}
