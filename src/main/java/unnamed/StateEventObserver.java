package unnamed;

// SKELETON
public class StateEventObserver {
}
