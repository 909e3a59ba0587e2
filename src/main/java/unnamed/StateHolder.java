package unnamed;

// SKELETON
public class StateHolder {
}
