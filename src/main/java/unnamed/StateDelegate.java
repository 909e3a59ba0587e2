package unnamed;

// SKELETON
public class StateDelegate {
}
