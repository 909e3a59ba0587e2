package unnamed;

// SKELETON
public class StateFlowHolder {
}
